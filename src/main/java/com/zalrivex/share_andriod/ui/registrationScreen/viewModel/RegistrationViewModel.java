/*
 * Forwards register and logout calls to one repository, passing the application context and an API
 * service that the constructor takes from the application's network component. Each call starts a
 * new request and returns a new LiveData, which also replaces the one held in the field.
 */
package com.zalrivex.share_andriod.ui.registrationScreen.viewModel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.zalrivex.share_andriod.MyApplication;
import com.zalrivex.share_andriod.dagger.interfaces.APIServices;
import com.zalrivex.share_andriod.ui.registrationScreen.model.RegistrationModel;
import com.zalrivex.share_andriod.ui.registrationScreen.model.RegistrationResponseModel;

public class RegistrationViewModel extends AndroidViewModel {

    /**
     * Holds only the LiveData from the most recent call; earlier ones are no longer referenced
     * here.
     */
    private LiveData<RegistrationResponseModel> registrationResponseModelLiveData;
    private RegistrationRepository registrationRepository = new RegistrationRepository();
    APIServices apiServices;

    public RegistrationViewModel(Application application) {
        super(application);
        // The cast throws ClassCastException if the application context is not a MyApplication.
        apiServices = ((MyApplication)application.getApplicationContext()).getNetworkComponent().getAPIServices();
    }

    /**
     * Callers must observe the LiveData returned by this call, because a new one is created each
     * time.
     */
    public LiveData<RegistrationResponseModel> registerUser( RegistrationModel registrationModel) {
        return registrationResponseModelLiveData = registrationRepository.registerUser(getApplication(), apiServices, registrationModel);
    }

    public LiveData<RegistrationResponseModel> logoutAction() {
        return registrationResponseModelLiveData = registrationRepository.logoutAction(getApplication(), apiServices);
    }

}
