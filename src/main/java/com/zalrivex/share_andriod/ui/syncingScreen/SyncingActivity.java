/*
 * Shows the syncing layout for a fixed 3000 ms, then picks the next screen from values stored
 * through PrefManager and finishes itself. No data is loaded here; the delay alone decides when
 * navigation happens.
 */
package com.zalrivex.share_andriod.ui.syncingScreen;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrivex.share_andriod.R;
import com.zalrivex.share_andriod.ui.loginScreen.LoginActivity;
import com.zalrivex.share_andriod.ui.mainGraphScreen.MainActivity;
import com.zalrivex.share_andriod.utils.PrefManager;
import com.zalrivex.share_andriod.utils.Utils;

public class SyncingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.syncing_activity);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                navigateToNextScreen();
                // Finish runs after the next activity is started, so back from MainActivity or
                // LoginActivity leaves the app instead of reopening this screen.
                finish();
            }
        }, 3000);
    }

    /**
     * Opens MainActivity when both the access token and the patient id are stored and non-empty. A
     * null or empty value for either sends the user to LoginActivity.
     */
    public void navigateToNextScreen() {
        // Each check fetches the PrefManager instance again, and && stops at the first failing
        // test. For example, a token "abc" with a patient id "" fails the last test and leads to
        // LoginActivity.
        if (PrefManager.getInstance(SyncingActivity.this).getAccessToken() != null
                && !"".equals(PrefManager.getInstance(SyncingActivity.this).getAccessToken())
                && PrefManager.getInstance(SyncingActivity.this).getPatientId() != null
                && !"".equals(PrefManager.getInstance(SyncingActivity.this).getPatientId())) {
            startActivity(new Intent(SyncingActivity.this, MainActivity.class));
        } else {
            startActivity(new Intent(SyncingActivity.this, LoginActivity.class));
        }
    }

    @Override
    public Resources getResources() {
        // Resource lookups go through Utils.getdefaultRefource, as in the splash and share
        // management activities.
        return Utils.getdefaultRefource(super.getResources());
    }

}
