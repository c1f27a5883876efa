/*
 * Each of the three sync methods reads the token and patient id from PrefManager, builds a
 * Retrofit call and passes it to send. send enqueues the call and reports its outcome through a
 * fresh LiveData. All three endpoints have their replies parsed as RegistrationResponseModel. The
 * methods keep no state between calls, so each caller must observe the LiveData it was handed.
 */
package com.zalrivex.share_andriod.ui.mainGraphScreen;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zalrivex.share_andriod.dagger.interfaces.APIServices;
import com.zalrivex.share_andriod.database.BgReading;
import com.zalrivex.share_andriod.database.PatientCarbsEvent;
import com.zalrivex.share_andriod.database.PatientInsulinEvent;
import com.zalrivex.share_andriod.ui.registrationScreen.model.RegistrationResponseModel;
import com.zalrivex.share_andriod.utils.PrefManager;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends readings and events with the stored access token and patient id. Each call returns a new
 * LiveData that receives the reply, or null for an error reply or a failure.
 */
public class RepositoryMain {

    /**
     * The token and id are read when the call is built. Storing a new session afterwards does not
     * change a request already created.
     */
    public LiveData<RegistrationResponseModel> syncData(Context context, APIServices apiServices, List<BgReading> bgReadings) {
        PrefManager prefManager = PrefManager.getInstance(context);
        return send(context, apiServices.sendBgReading(prefManager.getAccessToken(), prefManager.getPatientId(), bgReadings));
    }

    public LiveData<RegistrationResponseModel> syncInsulin(Context context, APIServices apiServices, PatientInsulinEvent patientInsulinEvent) {
        PrefManager prefManager = PrefManager.getInstance(context);
        return send(context, apiServices.sendUserInsulin(prefManager.getAccessToken(), prefManager.getPatientId(), patientInsulinEvent));
    }

    public LiveData<RegistrationResponseModel> syncCarbs(Context context, APIServices apiServices, PatientCarbsEvent patientCarbsEvent) {
        PrefManager prefManager = PrefManager.getInstance(context);
        return send(context, apiServices.sendUserCarbs(prefManager.getAccessToken(), prefManager.getPatientId(), patientCarbsEvent));
    }

    /**
     * Returns at once, before any reply. The value arrives later in the callback, which Retrofit
     * on Android runs on the main thread, so setValue is allowed there.
     */
    private LiveData<RegistrationResponseModel> send(Context context, Call<RegistrationResponseModel> call) {
        MutableLiveData<RegistrationResponseModel> responseModelMutableLiveData = new MutableLiveData<>();
        call.enqueue(new Callback<RegistrationResponseModel>() {
            @Override
            public void onResponse(Call<RegistrationResponseModel> call, Response<RegistrationResponseModel> response) {
                if (response.isSuccessful()) {
                    // A 2xx reply with no body also sets null here, the same value an error gives.
                    responseModelMutableLiveData.setValue(response.body());
                } else {
                    // The error body's message is shown, if it has one in JSON; observers get null.
                    try {
                        // string() consumes the error body. An HTML page such as a 502 page makes
                        // Gson throw JsonParseException, which is caught below. An empty body
                        // makes fromJson return null, which the check skips. The "" + prefix turns
                        // a missing message into the text null instead of failing.
                        RegistrationResponseModel responseModel = new Gson().fromJson(response.errorBody().string(), RegistrationResponseModel.class);
                        if (responseModel != null)
                            Toast.makeText(context, "" + responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                    // Set after the toast attempt whether or not parsing worked, so each error
                    // reply yields one null value.
                    responseModelMutableLiveData.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<RegistrationResponseModel> call, Throwable t) {
                // A network failure sets null without any toast.
                responseModelMutableLiveData.setValue(null);
            }
        });
        return responseModelMutableLiveData;
    }
}
