/*
 * Checks the upload path from the main screen. Six seconds in, the work tagged with
 * WorkerUpdateRecord's class name sends the unsynced monitor records of each kind and stores the
 * upload time. A refused token makes that work fail and store no time. MainViewModel's sync
 * methods are also called directly, and each LiveData reply is read through an observer.
 * uploadState and value turn these results that arrive later into plain values, so waitFor can
 * poll them.
 */
package com.zalrivex.share_andriod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.gson.JsonElement;
import com.zalrivex.share_andriod.database.BgReading;
import com.zalrivex.share_andriod.database.PatientCarbsEvent;
import com.zalrivex.share_andriod.database.PatientInsulinEvent;
import com.zalrivex.share_andriod.ui.mainGraphScreen.MainActivity;
import com.zalrivex.share_andriod.ui.mainGraphScreen.MainViewModel;
import com.zalrivex.share_andriod.ui.registrationScreen.model.RegistrationResponseModel;
import com.zalrivex.share_andriod.utils.SharedPrefsUtil;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UploadTest extends AppTest {

    /** The state of the upload work that the main screen enqueued. */
    private WorkInfo.State uploadState() {
        // Blocks on the work query's future; any exception becomes an AssertionError, so the test
        // fails with it.
        try {
            List<WorkInfo> work = WorkManager.getInstance(app)
                    .getWorkInfosByTag(WorkerUpdateRecord.class.getName()).get();
            // Takes the first work item with the tag, or null before any is enqueued.
            return work.isEmpty() ? null : work.get(0).getState();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private List<String> ids(String kind) {
        List<String> ids = new ArrayList<>();
        for (JsonElement measurement : server.measurements("ann@example.com", kind)) {
            ids.add(measurement.getAsJsonObject().get("id").getAsString());
        }
        return ids;
    }

    @Test
    public void theWorkerSendsEachUnsyncedKindAndStoresTheUploadTime() throws Exception {
        server.createUser("ann@example.com", "Secret#123", "Ann");
        logInAs("ann@example.com", "Secret#123");
        List<Object[]> rows = new ArrayList<>(Arrays.asList(monitorData()));
        // Both extra rows are marked synced (isSynced and synced set to 1), so old and c0 must be
        // missing from the uploaded ids.
        rows.add(new Object[]{"BgReading", "id", "old", "time", 1000, "value", 6.0, "timeString", DATE, "isSynced", 1});
        rows.add(new Object[]{"PatientCarbsEvent", "id", "c0", "timestamp", 1000, "date", DATE, "carbs", 20, "synced", 1});
        installMonitorApp(rows.toArray(new Object[0][]));
        openMain();
        // The main screen starts the upload at six seconds, and the work then finishes on its own,
        // so the test polls its state.
        idleFor(6);
        waitFor("the upload", () -> uploadState() == WorkInfo.State.SUCCEEDED);

        // Glucose holds r1 to r3 plus k1, in that order, and never old.
        assertEquals(Arrays.asList("r1", "r2", "r3", "k1"), ids("bloodGlucose"));
        assertEquals(Arrays.asList("i1"), ids("insulin"));
        assertEquals(Arrays.asList("c1"), ids("carbs"));
        assertEquals(Arrays.asList("m1"), ids("medication"));
        assertEquals(Arrays.asList("s1"), ids("sport"));
        assertEquals(Arrays.asList("a1"), ids("alarm"));
        // The server's settings for the user record highValue 10.0 from the monitor data.
        assertEquals(10.0, server.settings("ann@example.com").get("highValue").getAsDouble(), 0);
        // The upload time is stored only after this successful run, as the refused case shows.
        assertNotNull(SharedPrefsUtil.getString(app, SharedPrefsUtil.LATEST_UPLOAD_DATA_TIME, null));
    }

    @Test
    public void aRefusedUploadStoresNoTime() throws Exception {
        logIn("stale-token", "1001");
        installMonitorApp(monitorData());
        openMain();
        idleFor(6);
        // The server refuses stale-token, so the work ends FAILED.
        waitFor("the upload", () -> uploadState() == WorkInfo.State.FAILED);
        assertNull(SharedPrefsUtil.getString(app, SharedPrefsUtil.LATEST_UPLOAD_DATA_TIME, null));
    }

    private static <T> T value(LiveData<T> data) {
        // holder[1] marks that a value arrived, since null is itself a reply, as the refused case
        // below shows.
        Object[] holder = {null, false};
        // observeForever needs no lifecycle owner; the observer stays registered for the rest of
        // the test.
        data.observeForever(value -> {
            holder[0] = value;
            holder[1] = true;
        });
        waitFor("the reply", () -> (Boolean) holder[1]);
        @SuppressWarnings("unchecked") T value = (T) holder[0];
        return value;
    }

    @Test
    public void theMainViewModelSyncsThroughTheRepositoryAndGetsNullWhenRefused() throws Exception {
        server.createUser("ann@example.com", "Secret#123", "Ann");
        logInAs("ann@example.com", "Secret#123");
        MainActivity main = openMain();
        // Fetches the view model held by the open main activity.
        MainViewModel viewModel = ViewModelProviders.of(main).get(MainViewModel.class);
        BgReading reading = new BgReading(5000, 5.5);
        reading.id = "r9";
        PatientInsulinEvent insulin = new PatientInsulinEvent();
        insulin.id = "i9";
        PatientCarbsEvent carbs = new PatientCarbsEvent();
        carbs.id = "c9";
        // A non-null LiveData value means the server accepted the sync, which the id lists then
        // confirm.
        assertNotNull(value(viewModel.syncBgReadings(Arrays.asList(reading))));
        assertNotNull(value(viewModel.syncInsulinReadings(insulin)));
        assertNotNull(value(viewModel.syncCarbsReadings(carbs)));
        assertEquals(Arrays.asList("r9"), ids("bloodGlucose"));
        assertEquals(Arrays.asList("i9"), ids("insulin"));
        assertEquals(Arrays.asList("c9"), ids("carbs"));

        // Changing only the stored token makes the same view model's next call refused: its
        // LiveData gets null and a Not logged in toast shows, so the token is read again for each
        // call.
        logIn("stale-token", "1001");
        RegistrationResponseModel refused = value(viewModel.syncCarbsReadings(carbs));
        assertNull(refused);
        assertEquals("Not logged in", latestToast());
    }
}
