/*
 * Runs the sign-up screen: one control sends a verification code to the typed email through
 * APIServices, and the register button checks the form and submits it through
 * RegistrationViewModel. onCreate binds the layout, gets the view model and the APIServices
 * instance, builds the progress dialog and then wires the click listeners. The countdown timer is
 * shared between the send-code response, which starts it, and onDestroy, which cancels it. While
 * the timer runs, the send label cannot be clicked. A successful registration stores the email and
 * opens MainActivity.
 */
package com.zalrivex.share_andriod.ui.registrationScreen;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.zalrivex.share_andriod.MyApplication;
import com.zalrivex.share_andriod.R;
import com.zalrivex.share_andriod.dagger.interfaces.APIServices;
import com.zalrivex.share_andriod.databinding.RegistrationActivityBinding;
import com.zalrivex.share_andriod.ui.SettingsScreen.UserTratyActivity;
import com.zalrivex.share_andriod.ui.SettingsScreen.model.SendEmailVerificationModel;
import com.zalrivex.share_andriod.ui.SettingsScreen.model.SendEmailVerificationResponseModel;
import com.zalrivex.share_andriod.ui.mainGraphScreen.MainActivity;
import com.zalrivex.share_andriod.ui.registrationScreen.model.Address;
import com.zalrivex.share_andriod.ui.registrationScreen.model.RegistrationModel;
import com.zalrivex.share_andriod.ui.registrationScreen.model.RegistrationResponseModel;
import com.zalrivex.share_andriod.ui.registrationScreen.viewModel.RegistrationViewModel;
import com.zalrivex.share_andriod.utils.AppStatus;
import com.zalrivex.share_andriod.utils.SharedPrefsUtil;
import com.zalrivex.share_andriod.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationActivity extends AppCompatActivity {

    RegistrationActivityBinding binding;
    private boolean agreeUserTreatyBol = false;
    RegistrationViewModel registrationViewModel;
    /**
     * Taken from the application's network component in onCreate; the send-code request calls it
     * directly, while registration goes through registrationViewModel instead.
     */
    APIServices apiServices;
    public ProgressDialog progressDialog;
    /**
     * Built in clickListner with a 60 000 ms span and a 1 000 ms step and reused for every send;
     * onDestroy cancels it, so it relies on onCreate having run clickListner first.
     */
    MyCountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.registration_activity);
        registrationViewModel = ViewModelProviders.of(this).get(RegistrationViewModel.class);
        // The cast requires the application context to be a MyApplication, otherwise it throws
        // ClassCastException.
        apiServices = ((MyApplication) getApplicationContext()).getNetworkComponent().getAPIServices();
        // The dialog is built before the listeners are attached, so showProgress finds a dialog
        // instead of skipping on its null check.
        inializeProgress();
        clickListner(binding);
    }


    private void clickListner(RegistrationActivityBinding registerBinding) {

        countDownTimer = new MyCountDownTimer(60000, 1000);
        binding.registSendVerificationCodeLable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty or badly formed text sets the error on the field and sends no request.
                if (!isValidEmail(binding.edtEmail.getText())) {
                    binding.edtEmail.setError(getString(R.string.invalid_email_address));
                } else {
                    showProgress();
                    SendEmailVerificationModel sendEmailVerificationModel = new SendEmailVerificationModel();
                    sendEmailVerificationModel.setEmail(binding.edtEmail.getText().toString());
                    sendEmailVerificationModel.setLanguage("zh");
                    apiServices.sendRegistEmailVerification(sendEmailVerificationModel).enqueue(new Callback<SendEmailVerificationResponseModel>() {
                        @Override
                        public void onResponse(Call<SendEmailVerificationResponseModel> call, Response<SendEmailVerificationResponseModel> response) {
                            hideProgress();
                            // A non-success status or an empty body falls to the generic failure
                            // toast below.
                            if (response.isSuccessful() && response.body() != null) {
                                SendEmailVerificationResponseModel responseModel = response.body();
                                // Only a present error code leads to a message; with a null code
                                // the dialog is hidden and nothing else is shown.
                                if (responseModel.getErrorCode() != null){
                                    if (responseModel.getErrorCode() == 16){
                                        // Code 16 is the only branch that starts the countdown and
                                        // locks the send label for 60 seconds; 2 and 15 show
                                        // account_existed and email_send_failed, and any other
                                        // code shows send_fail_reset_password.
                                        countDownTimer.start();
                                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.check_email_timely), Toast.LENGTH_SHORT).show();
                                    } else if (responseModel.getErrorCode() == 2) {
                                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.account_existed), Toast.LENGTH_SHORT).show();
                                    } else if (responseModel.getErrorCode() == 15) {
                                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.email_send_failed), Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.send_fail_reset_password), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                Toast.makeText(getApplicationContext(), getResources().getString(R.string.send_fail_reset_password), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<SendEmailVerificationResponseModel> call, Throwable t) {
                            // Transport failures also hide the dialog before the toast, so the
                            // dialog does not stay open after the call ends.
                            hideProgress();
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.send_fail_reset_password), Toast.LENGTH_SHORT).show();

                        }
                    });

                }
            }
        });

        binding.userTreatyLable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegistrationActivity.this, UserTratyActivity.class);
                startActivity(intent);
            }
        });

        binding.btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The connectivity check runs first and returns before showProgress, so the
                // offline branch has no dialog to hide.
                if (AppStatus.getInstance().isNetworkConnected(RegistrationActivity.this)) {
                    showProgress();
                        // Fixed defaults for fields the form does not collect; they are set before
                        // validation, but the model is only sent once every check passes.
                        RegistrationModel registrationModel = new RegistrationModel();
                        registrationModel.setAge(0);
                        registrationModel.setBmi(0);
                        registrationModel.setDiabetesType(0);
                        registrationModel.setGender("MALE");
                        registrationModel.setHeight(5);
                        registrationModel.setLanguage("en-US");
                        registrationModel.setLastName("no");
                        registrationModel.setMobileNumber("0");
                        registrationModel.setPid("YOUR_PRODUCT_ID");
                        registrationModel.setWeight(0);
                    // Username, country, email, code and password must be non-empty, and the code
                    // typed into edtConfirmEmail must be exactly 6 characters, e.g. '12345' fails
                    // and '123456' passes; address, town and postal code are not checked and may
                    // be sent empty.
                    if (!binding.edtUserName.getText().toString().equals("") && !binding.edtCountry.getText().toString().equals("") && !binding.edtEmail.getText().toString().equals("")
                            && !binding.edtConfirmEmail.getText().toString().equals("") && binding.edtConfirmEmail.getText().toString().length() == 6 && !binding.edtPassword.getText().toString().equals("")) {
                            // Checks run in order: passwords match, Utils.isPasswordValid, then
                            // the treaty checkbox. The first failure shows its message and hides
                            // the dialog opened above.
                            if (binding.edtPassword.getText().toString().equals(binding.edtConfirmPassword.getText().toString())) {
                                if (Utils.isPasswordValid(binding.edtPassword.getText().toString())) {
                                    if(binding.userTreatyCheckbox.isChecked()) {

                                        registrationModel.setPassword(binding.edtPassword.getText().toString());
                                        registrationModel.setFirstName(binding.edtUserName.getText().toString());
                                        registrationModel.setEmail(binding.edtEmail.getText().toString());
                                        registrationModel.setEmailCode(binding.edtConfirmEmail.getText().toString());

                                        Address address = new Address();
                                        address.setAddress1(binding.edtAddress.getText().toString());
                                        address.setAddress2(binding.edtAddress.getText().toString());
                                        address.setCountry(binding.edtCountry.getText().toString());
                                        address.setPostcode(binding.edtPostalCode.getText().toString());
                                        address.setTown(binding.edtTown.getText().toString());

                                        registrationModel.setAddress(address);
                                        // The result of registerUser is observed with this
                                        // activity as lifecycle owner, so onChanged is delivered
                                        // only while the activity is active.
                                        registrationViewModel.registerUser(registrationModel).observe(RegistrationActivity.this, new Observer<RegistrationResponseModel>() {
                                            @Override
                                            public void onChanged(RegistrationResponseModel responseModel) {
                                                hideProgress();

                                                if (responseModel != null) {

                                                    // Error code 3 is the success case here; 2 and 17
                                                    // show account_exist and
                                                    // verification_code_error_expired, and any other
                                                    // code or a null response shows registration_error.
                                                    if (responseModel.getErrorCode() == 3) {
                                                        Toast.makeText(RegistrationActivity.this, "Registration Success", Toast.LENGTH_SHORT).show();
                                                        // The email is stored under LOGIN_EMAIL before
                                                        // navigating, so the next screen can read it.
                                                        SharedPrefsUtil.putString(getApplicationContext(), SharedPrefsUtil.LOGIN_EMAIL, binding.edtEmail.getText().toString());
                                                        // The activity is not finished after navigating, so
                                                        // back returns to this form.
                                                        navigateToGraphScreen();
                                                    } else if (responseModel.getErrorCode() == 2) {
                                                        Toast.makeText(RegistrationActivity.this, getResources().getString(R.string.account_exist), Toast.LENGTH_SHORT).show();
                                                    } else if (responseModel.getErrorCode() == 17) {
                                                        Toast.makeText(RegistrationActivity.this, getResources().getString(R.string.verification_code_error_expired), Toast.LENGTH_SHORT).show();
                                                    } else {
                                                        Toast.makeText(RegistrationActivity.this, getResources().getString(R.string.registration_error), Toast.LENGTH_SHORT).show();
                                                    }
                                                } else {
                                                    Toast.makeText(RegistrationActivity.this, getResources().getString(R.string.registration_error), Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });
                                    }else {
                                        Toast.makeText(RegistrationActivity.this, getString(R.string.user_treaty_check_alert), Toast.LENGTH_SHORT).show();
                                        hideProgress();
                                    }
                                }
                                else {
                                    Toast.makeText(RegistrationActivity.this, R.string.error_password, Toast.LENGTH_SHORT).show();
                                    hideProgress();
                                }
                            }
                            else {
                                Toast.makeText(RegistrationActivity.this, R.string.error_password_match, Toast.LENGTH_SHORT).show();
                                binding.edtConfirmPassword.setError(getResources().getString(R.string.error_password_match));
                                hideProgress();
                            }
                        }
                        else {
                        Toast.makeText(RegistrationActivity.this, R.string.error_complete_info, Toast.LENGTH_SHORT).show();
                            hideProgress();
                        }

                } else {
                    Toast.makeText(RegistrationActivity.this, getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Drives the send label. Each tick disables it and shows the whole seconds left, and onFinish
     * restores the clickable resend state. As an inner class it uses the activity's binding and
     * getResources.
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Clickability and colors are set on every tick rather than once, which also covers
            // the first tick that CountDownTimer fires right after start().
            binding.registSendVerificationCodeLable.setClickable(false);
            binding.registSendVerificationCodeLable.setTextColor(getResources().getColor(R.color.black));
            binding.registSendVerificationCodeLable.setBackgroundColor(getResources().getColor(R.color.color_back_gray));
            // Integer division drops the fraction, e.g. 59 400 ms left gives 59 followed by the
            // second_unit text.
            binding.registSendVerificationCodeLable.setText((millisUntilFinished / 1000)+ getResources().getString(R.string.second_unit));
        }

        @Override
        public void onFinish() {
            binding.registSendVerificationCodeLable.setText(getResources().getString(R.string.resend_code_email));
            binding.registSendVerificationCodeLable.setClickable(true);
            binding.registSendVerificationCodeLable.setTextColor(getResources().getColor(R.color.white));
            binding.registSendVerificationCodeLable.setBackgroundColor(getResources().getColor(R.color.buttonBackgroud));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks that would otherwise keep updating the views of a destroyed
        // activity.
        countDownTimer.cancel();
        // dismissed, not only hidden, so its window is not leaked
        progressDialog.dismiss();
    }

    private void navigateToGraphScreen() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    /**
     * Null or empty input returns false without running the pattern, and the platform
     * email-address pattern must match the whole text.
     */
    private static boolean isValidEmail(CharSequence line) {
        return !TextUtils.isEmpty(line) && Patterns.EMAIL_ADDRESS.matcher(line).matches();
    }

    public void inializeProgress() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        // Cancelable means the user can close it with back while a request is still running; the
        // later hideProgress call then has nothing visible to hide.
        progressDialog.setCancelable(true);
    }

    public void showProgress() {
        // Both guards let this be called from any callback: it does nothing before the dialog is
        // built or once the activity is finishing.
        if (progressDialog != null && !isFinishing()) {
            progressDialog.show();
        }
    }

    public void hideProgress() {
        if (progressDialog != null && !isFinishing()) {
            // Hiding keeps the dialog for the next showProgress; only onDestroy dismisses it.
            progressDialog.hide();
        }
    }

    @Override
    public Resources getResources() {
        return Utils.getdefaultRefource(super.getResources());
    }

}
