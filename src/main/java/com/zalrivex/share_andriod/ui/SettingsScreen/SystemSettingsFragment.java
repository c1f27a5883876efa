/*
 * Shows the system settings screen through view binding: four rows each start a separate activity,
 * and a logout button asks RegistrationViewModel to log out. A ProgressDialog built in
 * onViewCreated is shown while logout is pending, hidden when the LiveData delivers a result and
 * dismissed on pause. Whatever the result, the user is then sent to the login screen in a fresh
 * task, and only a reply with code 9 clears the stored access token and patient id first.
 */
package com.zalrivex.share_andriod.ui.SettingsScreen;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.zalrivex.share_andriod.R;
import com.zalrivex.share_andriod.databinding.FragmentSystemSettingsBinding;
import com.zalrivex.share_andriod.ui.loginScreen.LoginActivity;
import com.zalrivex.share_andriod.ui.registrationScreen.model.RegistrationResponseModel;
import com.zalrivex.share_andriod.ui.registrationScreen.viewModel.RegistrationViewModel;
import com.zalrivex.share_andriod.utils.PrefManager;

public class SystemSettingsFragment extends Fragment {
    /**
     * Created in onCreate, before any view exists, and scoped to this fragment; only its
     * logoutAction is used here.
     */
    RegistrationViewModel registrationViewModel;
    /**
     * Binding created in onCreateView; the click and touch handlers reach the button and rows
     * through it.
     */
    FragmentSystemSettingsBinding views;

    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registrationViewModel = ViewModelProviders.of(this).get(RegistrationViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        views = FragmentSystemSettingsBinding.inflate(inflater, container, false);
        return views.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built before the logout listener is attached, so showProgress finds a dialog on the
        // first click.
        inializeProgress();

        views.btnLogout.setOnTouchListener(new LogoutOntouch());
        views.btnLogout.setOnClickListener(new LogoutAction());
        // Each row starts its activity on top of the current one, so back returns to this screen.
        views.resetPasswordLayout.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent prIntent = new Intent(getActivity(), ResetPasswordActivity.class);
                startActivity(prIntent);
            }
        });
        views.suggestionLayout.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent prIntent = new Intent(getActivity(), SuggestionActivity.class);
                startActivity(prIntent);
            }
        });
        views.userTreatyLayout.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent prIntent = new Intent(getActivity(), UserTratyActivity.class);
                startActivity(prIntent);
            }
        });
        views.privacyPolicyLayout.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent prIntent = new Intent(getActivity(), PrivacyPolicyActivity.class);
                startActivity(prIntent);
            }
        });
    }


    private void navigateToLoginActivity() {
        // NEW_TASK combined with CLEAR_TASK finishes every activity in the current task and leaves
        // the login screen as the only one, so back cannot return to the settings after logout.
        startActivity(new Intent(getActivity(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    private class LogoutOntouch implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                views.btnLogout.setBackgroundResource(R.drawable.button_rounded_green);
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                views.btnLogout.setBackgroundResource(R.drawable.button_rounded);
            }
            // Returning false lets the click listener run after this background change.
            return false;
        }

    }

    private class LogoutAction implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Shown before the request so the user sees progress until onChanged runs.
            showProgress();
            // Observed with this fragment as lifecycle owner, so the callback is dropped once the
            // fragment is destroyed and never runs without its context.
            registrationViewModel.logoutAction().observe(SystemSettingsFragment.this, new Observer<RegistrationResponseModel>() {
                @Override
                public void onChanged(RegistrationResponseModel responseModel) {
                    hideProgress();
                    if (null != responseModel) {
                        // Only code 9 clears the stored credentials; with any other code, or no
                        // model, they stay stored and an error toast is shown.
                        if (responseModel.getErrorCode() == 9) {
                            PrefManager.getInstance(getContext()).setAccessToken("");
                            PrefManager.getInstance(getContext()).setPatientId("");
                        } else
                            Toast.makeText(getContext(), getResources().getString(R.string.logout_error), Toast.LENGTH_SHORT).show();
                    } else
                        Toast.makeText(getContext(), getResources().getString(R.string.logout_error), Toast.LENGTH_SHORT).show();

                    // Reached for every delivered result, success or not, so the user always ends
                    // on the login screen.
                    navigateToLoginActivity();
                }
            });

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissed on pause so the dialog does not stay attached to the window, also when the
        // activity is finishing.
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    public void inializeProgress() {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Logging out...");
        // Cancelable, so the back key closes the dialog; the pending logout observer is not
        // affected.
        progressDialog.setCancelable(true);
    }

    public void showProgress() {
        // isFinishing keeps a dialog from being shown for an activity that is closing;
        // getActivity() must be non-null, so this is called only while the fragment is attached.
        if (progressDialog != null && !getActivity().isFinishing())
            progressDialog.show();
    }

    public void hideProgress() {
        // hide keeps the dialog object so it can be shown again, unlike dismiss in onPause.
        if (progressDialog != null && !getActivity().isFinishing())
            progressDialog.hide();
    }
}
