package com.zalrivex.share_andriod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.startup.AppInitializer;
import androidx.work.impl.WorkManagerImpl;

import com.sun.net.httpserver.HttpServer;

import com.zalrivex.share_andriod.database.AppDatabase;
import com.zalrivex.share_andriod.database.BgReading;
import com.zalrivex.share_andriod.database.MainDao;
import com.zalrivex.share_andriod.ui.loginScreen.model.LoginRequestModel;
import com.zalrivex.share_andriod.ui.mainGraphScreen.MainActivity;
import com.zalrivex.share_andriod.ui.syncingScreen.SyncingActivity;
import com.zalrivex.share_andriod.ui.loginScreen.model.LoginResponseModel;
import com.zalrivex.share_andriod.utils.PrefManager;
import com.zalrivex.share_andriod.utils.SharedPrefsUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import accountserver.AccountServer;
import monitorapp.MonitorAppProvider;

/**
 * Runs the app under Robolectric against the account-server stand-in, and follows it from screen
 * to screen the way Android would: each test starts from a clean app and a fresh server.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected AccountServer server;
    protected MyApplication app;
    private HttpServer errorPage;

    @Before
    public void startServer() throws Exception {
        app = (MyApplication) RuntimeEnvironment.getApplication();
        server = new AccountServer(app.getString(R.string.base_url));
    }

    /** The app's singletons outlive a test under Robolectric; the next test gets new ones. */
    @After
    public void resetApp() throws Exception {
        server.stop();
        if (errorPage != null) {
            errorPage.stop(0);
        }
        AppDatabase database = (AppDatabase) setStatic(AppDatabase.class, "INSTANCE");
        if (database != null) {
            database.close();
        }
        setStatic(PrefManager.class, "prefManager");
        setStatic(WorkManagerImpl.class, "sDefaultInstance");
        setStatic(WorkManagerImpl.class, "sDelegatedInstance");
        setStatic(AppInitializer.class, "sInstance");
        setStatic(EventBus.class, "defaultInstance");
    }

    /** Puts a proxy in the server's place that answers every call with an HTML error page. */
    protected void answerWithAnErrorPage() throws IOException {
        server.stop();
        errorPage = HttpServer.create(new InetSocketAddress(URI.create(app.getString(R.string.base_url)).getPort()), 0);
        errorPage.createContext("/", exchange -> {
            byte[] page = "<html><body>502 Bad Gateway</body></html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(502, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        errorPage.start();
    }

    private static Object setStatic(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        Object old = field.get(null);
        field.set(null, null);
        return old;
    }

    /** Installs the monitor app at version 66 with the given rows, table by table. */
    protected static void installMonitorApp(Object[]... rows) {
        MonitorAppProvider provider = MonitorAppProvider.install(RuntimeEnvironment.getApplication(), 66);
        for (Object[] row : rows) {
            ContentValues values = new ContentValues();
            for (int i = 1; i < row.length; i += 2) {
                values.put((String) row[i], String.valueOf(row[i + 1]));
            }
            provider.insert(Uri.parse("content://" + MonitorAppProvider.AUTHORITY + "/" + row[0]), values);
        }
    }

    protected static final long MINUTE = 60_000;
    protected static final String DATE = "2026-12-17T08:00:00.000+0000";

    /**
     * What the monitor app holds: three readings and a calibration, the last reading 5 minutes
     * old, one event of each kind and the high/low/unit settings; nothing of it synced.
     */
    protected static Object[][] monitorData() {
        long now = System.currentTimeMillis();
        return new Object[][]{
            reading("r1", now - 20 * MINUTE, 5.0, 0),
            reading("r2", now - 15 * MINUTE, 12.0, 0),
            reading("k1", now - 12 * MINUTE, 6.1, 1),
            reading("r3", now - 5 * MINUTE, 5.46, 0),
            {"PatientInsulinEvent", "id", "i1", "timestamp", now - 30 * MINUTE, "date", DATE,
                "value", 4.0, "insulinType", "rapid"},
            {"PatientCarbsEvent", "id", "c1", "timestamp", now - 40 * MINUTE, "date", DATE,
                "carbs", 45, "mealType", 1},
            {"PatientMedicationEvent", "id", "m1", "timestamp", now - 50 * MINUTE, "date", DATE,
                "medicationName", "Metformin", "amount", 500},
            {"PatientSportsEvent", "id", "s1", "timestamp", now - 60 * MINUTE, "date", DATE,
                "steps", 3000},
            {"PatientAlarmEvent", "id", "a1", "timestamp", now - 70 * MINUTE, "date", DATE,
                "bgReading", 3.2, "alarmType", 0},
            {"BgreadingHiLoUnitModel", "highThreshold", 10.0, "lowThreshold", 3.9,
                "highAlarmValue", 13.0, "unitsOfMeasure", 0},
        };
    }

    protected static Object[] reading(String id, long time, double value, int calibration) {
        return new Object[]{"BgReading", "id", id, "time", time, "value", value, "timeString", DATE,
            "unitsOfMeasure", "mmol", "isCalibration", calibration};
    }

    /** A local reading, as the import stores it. */
    protected static BgReading bg(long time, double value, boolean calibration) {
        BgReading reading = new BgReading(time, value);
        reading.isCalibration = calibration;
        return reading;
    }

    /** Logs the user in through the app's own API and stores the session as the login does. */
    protected String logInAs(String email, String password) throws Exception {
        retrofit2.Response<LoginResponseModel> response = app.getNetworkComponent().getAPIServices()
                .loginPatient(new LoginRequestModel(email, password)).execute();
        logIn(response.headers().get("X-Auth-Token"), response.body().getId());
        SharedPrefsUtil.putString(app, SharedPrefsUtil.LOGIN_EMAIL, email);
        return response.body().getId();
    }

    protected static void logIn(String token, String patientId) {
        PrefManager.getInstance(RuntimeEnvironment.getApplication()).setAccessToken(token);
        PrefManager.getInstance(RuntimeEnvironment.getApplication()).setPatientId(patientId);
    }

    protected static MainDao dao() {
        return AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).medDao();
    }

    /** Advances the app's clock, running what falls due on the main thread. */
    protected static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Runs the main thread until the condition holds, while replies and workers arrive. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(30);
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("Timed out waiting for " + what);
    }

    /** Like waitFor, but also moves the app's clock on, a tenth of a second at a time. */
    protected static void advanceUntil(String what, BooleanSupplier condition) {
        waitFor(what, () -> {
            if (condition.getAsBoolean()) {
                return true;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return false;
        });
    }

    /** Opens the main screen the way the start does once a session is stored. */
    protected static MainActivity openMain() {
        Robolectric.buildActivity(SyncingActivity.class).setup();
        idleFor(3);
        return follow(MainActivity.class);
    }

    /** The fragment that the main screen's navigation host shows. */
    protected static Fragment shownFragment(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits until the database tasks queued so far on AsyncTask's serial executor have run. */
    protected static void awaitDatabaseTasks() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        if (!done.await(30, TimeUnit.SECONDS)) {
            fail("database tasks still running");
        }
    }

    protected static void waitForToast(String text) {
        waitFor("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Opens the activity that the app started last, as Android would, and checks its class. */
    protected static <T extends Activity> T follow(Class<T> expected) {
        Activity activity = follow();
        assertEquals(expected, activity.getClass());
        return expected.cast(activity);
    }

    /** The class of the activity that the app started last, without opening it. */
    protected static String startedActivity() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    protected static Activity follow() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
