/*
 * Tests the home screen of MainActivity after login. It shows the newest stored reading in its own
 * unit and its age, reloads eight seconds after a refresh event, and ignores a pending refresh
 * once destroyed. Upload reads the monitor app, sends readings to the fake server and shows the
 * upload time with an alert for ten seconds.
 */
package com.zalrivex.share_andriod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zalrivex.share_andriod.database.BgReading;
import com.zalrivex.share_andriod.ui.mainGraphScreen.MainActivity;
import com.zalrivex.share_andriod.utils.SharedPrefsUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

public class HomeTest extends AppTest {

    /**
     * A reading taken age milliseconds before now, in the given unit.
     */
    private static BgReading reading(long age, double value, String unit) {
        BgReading reading = new BgReading(System.currentTimeMillis() - age, value);
        reading.unitsOfMeasure = unit;
        return reading;
    }

    @Test
    public void homeShowsTheLatestReadingInItsUnitAndItsAge() {
        // The 5-minute-old reading wins over the 20-minute one, shown as 5.5 mmol.
        dao().insertAll(Arrays.asList(reading(20 * MINUTE, 6.0, "mmol"), reading(5 * MINUTE, 5.46, "mmol")));
        logIn("token", "1001");
        MainActivity main = openMain();
        assertEquals("5.5 ", text(main, R.id.txt_mmol_val));
        assertEquals(app.getString(R.string.mmol_L), text(main, R.id.materialTextView2));
        assertEquals("5 minutes ago", text(main, R.id.txt_minutes_ago));
    }

    @Test
    public void theRefreshEventReloadsEightSecondsLater() {
        logIn("token", "1001");
        MainActivity main = openMain();
        dao().insertAll(Arrays.asList(reading(MINUTE, 5.51, "mg")));
        // Posting Boolean true on the EventBus delays the reload: at 7 seconds the screen still
        // shows no reading, and at 8 it shows the 5.51 reading as 100 mg/dL.
        EventBus.getDefault().post(true);
        idleFor(7);
        assertEquals(app.getString(R.string.no_reading), text(main, R.id.txt_mmol_val));
        idleFor(1);
        assertEquals("100", text(main, R.id.txt_mmol_val));
        assertEquals(app.getString(R.string.mg_dL), text(main, R.id.materialTextView2));
        assertEquals("1 minute ago", text(main, R.id.txt_minutes_ago));
    }

    @Test
    public void leavingWithinThreeSecondsOfTheRefreshBroadcastIsSafe() {
        logIn("token", "1001");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The refresh broadcast is handled before the activity is destroyed. Within three seconds
        // after that no "no new data" toast may appear.
        app.sendBroadcast(new Intent("action.refreshhomdata").putExtra("refrshFlg", false));
        shadowOf(Looper.getMainLooper()).idle();
        main.pause().stop().destroy();
        idleFor(3);
        assertNotEquals(app.getString(R.string.no_new_data_upload), latestToast());
    }

    @Test
    public void uploadImportsThenShowsTheNewReadingUploadTimeAndAlertForTenSeconds() throws Exception {
        server.createUser("ann@example.com", "Secret#123", "Ann");
        logInAs("ann@example.com", "Secret#123");
        MainActivity main = openMain();
        View alert = main.findViewById(R.id.txt_upload_alert_lab);
        // Opening main runs its own upload. It must finish with its "no new data" toast first, so
        // the later asserts see only the button's upload.
        idleFor(6);
        advanceUntil("the end of the start's upload", () -> app.getString(R.string.no_new_data_upload).equals(latestToast()));

        installMonitorApp(monitorData());
        click(main, R.id.btn_upload);
        // The progress dialog is up as soon as upload is clicked.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        idleFor(3);
        advanceUntil("the upload's alert", () -> alert.getVisibility() == View.VISIBLE);
        assertEquals("5.5 ", text(main, R.id.txt_mmol_val));
        assertEquals(SharedPrefsUtil.getString(app, SharedPrefsUtil.LATEST_UPLOAD_DATA_TIME, null),
                text(main, R.id.txt_upload_time_value));
        // Four glucose measurements from monitorData reach the server.
        assertEquals(4, server.measurements("ann@example.com", "bloodGlucose").size());
        // Counting from when the alert appeared, it is still visible at 9 seconds and hidden at
        // 10.
        idleFor(9);
        assertEquals(View.VISIBLE, alert.getVisibility());
        idleFor(1);
        assertEquals(View.INVISIBLE, alert.getVisibility());
    }
}
