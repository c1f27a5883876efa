/*
 * Second step of the password reset: takes the emailed code and a new password, checks them on the
 * device, and sends them with the address passed from the first screen through
 * APIServices.sendForgetPassword. The save button is turned on when the code field reaches exactly
 * six characters and turned off whenever it holds any other number. A MyCountDownTimer, started in
 * onCreate, shows the seconds left on timerTxt and makes that label clickable only when it
 * finishes; clicking the label restarts the countdown. Error code 18 shows a success toast and
 * opens LoginActivity on a cleared task, while codes 17 and 4 show toasts. onDestroy cancels the
 * timer.
 */
package com.zalrivex.share_andriod.ui.forgetPwd;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrivex.share_andriod.MyApplication;
import com.zalrivex.share_andriod.R;
import com.zalrivex.share_andriod.dagger.interfaces.APIServices;
import com.zalrivex.share_andriod.ui.SettingsScreen.model.SetNewPassWordModel;
import com.zalrivex.share_andriod.ui.loginScreen.LoginActivity;
import com.zalrivex.share_andriod.ui.registrationScreen.model.RegistrationResponseModel;
import com.zalrivex.share_andriod.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetPasswordSecondActivity extends AppCompatActivity {
    EditText verificationCodeTxt;
    EditText newpasswordTxt;
    EditText confirmnewpasswordTxt;
    Button saveBtn;
    // sent code
    TextView timerTxt;
    ProgressBar process;
    APIServices apiServices;
    public static int time = 60;
    /**
     * Replaced in onCreate by the "veriEmail" extra from ForgetPasswordActivity, which is sent
     * with the new password.
     */
    String emailStr = "";
    /**
     * Created once in onCreate and reused, both for the first countdown and for every restart from
     * timerTxt.
     */
    MyCountDownTimer myCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password_second);

        //initialize objects
        verificationCodeTxt = findViewById(R.id.verification_code_txt);
        newpasswordTxt = findViewById(R.id.set_new_password);
        confirmnewpasswordTxt = findViewById(R.id.set_confirm_new_password);
        saveBtn = findViewById(R.id.btn_save_set_new_password);
        process = findViewById(R.id.forgot_pass_p2);

        //get Retrofit services
        apiServices = ((MyApplication) getApplicationContext()).getNetworkComponent().getAPIServices();
        //get user input email
        emailStr = getIntent().getStringExtra("veriEmail");
        // sent code text
        timerTxt = findViewById(R.id.send_verification_code_lable);
        // The button stays off until the code watcher sees six characters.
        saveBtn.setClickable(false);
        saveBtn.setEnabled(false);
        //change the button background to grey
        saveBtn.setBackgroundResource(R.drawable.box_rounded_grey);
        //create a timer
        myCountDownTimer =  new MyCountDownTimer(60000, 1000);
        //first time open this activity
        myCountDownTimer.start();

        verificationCodeTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a length of exactly 6 turns the button on. For example, 5 or 7 characters
                // turn it off and make it grey.
                if(s.length()==6){
                    saveBtn.setClickable(true);
                    saveBtn.setEnabled(true);
                    //change the button background to main
                    saveBtn.setBackgroundResource(R.drawable.button_rounded);
                }else {
                    saveBtn.setClickable(false);
                    saveBtn.setEnabled(false);
                    //change the button background to grey
                    saveBtn.setBackgroundResource(R.drawable.box_rounded_grey);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // restart the countdown
        timerTxt.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Calling start() again on the same timer begins a new full 60 s countdown, and
                // onTick makes the label unclickable again until onFinish.
                myCountDownTimer.start();
            }
        });

        // The touch listener returns false, so the click listener below still receives the tap.
        saveBtn.setOnTouchListener(new SubmitButtontouch());
        saveBtn.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // checkpassword shows its own toast for the first failed check, so this path just
                // returns.
                if(!checkpassword()){
                    return;
                }else {
                    // The arguments are passed in the order email, new password, code, as the
                    // fields read them at click time.
                    SetNewPassWordModel setNewPassWordModel = new SetNewPassWordModel(emailStr,newpasswordTxt.getText().toString(),verificationCodeTxt.getText().toString());
                    process.setVisibility(View.VISIBLE);
                    // The button is turned off while the request runs; both callbacks turn it back
                    // on.
                    saveBtn.setEnabled(false);
                    saveBtn.setClickable(false);
                    Call<RegistrationResponseModel> call = apiServices.sendForgetPassword(setNewPassWordModel);
                    call.enqueue(new Callback<RegistrationResponseModel>() {
                        @Override
                        public void onResponse(Call<RegistrationResponseModel> call, Response<RegistrationResponseModel> response) {
                            // The button is turned back on even if the code field no longer has
                            // six characters. The next edit of the code field sets the state
                            // again.
                            process.setVisibility(View.GONE);
                            saveBtn.setEnabled(true);
                            saveBtn.setClickable(true);
                            if (response.isSuccessful() && response.body() != null) {
                                RegistrationResponseModel registrationResponseModel = response.body();
                                // The code is unboxed in the int comparisons below, so a null code
                                // would throw without this check.
                                if (registrationResponseModel.getErrorCode() != null) {
                                    if (registrationResponseModel.getErrorCode() == 18) {
                                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.set_success), Toast.LENGTH_SHORT).show();
                                        // The toast is shown first because navigating away does
                                        // not cancel a toast that is already showing.
                                        navigateToLoginActivity();
                                    } else if (registrationResponseModel.getErrorCode() == 17) {
                                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.verification_code_error_expired), Toast.LENGTH_SHORT).show();
                                    } else if (registrationResponseModel.getErrorCode() == 4) {
                                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.user_account_not_exist), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // A non-2xx status or an empty body shows the same message as a
                                // network failure.
                                Toast.makeText(getApplicationContext(), getResources().getString(R.string.send_fail_reset_password), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<RegistrationResponseModel> call, Throwable t) {
                            // Reached when no response arrived at all, for example on a network
                            // error.
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.send_fail_reset_password), Toast.LENGTH_SHORT).show();
                            process.setVisibility(View.GONE);
                            saveBtn.setEnabled(true);
                            saveBtn.setClickable(true);
                        }
                    });
                }
            }
        });
    }
    //for user input check
    private boolean checkpassword() {
        // The checks run in a fixed order and stop at the first failure, so only one toast
        // appears. For example, if both fields are empty, only new_password_empty is shown. The
        // format check runs before the match check.
        if("".equals(newpasswordTxt.getText().toString())){
            Toast.makeText(this, getResources().getString(R.string.new_password_empty), Toast.LENGTH_SHORT).show();
            return false;
        }else if("".equals(confirmnewpasswordTxt.getText().toString())){
            Toast.makeText(this, getResources().getString(R.string.confirm_new_password_empty), Toast.LENGTH_SHORT).show();
            return false;
        }else if(!Utils.isPasswordValid(newpasswordTxt.getText().toString())){
            Toast.makeText(this, getResources().getString(R.string.error_password), Toast.LENGTH_SHORT).show();
            return false;
        }else if(!newpasswordTxt.getText().toString().equals(confirmnewpasswordTxt.getText().toString())){
            Toast.makeText(this, getResources().getString(R.string.new_password_inconsistent), Toast.LENGTH_SHORT).show();
            return false;
        }

        // Reached only when both fields are filled, the password passes Utils.isPasswordValid, and
        // the two entries are equal.
        return true;
    }
    //for change button color
    private class SubmitButtontouch implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if(event.getAction() == MotionEvent.ACTION_DOWN) {
                saveBtn.setBackgroundResource(R.drawable.button_rounded_green);
            }
            if(event.getAction() == MotionEvent.ACTION_UP){
                saveBtn.setBackgroundResource(R.drawable.button_rounded_maincolor);
            }
            // Returning false leaves the event unconsumed, so the click handler still runs.
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this cancel the timer would keep calling onTick and onFinish, which update
        // timerTxt after the activity has been destroyed.
        myCountDownTimer.cancel();
    }

    private void navigateToLoginActivity() {
        Intent intent = new Intent(ForgetPasswordSecondActivity.this, LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK removes both reset screens from the back stack, so
        // Back from the login screen does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    //for count down timer
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The label is made unclickable on every tick, which also covers a restart started
            // from the label itself.
            timerTxt.setClickable(false);
            timerTxt.setTextColor(getResources().getColor(R.color.black));
            timerTxt.setBackgroundColor(getResources().getColor(R.color.color_back_gray));
            // Integer division drops the remainder. For example, 45300 ms left shows "45" followed
            // by the second_unit string.
            timerTxt.setText(millisUntilFinished / 1000 + getResources().getString(R.string.second_unit) );

        }

        @Override
        public void onFinish() {
            // After the countdown ends, the label becomes the clickable resend prompt with the
            // active colours.
            timerTxt.setText(getResources().getString(R.string.resend_code_email));
            timerTxt.setClickable(true);
            timerTxt.setTextColor(getResources().getColor(R.color.white));
            timerTxt.setBackgroundColor(getResources().getColor(R.color.buttonBackgroud));
        }
    }

    @Override
    public Resources getResources() {
        // Every lookup made through getResources() in this activity, including the timer label
        // strings, goes through Utils.getdefaultRefource.
        return Utils.getdefaultRefource(super.getResources());
    }
}
