/*
 * Gives LoginActivity its login call. The constructor creates a LoginRepository and gets
 * APIServices from the application's network component, and loginUser passes both, together with
 * the application and the request, to the repository and returns the repository's LiveData.
 */
package com.zalrivex.share_andriod.ui.loginScreen.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.zalrivex.share_andriod.MyApplication;
import com.zalrivex.share_andriod.dagger.interfaces.APIServices;
import com.zalrivex.share_andriod.ui.loginScreen.model.LoginRequestModel;
import com.zalrivex.share_andriod.ui.loginScreen.model.LoginResponseModel;

public class LoginViewModel extends AndroidViewModel {


    private LiveData<LoginResponseModel> loginResponseModelLiveData;
    private LoginRepository loginRepository;
    APIServices apiServices;

    public LoginViewModel(@NonNull Application application) {
        super(application);

        loginRepository = new LoginRepository();
        // The cast requires the application class to be MyApplication; any other type throws
        // ClassCastException when the view model is created.
        apiServices = ((MyApplication) application.getApplicationContext()).getNetworkComponent().getAPIServices();
    }

    public LiveData<LoginResponseModel> loginUser(LoginRequestModel loginRequestModel) {
        // The field is overwritten on each call, so it holds only the LiveData from the latest
        // request.
        loginResponseModelLiveData = loginRepository.loginUser(getApplication(), apiServices,loginRequestModel);

        return loginResponseModelLiveData;
    }
}
