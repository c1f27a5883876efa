/*
 * Retrofit service interface in which every endpoint is a POST whose path is resolved against the
 * Retrofit instance's base URL. Each method returns a Call that does nothing until the caller
 * executes or enqueues it. Endpoints that need a session take the token as the X-Auth-Token
 * header, and per-user endpoints substitute userId into the path. Request bodies are serialized
 * and responses parsed by the converter on the Retrofit instance, which is Gson when obtained
 * through NetworkComponent.
 */
package com.zalrivex.share_andriod.dagger.interfaces;

import com.zalrivex.share_andriod.database.BgReading;
import com.zalrivex.share_andriod.database.BgreadingHiLoUnitModel;
import com.zalrivex.share_andriod.database.PatientAlarmEvent;
import com.zalrivex.share_andriod.database.PatientCarbsEvent;
import com.zalrivex.share_andriod.database.PatientInsulinEvent;
import com.zalrivex.share_andriod.database.PatientMedicationEvent;
import com.zalrivex.share_andriod.database.PatientSportsEvent;
import com.zalrivex.share_andriod.ui.SettingsScreen.model.FeedBackModel;
import com.zalrivex.share_andriod.ui.SettingsScreen.model.ResetPassWordModel;
import com.zalrivex.share_andriod.ui.SettingsScreen.model.SendEmailVerificationModel;
import com.zalrivex.share_andriod.ui.SettingsScreen.model.SendEmailVerificationResponseModel;
import com.zalrivex.share_andriod.ui.SettingsScreen.model.SetNewPassWordModel;
import com.zalrivex.share_andriod.ui.loginScreen.model.LoginRequestModel;
import com.zalrivex.share_andriod.ui.loginScreen.model.LoginResponseModel;
import com.zalrivex.share_andriod.ui.registrationScreen.model.RegistrationModel;
import com.zalrivex.share_andriod.ui.registrationScreen.model.RegistrationResponseModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface APIServices {

    /**
     * Only login and registration set the JSON Content-Type header explicitly; the other calls
     * rely on the converter's content type.
     */
    @Headers("Content-Type: application/json")
    @POST("login")
    Call<LoginResponseModel> loginPatient(@Body LoginRequestModel loginRequestModel);

    /**
     * The from and version values travel as request headers next to the JSON registration body.
     */
    @Headers("Content-Type: application/json")
    @POST("users")
    Call<RegistrationResponseModel> registerUser(@Header("from") String from, @Header("version") String version, @Body RegistrationModel registrationModel);

    /**
     * Sends no body at all; the session token in the header is the only input.
     */
    @POST("logout")
    Call<RegistrationResponseModel> logOutAction(@Header("X-Auth-Token") String token);

    @POST("sendEmailForRegister")
    Call<SendEmailVerificationResponseModel> sendRegistEmailVerification(@Body SendEmailVerificationModel sendEmailVerificationModel);

    @POST("sendEmailVerification")
    Call<SendEmailVerificationResponseModel> sendEmailVerification(@Body SendEmailVerificationModel sendEmailVerificationModel);


    /**
     * This reset needs a valid session token, unlike setNewPassword below, which sends only its
     * body.
     */
    @POST("resetPassword")
    Call<RegistrationResponseModel> sendResetPassword(@Header("X-Auth-Token") String token, @Body ResetPassWordModel resetPassWordModel);

    /**
     * The userId string replaces the {userId} segment, so opinion/add/{userId} becomes for example
     * opinion/add/42.
     */
    @POST("opinion/add/{userId}")
    Call<RegistrationResponseModel> sendFeedback(@Header("X-Auth-Token") String token, @Path("userId") String userId, @Body FeedBackModel feedBackModel);

    @POST("setNewPassword")
    Call<RegistrationResponseModel> sendForgetPassword(@Body SetNewPassWordModel setNewPassWordModel);

    /**
     * Posts the BgreadingHiLoUnitModel for one user to the warning-value settings path.
     */
    @POST("setting/warningValue/{userId}")
    Call<RegistrationResponseModel> sendUserHiLoUnit(@Header("X-Auth-Token") String token, @Path("userId") String userId, @Body BgreadingHiLoUnitModel bgreadingHiLoUnitModel);

    /**
     * Sends the whole list as one JSON array in a single request, unlike the single-event
     * measurement calls below.
     */
    @POST("measurements/bloodGlucose/{userId}/batch")
    Call<RegistrationResponseModel> sendBgReading(@Header("X-Auth-Token") String token, @Path("userId") String userId, @Body List<BgReading> bgReadings);

    @POST("measurements/insulin/{userId}")
    Call<RegistrationResponseModel> sendUserInsulin(@Header("X-Auth-Token") String token, @Path("userId") String userId, @Body PatientInsulinEvent patientInsulinEvent);

    @POST("measurements/carbs/{userId}")
    Call<RegistrationResponseModel> sendUserCarbs(@Header("X-Auth-Token") String token, @Path("userId") String userId, @Body PatientCarbsEvent patientCarbsEvent);

    @POST("measurements/medication/{userId}")
    Call<RegistrationResponseModel> sendUserMedication(@Header("X-Auth-Token") String token, @Path("userId") String userId, @Body PatientMedicationEvent patientMedicationEvent);

    @POST("measurements/sport/{userId}")
    Call<RegistrationResponseModel> sendUserSports(@Header("X-Auth-Token") String token, @Path("userId") String userId, @Body PatientSportsEvent patientSportsEvent);

    @POST("measurements/alarm/{userId}")
    Call<RegistrationResponseModel> sendUserAlarm(@Header("X-Auth-Token") String token, @Path("userId") String userId, @Body PatientAlarmEvent patientAlarmEvent);

}
