/*
 * First screen shown: displays the splash layout and calls UtilsDatabase.UpdateData. After a fixed
 * 3000 ms delay it starts SyncingActivity and finishes itself.
 */
package com.zalrivex.share_andriod.ui.splashScreen;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrivex.share_andriod.R;
import com.zalrivex.share_andriod.database.UtilsDatabase;
import com.zalrivex.share_andriod.ui.syncingScreen.SyncingActivity;
import com.zalrivex.share_andriod.utils.Utils;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);

        UtilsDatabase.UpdateData(SplashActivity.this);

        // new Handler() binds to the current thread's looper, here the main thread. The posted
        // runnable is never removed, so it still fires if the user leaves during the delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                navigateToSyncronisationScreen();
                // Finishing after startActivity drops the splash from the back stack, so pressing
                // back on the next screen does not return here.
                finish();
            }
        }, 3000);
    }

    public void navigateToSyncronisationScreen() {
        startActivity(new Intent(SplashActivity.this, SyncingActivity.class));
    }

    @Override
    public Resources getResources() {
        // Routes resource lookups through Utils.getdefaultRefource, as the other activities do.
        return Utils.getdefaultRefource(super.getResources());
    }
}
