/*
 * Runs the login screen and hands a successful login on to the main screen. onCreate binds the
 * layout, gets the activity-scoped LoginViewModel, builds the progress dialog and attaches the
 * click listeners, then fills the email and password fields from any intent extras. When Login is
 * pressed and the device is online, the screen shows the dialog, sends the typed credentials
 * through loginViewModel.loginUser and observes the LiveData it returns. The observer hides the
 * dialog and branches on the response's error code: code 5 saves the email for MainActivity and
 * opens it, and every other case shows a toast.
 */
package com.zalrivex.share_andriod.ui.loginScreen;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.zalrivex.share_andriod.R;
import com.zalrivex.share_andriod.databinding.LoginActivityBinding;
import com.zalrivex.share_andriod.ui.forgetPwd.ForgetPasswordActivity;
import com.zalrivex.share_andriod.ui.loginScreen.model.LoginRequestModel;
import com.zalrivex.share_andriod.ui.loginScreen.model.LoginResponseModel;
import com.zalrivex.share_andriod.ui.loginScreen.viewModel.LoginViewModel;
import com.zalrivex.share_andriod.ui.mainGraphScreen.MainActivity;
import com.zalrivex.share_andriod.ui.registrationScreen.RegistrationActivity;
import com.zalrivex.share_andriod.utils.AppStatus;
import com.zalrivex.share_andriod.utils.SharedPrefsUtil;
import com.zalrivex.share_andriod.utils.Utils;

public class LoginActivity extends AppCompatActivity {

    /**
     * Built once in inializeProgress; showProgress and hideProgress do nothing while it is null.
     */
    public ProgressDialog progressDialog;
    LoginViewModel loginViewModel;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LoginActivityBinding activayBinding =
                DataBindingUtil.setContentView(this, R.layout.login_activity);
        // ViewModelProviders scopes the instance to this activity, so the same LoginViewModel is
        // returned again after a configuration change.
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        // Runs before the listeners are attached so the first Login press finds a dialog to show.
        inializeProgress();
        clickListners(activayBinding);

        // Any extras bundle triggers the prefill, and getStringExtra returns null for whichever of
        // the two keys is absent.
        if (getIntent().getExtras() != null) {
            activayBinding.edtEmailAddress.setText(getIntent().getStringExtra("email"));
            activayBinding.edtPasswordPassword.setText(getIntent().getStringExtra("password"));
        }

    }

    private void clickListners(LoginActivityBinding binding) {
        binding.txtRegistration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToRegistrationScreen();
            }
        });
        binding.appCompatTextView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                navigateToResetPwdScreen();

            }
        });
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The connectivity check comes first: when offline only the internet_error toast
                // appears and no request is built.
                if (AppStatus.getInstance().isNetworkConnected(LoginActivity.this)) {
                    showProgress();


                    // Both values are read from the fields at the moment of the press, with no
                    // trimming or empty check here.
                    LoginRequestModel loginRequestModel = new LoginRequestModel(binding.edtEmailAddress.getText().toString(), binding.edtPasswordPassword.getText().toString());
                    // Each press calls loginUser again and observes the LiveData returned by that
                    // call.
                    LiveData<LoginResponseModel> loginResponseModelLiveData = loginViewModel.loginUser(loginRequestModel);
                    // The observer is tied to this activity's lifecycle, so it gets values only
                    // while the activity is at least started and is removed when the activity is
                    // destroyed.
                    loginResponseModelLiveData.observe(LoginActivity.this, new Observer<LoginResponseModel>() {
                        @Override
                        public void onChanged(LoginResponseModel loginResponseModel) {
                            // The dialog is hidden before the branches, so it closes on every
                            // outcome, including a null response.
                            hideProgress();
                            if (loginResponseModel != null) {

                                // Only code 5 counts as success; codes 4 and 6 map to their own
                                // string resources, and any other code falls to the generic "Login
                                // Error".
                                if (loginResponseModel.getErrorCode() == 5) {
                                    // MainActivity's drawer spinner reads this LOGIN_EMAIL value
                                    // back. If it is absent, the spinner shows a fallback address.
                                    SharedPrefsUtil.putString(getApplicationContext(), SharedPrefsUtil.LOGIN_EMAIL, binding.edtEmailAddress.getText().toString());
                                    // finish() is not called, so LoginActivity stays beneath
                                    // MainActivity in the back stack.
                                    navigateToMainActivity();
                                    Toast.makeText(LoginActivity.this, "Welcome " + loginResponseModel.getFirstName(), Toast.LENGTH_SHORT).show();
                                } else if (loginResponseModel.getErrorCode() == 4) {
                                    Toast.makeText(LoginActivity.this, getResources().getString(R.string.account_not_exist), Toast.LENGTH_SHORT).show();
                                } else if (loginResponseModel.getErrorCode() == 6) {
                                    Toast.makeText(LoginActivity.this, getResources().getString(R.string.account_or_password_incorrect), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(LoginActivity.this, "Login Error", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(LoginActivity.this, "Login Error", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } else {
                    Toast.makeText(LoginActivity.this, getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void navigateToMainActivity() {
        startActivity(new Intent(LoginActivity.this, MainActivity.class));
    }


    private void navigateToRegistrationScreen() {
        startActivity(new Intent(LoginActivity.this, RegistrationActivity.class));
    }
    private void navigateToResetPwdScreen() {
        startActivity(new Intent(LoginActivity.this, ForgetPasswordActivity.class));
    }


    public void inializeProgress() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        // A cancelable dialog can be dismissed with Back while the request keeps running, and the
        // observer still handles the response when it arrives.
        progressDialog.setCancelable(true);
    }

    public void showProgress() {

        // Skips showing the dialog once the activity is finishing.
        if (progressDialog != null)
            if (!this.isFinishing()) //show dialog
                progressDialog.show();
    }

    public void hideProgress() {
        if (progressDialog != null)
            if (!this.isFinishing()) //dismiss dialog, so its window is not leaked
                progressDialog.dismiss();
    }

    /**
     * Every resource lookup in this activity, including the getString calls for the toasts, passes
     * through Utils.getdefaultRefource.
     */
    @Override
    public Resources getResources() {
        return Utils.getdefaultRefource(super.getResources());
    }


}
