/*
 * Sends registration and logout requests through the given API service and returns each outcome as
 * a new LiveData that starts empty and gets one value once the enqueued call finishes. A
 * successful registration first stores the auth token header and the returned id in PrefManager,
 * and logout later sends the stored token. A non-2xx reply or a network failure gives observers
 * null, sometimes after a toast with the server's message. Values are set with setValue, so the
 * callbacks must run on the main thread.
 */
package com.zalrivex.share_andriod.ui.registrationScreen.viewModel;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.zalrivex.share_andriod.dagger.interfaces.APIServices;
import com.zalrivex.share_andriod.ui.registrationScreen.model.RegistrationModel;
import com.zalrivex.share_andriod.ui.registrationScreen.model.RegistrationResponseModel;
import com.zalrivex.share_andriod.utils.PrefManager;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationRepository {

    /**
     * Holds the body of the latest successful reply from either method; each success replaces it.
     */
    RegistrationResponseModel registrationResponseModel;

    /**
     * Returns at once, before the request completes. If the reply is 2xx but has no body, no value
     * is ever set, so observers are never notified.
     */
    public LiveData<RegistrationResponseModel> registerUser(Context context, APIServices apiServices, RegistrationModel registrationModel) {
        MutableLiveData<RegistrationResponseModel> responseModelMutableLiveData = new MutableLiveData<>();
        apiServices.registerUser("android","1.0.8", registrationModel).enqueue(new Callback<RegistrationResponseModel>() {
            @Override
            public void onResponse(Call<RegistrationResponseModel> call, Response<RegistrationResponseModel> response) {
                if (response.isSuccessful()){
                    if (response.body() != null){
                        registrationResponseModel = response.body();
                        // The token comes from the response header, not the body; if the header is
                        // missing, null is passed on. Token and id are saved before the value is
                        // set, so an observer that reacts to it finds both already stored.
                        PrefManager.getInstance(context).setAccessToken(response.headers().get("X-Auth-Token"));
                        PrefManager.getInstance(context).setPatientId(registrationResponseModel.getId());
                        responseModelMutableLiveData.setValue(response.body());
                    }
                }else {
                    // For a non-2xx reply, the error body is parsed with the same model only to
                    // show its message as a toast. Retrofit leaves body() null here, so observers
                    // receive null, also when the body is empty or not JSON.
                    JsonParser parser = new JsonParser();
                    try {
                        // string() reads and consumes the error body, so it can be read only once.
                        JsonElement mJson = parser.parse(response.errorBody().string());
                        Gson gson = new Gson();
                        RegistrationResponseModel responseModel = gson.fromJson(mJson, RegistrationResponseModel.class);
                        // A JSON null body gives a null model, so no toast is shown. A model whose
                        // message is null shows the text "null", because of the string
                        // concatenation.
                        if (responseModel != null)
                            Toast.makeText(context, "" + responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                        responseModelMutableLiveData.setValue(response.body());
                    } catch (IOException | JsonParseException e) {
                        // An unreadable or non-JSON error body shows no message; observers still
                        // receive null.
                        e.printStackTrace();
                        responseModelMutableLiveData.setValue(null);
                    }
                }
            }
            @Override
            public void onFailure(Call<RegistrationResponseModel> call, Throwable t) {
                // Covers a network error or a response that could not be converted: there is no
                // toast and observers receive null.
                responseModelMutableLiveData.setValue(null);
            }
        });
        return responseModelMutableLiveData;
    }

    /**
     * Sends the token saved at registration. Replies are handled as in registerUser, except that a
     * success stores nothing in PrefManager.
     */
    public LiveData<RegistrationResponseModel> logoutAction(Context context, APIServices apiServices) {
        MutableLiveData<RegistrationResponseModel> responseModelMutableLiveData = new MutableLiveData<>();
        apiServices.logOutAction(PrefManager.getInstance(context).getAccessToken()).enqueue(new Callback<RegistrationResponseModel>() {
            @Override
            public void onResponse(Call<RegistrationResponseModel> call, Response<RegistrationResponseModel> response) {
                if (response.isSuccessful()){
                    if (response.body() != null){
                        registrationResponseModel = response.body();
                        responseModelMutableLiveData.setValue(response.body());
                    }
                }else {
                    JsonParser parser = new JsonParser();
                    try {
                        JsonElement mJson = parser.parse(response.errorBody().string());
                        Gson gson = new Gson();
                        RegistrationResponseModel responseModel = gson.fromJson(mJson, RegistrationResponseModel.class);
                        if (responseModel != null)
                            Toast.makeText(context, "" + responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                        responseModelMutableLiveData.setValue(response.body());
                    } catch (IOException | JsonParseException e) {
                        // An unreadable or non-JSON error body shows no message; observers still
                        // receive null.
                        e.printStackTrace();
                        responseModelMutableLiveData.setValue(null);
                    }
                }
            }
            @Override
            public void onFailure(Call<RegistrationResponseModel> call, Throwable t) {
                responseModelMutableLiveData.setValue(null);
            }
        });
        return responseModelMutableLiveData;
    }

}
