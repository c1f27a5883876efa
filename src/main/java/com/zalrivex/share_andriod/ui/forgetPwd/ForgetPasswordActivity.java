/*
 * Collects an email address, checks its format on the device, and asks the server through
 * APIServices.sendEmailVerification to send a code to that address. The click handler shows the
 * progress bar and disables the button before the request is queued, and both Retrofit callbacks
 * undo this, so the button cannot start a second request while one is running. A response with
 * error code 16 opens ForgetPasswordSecondActivity and passes the address in the "veriEmail"
 * extra; codes 14, 15 and 4 each show a toast. The touch listener only swaps the button
 * background.
 */
package com.zalrivex.share_andriod.ui.forgetPwd;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrivex.share_andriod.MyApplication;
import com.zalrivex.share_andriod.R;
import com.zalrivex.share_andriod.dagger.interfaces.APIServices;
import com.zalrivex.share_andriod.ui.SettingsScreen.model.SendEmailVerificationModel;
import com.zalrivex.share_andriod.ui.SettingsScreen.model.SendEmailVerificationResponseModel;
import com.zalrivex.share_andriod.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetPasswordActivity  extends AppCompatActivity {

    Button resetBtn;
    EditText emailEdite;
    ProgressBar process;
    /**
     * Comes from the application's network component in onCreate; every request on this screen
     * goes through it.
     */
    APIServices apiServices;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);

        //initialize objects
        resetBtn = findViewById(R.id.forgot_password_send_code_button);
        emailEdite = findViewById(R.id.forgot_pass_email);
        process = findViewById(R.id.forgot_pass_p1);

        //get Retrofit services
        apiServices = ((MyApplication) getApplicationContext()).getNetworkComponent().getAPIServices();

        // SubmitButtontouch returns false, so the touch still reaches the click listener set next,
        // and both the colour change and the click run.
        resetBtn.setOnTouchListener(new ForgetPasswordActivity.SubmitButtontouch());
        resetBtn.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Check for a valid email address.
                if (!isValidEmail(emailEdite.getText())) {
                    // Empty or malformed input only marks the field with an error; no request is
                    // built or sent.
                    emailEdite.setError(getString(R.string.invalid_email_address));
                }else {

                    // Disabling before the call is queued stops repeated taps from sending more
                    // requests; only onResponse and onFailure turn the button back on.
                    process.setVisibility(View.VISIBLE);
                    resetBtn.setClickable(false);
                    resetBtn.setEnabled(false);

                    SendEmailVerificationModel sendEmailVerificationModel = new SendEmailVerificationModel();
                    // The address is read from the field once, at click time, and kept in the
                    // model.
                    sendEmailVerificationModel.setEmail(emailEdite.getText().toString());
                    sendEmailVerificationModel.setLanguage("zh");
                    // enqueue returns at once; Retrofit on Android runs the callbacks on the main
                    // thread, so they can touch the views directly.
                    Call<SendEmailVerificationResponseModel> call = apiServices.sendEmailVerification(sendEmailVerificationModel);
                    call.enqueue(new Callback<SendEmailVerificationResponseModel>() {
                        @Override
                        public void onResponse(Call<SendEmailVerificationResponseModel> call, Response<SendEmailVerificationResponseModel> response) {
                            // The button is restored before the result is inspected, so every
                            // outcome, including codes not handled below, leaves it usable.
                            process.setVisibility(View.GONE);
                            resetBtn.setClickable(true);
                            resetBtn.setEnabled(true);
                            // Only a 2xx response with a body is inspected; any other response
                            // ends with just the button restored.
                            if (response.isSuccessful() && response.body() != null) {
                                SendEmailVerificationResponseModel responseModel = response.body();
                                // The code is compared with int literals below, which unboxes it,
                                // so a null code would throw without this check.
                                if (responseModel.getErrorCode() != null) {
                                    // The next screen gets the address the code was sent to,
                                    // even if the field changed while the request ran.
                                    if (responseModel.getErrorCode() == 16) {//验证码发送成功
                                        Intent intent = new Intent(ForgetPasswordActivity.this, ForgetPasswordSecondActivity.class);
                                        intent.putExtra("veriEmail", sendEmailVerificationModel.getEmail());
                                        startActivity(intent);
                                    } else if (responseModel.getErrorCode() == 14) {
                                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.user_account_not_exist), Toast.LENGTH_SHORT).show();
                                    } else if (responseModel.getErrorCode() == 15) {
                                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.email_send_failed), Toast.LENGTH_SHORT).show();
                                    } else if (responseModel.getErrorCode() == 4) {
                                        // Code 4 shows the same message as code 14.
                                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.user_account_not_exist), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<SendEmailVerificationResponseModel> call, Throwable t) {
                            // Retrofit calls this when no usable response arrived, such as a
                            // network error, not for an error HTTP status.
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.send_fail_reset_password), Toast.LENGTH_SHORT).show();
                            process.setVisibility(View.GONE);
                            resetBtn.setClickable(true);
                            resetBtn.setEnabled(true);
                        }
                    });
                }
            }
        });
    }



    private static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Gives press feedback by switching the reset button background on finger down and again on
     * finger up.
     */
    private class SubmitButtontouch implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if(event.getAction() == MotionEvent.ACTION_DOWN) {
                resetBtn.setBackgroundResource(R.drawable.button_rounded_green);
            }
            if(event.getAction() == MotionEvent.ACTION_UP){
                resetBtn.setBackgroundResource(R.drawable.button_rounded_maincolor);
            }
            // Returning false leaves the event unconsumed, so normal pressing and clicking still
            // happen.
            return false;
        }
    }

    @Override
    public Resources getResources() {
        // Every lookup made through getResources() in this activity, including the strings used
        // for errors and toasts, goes through Utils.getdefaultRefource.
        return  Utils.getdefaultRefource(super.getResources());
    }

}
