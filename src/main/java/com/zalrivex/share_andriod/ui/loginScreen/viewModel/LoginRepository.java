package com.zalrivex.share_andriod.ui.loginScreen.viewModel;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zalrivex.share_andriod.dagger.interfaces.APIServices;
import com.zalrivex.share_andriod.ui.loginScreen.model.LoginRequestModel;
import com.zalrivex.share_andriod.ui.loginScreen.model.LoginResponseModel;
import com.zalrivex.share_andriod.utils.PrefManager;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wraps the login call. Each call returns a new LiveData that receives one value, set from the
 * Retrofit callback, in the way RegistrationRepository does for registration.
 */
public class LoginRepository {

    public LiveData<LoginResponseModel> loginUser(Context context, APIServices apiServices, LoginRequestModel loginRequestModel) {
        MutableLiveData<LoginResponseModel> responseModelMutableLiveData = new MutableLiveData<>();
        apiServices.loginPatient(loginRequestModel).enqueue(new Callback<LoginResponseModel>() {
            @Override
            public void onResponse(Call<LoginResponseModel> call, Response<LoginResponseModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // The token comes from the X-Auth-Token header and the patient id is the
                        // reply's id; both are stored before observers see the reply.
                        PrefManager.getInstance(context).setAccessToken(response.headers().get("X-Auth-Token"));
                        PrefManager.getInstance(context).setPatientId(response.body().getId());
                        responseModelMutableLiveData.setValue(response.body());
                    }
                } else {
                    // A non-2xx reply shows the message of its error body, if it has one in JSON;
                    // observers get null.
                    try {
                        LoginResponseModel responseModel = new Gson().fromJson(response.errorBody().string(), LoginResponseModel.class);
                        if (responseModel != null)
                            Toast.makeText(context, "" + responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                    responseModelMutableLiveData.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<LoginResponseModel> call, Throwable t) {
                responseModelMutableLiveData.setValue(null);
            }
        });
        return responseModelMutableLiveData;
    }
}
