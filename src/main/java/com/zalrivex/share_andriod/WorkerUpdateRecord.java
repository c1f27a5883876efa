/*
 * Collects every unsynced row from the local database into a list of unstarted Retrofit calls,
 * then runs them one after another on the worker's thread and reports the outcome to WorkManager.
 * Glucose readings and calibrations each go as one batch call, while every insulin, carbs,
 * medication, sports, alarm and high/low-unit row gets a call of its own. The token and patient id
 * read from PrefManager go with each call, and the upload time goes into SharedPrefsUtil only once
 * all calls have been accepted.
 */
package com.zalrivex.share_andriod;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.zalrivex.share_andriod.dagger.interfaces.APIServices;
import com.zalrivex.share_andriod.database.AppDatabase;
import com.zalrivex.share_andriod.database.BgReading;
import com.zalrivex.share_andriod.database.BgreadingHiLoUnitModel;
import com.zalrivex.share_andriod.database.MainDao;
import com.zalrivex.share_andriod.database.PatientAlarmEvent;
import com.zalrivex.share_andriod.database.PatientCarbsEvent;
import com.zalrivex.share_andriod.database.PatientInsulinEvent;
import com.zalrivex.share_andriod.database.PatientMedicationEvent;
import com.zalrivex.share_andriod.database.PatientSportsEvent;
import com.zalrivex.share_andriod.ui.registrationScreen.model.RegistrationResponseModel;
import com.zalrivex.share_andriod.utils.PrefManager;
import com.zalrivex.share_andriod.utils.SharedPrefsUtil;
import com.zalrivex.share_andriod.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Uploads what the local tables hold unsynced to the account server, with the stored access token
 * and patient id, then tells the home screen through the "action.refreshhomdata" broadcast:
 * refrshFlg is true after an accepted upload, whose time is stored, and false when there was
 * nothing to send. A failed upload stores no time and sends no broadcast.
 */
public class WorkerUpdateRecord extends Worker {

    public WorkerUpdateRecord(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        String token = PrefManager.getInstance(context).getAccessToken();
        String patientId = PrefManager.getInstance(context).getPatientId();
        MainDao medDao = AppDatabase.getDatabase(context).medDao();
        // The cast holds only while the application object is MyApplication; any other Application
        // class makes it throw ClassCastException.
        APIServices apiServices = ((MyApplication) context).getNetworkComponent().getAPIServices();

        // Calls are only created here; Retrofit sends nothing until execute(), so building the
        // whole list first costs no network traffic.
        List<Call<RegistrationResponseModel>> calls = new ArrayList<>();
        // Empty lists are skipped so that no empty batch is posted.
        List<BgReading> readings = medDao.getAllUnSyncData();
        if (!readings.isEmpty()) {
            calls.add(apiServices.sendBgReading(token, patientId, readings));
        }
        List<BgReading> calibrations = medDao.getAllUnSyncCalibrationData();
        if (!calibrations.isEmpty()) {
            calls.add(apiServices.sendBgReading(token, patientId, calibrations));
        }
        // Events go one call each after the two batches; for example, unsent readings plus 3
        // insulin and 2 carbs rows give 1 + 3 + 2 = 6 calls.
        for (PatientInsulinEvent event : medDao.getUnsyncInsulinData()) {
            calls.add(apiServices.sendUserInsulin(token, patientId, event));
        }
        for (PatientCarbsEvent event : medDao.getUnsyncCarbs()) {
            calls.add(apiServices.sendUserCarbs(token, patientId, event));
        }
        for (PatientMedicationEvent event : medDao.getUnsyncMedicationData()) {
            calls.add(apiServices.sendUserMedication(token, patientId, event));
        }
        for (PatientSportsEvent event : medDao.getUnsyncSportData()) {
            calls.add(apiServices.sendUserSports(token, patientId, event));
        }
        for (PatientAlarmEvent event : medDao.getUnsyncAlarmData()) {
            calls.add(apiServices.sendUserAlarm(token, patientId, event));
        }
        for (BgreadingHiLoUnitModel hiLoUnit : medDao.getUnsyncHiLoUnitData()) {
            calls.add(apiServices.sendUserHiLoUnit(token, patientId, hiLoUnit));
        }

        if (calls.isEmpty()) {
            sendRefreshBroadcast(context, false);
            return Result.success();
        }
        try {
            // Runs in list order and stops at the first response outside 200..299; calls before it
            // have already reached the server and the rest are never sent.
            for (Call<RegistrationResponseModel> call : calls) {
                if (!call.execute().isSuccessful()) {
                    return Result.failure();
                }
            }
        } catch (IOException e) {
            // A network or I/O error ends the run the same way as a rejected response.
            e.printStackTrace();
            return Result.failure();
        }
        SharedPrefsUtil.putString(context, SharedPrefsUtil.LATEST_UPLOAD_DATA_TIME, Utils.getCurrentDateTime());
        sendRefreshBroadcast(context, true);
        return Result.success();
    }

    /**
     * The action string and the extra key are what a listening receiver matches on, so both must
     * stay spelled exactly as here.
     */
    private void sendRefreshBroadcast(Context context, boolean refreshFlag) {
        Intent intent = new Intent("action.refreshhomdata");
        intent.putExtra("refrshFlg", refreshFlag);
        context.sendBroadcast(intent);
    }
}
