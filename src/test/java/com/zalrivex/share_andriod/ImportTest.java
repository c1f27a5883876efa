/*
 * Tests the import that copies each monitor app table into the local database. A splash start
 * triggers it and so does UpdateData, and the copy runs on background database tasks that tests
 * must await. A second import replaces rather than adds rows. A missing app, a missing provider
 * and an app at version 65 or below each give their own toast.
 */
package com.zalrivex.share_andriod;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.zalrivex.share_andriod.database.BgReading;
import com.zalrivex.share_andriod.database.BgreadingHiLoUnitModel;
import com.zalrivex.share_andriod.database.PatientInsulinEvent;
import com.zalrivex.share_andriod.database.UtilsDatabase;
import com.zalrivex.share_andriod.ui.splashScreen.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.List;

import monitorapp.MonitorAppProvider;

public class ImportTest extends AppTest {

    @Test
    public void startCopiesEveryTableOfTheMonitorApp() throws Exception {
        installMonitorApp(monitorData());
        // Starting the splash screen triggers the import. The copy runs on database tasks, so
        // nothing can be asserted until they finish.
        Robolectric.buildActivity(SplashActivity.class).setup();
        awaitDatabaseTasks();

        List<BgReading> readings = dao().getAll();
        // Three of the monitor app's reading rows end up in getAll. DATE is rewritten from ISO
        // with offset to "yyyy-MM-dd HH:mm:ss" in the default zone.
        assertEquals(3, readings.size());
        assertEquals(5.46, readings.get(2).value, 0);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").parse(DATE)), readings.get(2).dateStr);
        assertEquals("k1", dao().getAllUnSyncCalibrationData().get(0).id);
        PatientInsulinEvent insulin = dao().getAllPatientIns().get(0);
        assertEquals("i1", insulin.id);
        assertEquals(4.0, insulin.value, 0);
        assertEquals(45, dao().getAllCarbs().get(0).carbs, 0);
        assertEquals("Metformin", dao().getUnsyncMedicationData().get(0).medicationName);
        assertEquals(3000, dao().getUnsyncSportData().get(0).steps);
        assertEquals(3.2, dao().getUnsyncAlarmData().get(0).bgReading, 0);
        BgreadingHiLoUnitModel hiLoUnit = dao().getUnsyncHiLoUnitData().get(0);
        assertEquals(10.0, hiLoUnit.highValue, 0);
        assertEquals(13.0, hiLoUnit.highAlarmValue, 0);
        assertEquals(1, hiLoUnit.units);
    }

    @Test
    public void importAgainReplacesTheLocalRows() throws Exception {
        installMonitorApp(monitorData());
        // Running twice still leaves one copy of each row, so each import replaces the local rows.
        UtilsDatabase.UpdateData(app);
        UtilsDatabase.UpdateData(app);
        awaitDatabaseTasks();
        assertEquals(3, dao().getAll().size());
        assertEquals(1, dao().getAllPatientIns().size());
        assertEquals(1, dao().getUnsyncHiLoUnitData().size());
    }

    @Test
    public void importToastsWhenTheMonitorAppIsMissingFailingOrTooOld() {
        // With no package the app1_not_install toast appears. With the package at version 66 but
        // no provider the toast is app1_not_open. A provider at version 65 gives
        // update_latest_app1, so 65 is too old.
        UtilsDatabase.UpdateData(app);
        assertEquals(app.getString(R.string.app1_not_install), latestToast());

        PackageInfo withoutProvider = new PackageInfo();
        withoutProvider.packageName = MonitorAppProvider.PACKAGE;
        withoutProvider.setLongVersionCode(66);
        shadowOf(app.getPackageManager()).installPackage(withoutProvider);
        UtilsDatabase.UpdateData(app);
        assertEquals(app.getString(R.string.app1_not_open), latestToast());

        MonitorAppProvider.install(app, 65);
        UtilsDatabase.UpdateData(app);
        assertEquals(app.getString(R.string.update_latest_app1), latestToast());
    }
}
