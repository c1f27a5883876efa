/*
 * Lets a logged-in user change their password. A click on save first runs checkPasswords, which
 * stops at the first failing rule and shows its message. Only then is a ResetPassWordModel built
 * from the stored login email and the typed passwords, and sent asynchronously with the stored
 * access token. The button is unclickable while the request is in flight and is made clickable
 * again in both callbacks. A reply with error code 13 stores the new token from the X-Auth-Token
 * header and closes the screen, while code 19 shows a message and keeps the form.
 */
package com.zalrivex.share_andriod.ui.SettingsScreen;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrivex.share_andriod.MyApplication;
import com.zalrivex.share_andriod.R;
import com.zalrivex.share_andriod.dagger.interfaces.APIServices;
import com.zalrivex.share_andriod.ui.SettingsScreen.model.ResetPassWordModel;
import com.zalrivex.share_andriod.ui.registrationScreen.model.RegistrationResponseModel;
import com.zalrivex.share_andriod.utils.PrefManager;
import com.zalrivex.share_andriod.utils.SharedPrefsUtil;
import com.zalrivex.share_andriod.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResetPasswordActivity extends AppCompatActivity {
    private Button saveBtn;
    private EditText oldpwdTxt, newPwdTxt, confirmnewpwdTxt;
    APIServices apiServices;

    @SuppressLint("ResourceType")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);

        saveBtn = findViewById(R.id.btn_save_reset_password);
        oldpwdTxt = findViewById(R.id.reset_old_password);
        newPwdTxt = findViewById(R.id.reset_new_password);
        confirmnewpwdTxt = findViewById(R.id.reset_confirm_new_password);

        // The cast requires the application object to be MyApplication; any other Application
        // class throws ClassCastException here.
        apiServices = ((MyApplication) getApplicationContext()).getNetworkComponent().getAPIServices();

        // The touch listener only swaps the background; it returns false, so the touch still
        // reaches the click listener below.
        saveBtn.setOnTouchListener(new SubmitButtontouch());
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkPasswords()) {
                    // Blocks repeated taps from sending duplicate requests until one of the
                    // callbacks below enables the button again.
                    saveBtn.setClickable(false);
                    ResetPassWordModel pwdmodel = new ResetPassWordModel();
                    // The email comes from shared preferences and not from the form, so the
                    // password that changes belongs to the account stored at login.
                    pwdmodel.setEmail(SharedPrefsUtil.getString(getApplicationContext(), SharedPrefsUtil.LOGIN_EMAIL, ""));
                    pwdmodel.setNewPassword(newPwdTxt.getText().toString());
                    pwdmodel.setOldPassword(oldpwdTxt.getText().toString());

                    // enqueue runs the call off the main thread, and Retrofit on Android delivers
                    // onResponse or onFailure on the main thread, which is why the callbacks touch
                    // views and show toasts directly.
                    apiServices.sendResetPassword(PrefManager.getInstance(getApplicationContext()).getAccessToken(), pwdmodel).enqueue(new Callback<RegistrationResponseModel>() {
                        @Override
                        public void onResponse(Call<RegistrationResponseModel> call, Response<RegistrationResponseModel> response) {
                            // Re-enabled before any result check, so every reply allows a retry;
                            // an unsuccessful HTTP status or a null body shows no message at all.
                            saveBtn.setClickable(true);
                            if (response.isSuccessful() && response.body() != null) {
                                RegistrationResponseModel model = response.body();
                                if (null != model.getErrorCode()) {
                                    if (model.getErrorCode() == 13) {
                                        // The server's token replaces the stored one, and later
                                        // requests read it from PrefManager; headers().get returns
                                        // null when the header is absent, and that null is what
                                        // reaches setAccessToken.
                                        PrefManager.getInstance(getApplicationContext()).setAccessToken(response.headers().get("X-Auth-Token"));
                                        Toast.makeText(getApplicationContext(), "success", Toast.LENGTH_SHORT).show();
                                        finish();
                                    } else if (model.getErrorCode() == 19) {
                                        Toast.makeText(getApplicationContext(), "旧密码错误", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<RegistrationResponseModel> call, Throwable t) {
                            // Retrofit calls this on transport failures, such as no connection or
                            // a body that cannot be converted; the button is freed after the
                            // toast.
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.send_fail_reset_password), Toast.LENGTH_SHORT).show();
                            saveBtn.setClickable(true);
                        }
                    });
                }
            }
        });
    }

    private class SubmitButtontouch implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                saveBtn.setBackgroundResource(R.drawable.button_rounded_green);
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                saveBtn.setBackgroundResource(R.drawable.button_rounded);
            }
            return false;
        }
    }

    /**
     * The checks run in a fixed order, and the first failure shows its own toast and returns
     * false, so the user sees one message at a time. Emptiness is tested against exactly "", so a
     * field holding only spaces passes. Example: old "a", new "x1", confirm "x2": the three empty
     * checks pass, Utils.isPasswordValid then decides on "x1", and if it accepts, the mismatch
     * message appears.
     */
    private boolean checkPasswords() {
        if ("".equals(oldpwdTxt.getText().toString())) {
            Toast.makeText(this, getResources().getString(R.string.old_password_empty), Toast.LENGTH_SHORT).show();
            return false;
        }
        if ("".equals(newPwdTxt.getText().toString())) {
            Toast.makeText(this, getResources().getString(R.string.new_password_empty), Toast.LENGTH_SHORT).show();
            return false;
        }
        if ("".equals(confirmnewpwdTxt.getText().toString())) {
            Toast.makeText(this, getResources().getString(R.string.confirm_new_password_empty), Toast.LENGTH_SHORT).show();
            return false;
        }
        // Only the new password goes through Utils.isPasswordValid; the confirmation is covered by
        // the equality check that follows.
        if (!Utils.isPasswordValid(newPwdTxt.getText().toString())) {
            Toast.makeText(this, getResources().getString(R.string.error_password), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!newPwdTxt.getText().toString().equals(confirmnewpwdTxt.getText().toString())) {
            Toast.makeText(this, getResources().getString(R.string.new_password_inconsistent), Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    @Override
    public Resources getResources() {
        return Utils.getdefaultRefource(super.getResources());
    }
}
