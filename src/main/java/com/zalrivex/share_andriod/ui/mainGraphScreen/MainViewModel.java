/*
 * View model behind MainActivity's data sync. The constructor creates a RepositoryMain and gets
 * APIServices from MyApplication's network component. Each of the three sync methods passes the
 * application, the services and its payload (a list of BgReading, one PatientInsulinEvent or one
 * PatientCarbsEvent) to the matching repository method and returns that method's
 * LiveData<RegistrationResponseModel>.
 */
package com.zalrivex.share_andriod.ui.mainGraphScreen;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.zalrivex.share_andriod.MyApplication;
import com.zalrivex.share_andriod.dagger.interfaces.APIServices;
import com.zalrivex.share_andriod.database.BgReading;
import com.zalrivex.share_andriod.database.PatientCarbsEvent;
import com.zalrivex.share_andriod.database.PatientInsulinEvent;
import com.zalrivex.share_andriod.ui.registrationScreen.model.RegistrationResponseModel;

import java.util.List;

public class MainViewModel extends AndroidViewModel {


     APIServices apiServices;
    /**
     * All three sync methods write this one field, so it holds only the LiveData from whichever
     * sync ran last; earlier results are held only by their callers.
     */
    private LiveData<RegistrationResponseModel> objectLiveData;
    private RepositoryMain repositoryMain;

    public MainViewModel(@NonNull Application application) {
        super(application);

        repositoryMain = new RepositoryMain();
        // As in LoginViewModel, the cast requires the application class to be MyApplication.
        apiServices = ((MyApplication) application.getApplicationContext()).getNetworkComponent().getAPIServices();


    }

    /**
     * The whole list goes to RepositoryMain.syncData in one call; any splitting into batches is
     * done there.
     */
    public LiveData<RegistrationResponseModel> syncBgReadings(List<BgReading> bgReadingList) {
        objectLiveData = repositoryMain.syncData(getApplication(), apiServices,bgReadingList);

        return objectLiveData;
    }

    public LiveData<RegistrationResponseModel> syncInsulinReadings(PatientInsulinEvent patientInsulinEvent) {
        objectLiveData = repositoryMain.syncInsulin(getApplication(), apiServices,patientInsulinEvent);

        return objectLiveData;
    }

    public LiveData<RegistrationResponseModel> syncCarbsReadings(PatientCarbsEvent patientCarbsEvent) {
        objectLiveData = repositoryMain.syncCarbs(getApplication(), apiServices,patientCarbsEvent);

        return objectLiveData;
    }

}
