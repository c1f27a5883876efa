/*
 * Stand-in for the glucose monitor app (com.zalrivex.android), which cannot be had here: its
 * content provider, the source of the readings and events that this app copies. It stores and
 * serves the rows in SQLite, one table per URI's last segment, with the columns the app reads.
 */
package monitorapp;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

public class MonitorAppProvider extends ContentProvider {
    public static final String PACKAGE = "com.zalrivex.android";
    public static final String AUTHORITY = "example.provider.infinivocgm.room_db.UsersProvider";

    /** Each table, named as the app names it in the URI, and its columns. */
    private static final Map<String, String> TABLES = new HashMap<>();

    static {
        String event = "dbId INTEGER PRIMARY KEY AUTOINCREMENT, timestamp INTEGER, date TEXT, "
                + "id TEXT, pid TEXT, synced INTEGER DEFAULT 0, ";
        TABLES.put("BgReading", "id TEXT, timeString TEXT, time INTEGER, value REAL, "
                + "byteArray TEXT, patientId TEXT, rawValue INTEGER, sensorId TEXT, "
                + "transmitterId TEXT, unitsOfMeasure TEXT, trend REAL, sessionId INTEGER, "
                + "idWithinSession INTEGER, readingCurrent REAL, isCalibration INTEGER DEFAULT 0, "
                + "isSynced INTEGER DEFAULT 0");
        TABLES.put("PatientInsulinEvent", event + "nearestBgValue REAL, insulinType TEXT, "
                + "type TEXT, value REAL, insulinTypeName TEXT");
        TABLES.put("PatientCarbsEvent", event + "nearestBgValue REAL, carbs REAL, "
                + "mealType INTEGER, mealTypeName TEXT, type TEXT");
        TABLES.put("PatientMedicationEvent", event + "nearestBgValue REAL, medicationName TEXT, "
                + "amount REAL, type TEXT, medicationType TEXT, medicationTypeName TEXT");
        TABLES.put("PatientSportsEvent", event + "nearestBgValue REAL, steps INTEGER, type TEXT, "
                + "sportType TEXT, sportTypeName TEXT");
        TABLES.put("PatientAlarmEvent", event + "bgReading REAL, alarmType INTEGER, "
                + "isSnoozed INTEGER DEFAULT 0, snoozeTime INTEGER DEFAULT 0, "
                + "isDismissed INTEGER DEFAULT 0");
        TABLES.put("BgreadingHiLoUnitModel", "dbId INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "highThreshold REAL, lowThreshold REAL, highAlarmValue REAL, "
                + "unitsOfMeasure INTEGER, synced INTEGER DEFAULT 0");
    }

    private SQLiteOpenHelper helper;

    /**
     * Installs the monitor app in Robolectric's package manager at the given version code and
     * registers this provider under its authority.
     */
    public static MonitorAppProvider install(Context context, long versionCode) {
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = PACKAGE;
        packageInfo.setLongVersionCode(versionCode);
        packageInfo.applicationInfo = new ApplicationInfo();
        packageInfo.applicationInfo.packageName = PACKAGE;
        shadowOf(context.getPackageManager()).installPackage(packageInfo);
        return Robolectric.setupContentProvider(MonitorAppProvider.class, AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), "monitor_app.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (Map.Entry<String, String> table : TABLES.entrySet()) {
                    db.execSQL("CREATE TABLE " + table.getKey() + " (" + table.getValue() + ")");
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        return helper.getReadableDatabase()
                .query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri,
                helper.getWritableDatabase().insertOrThrow(table(uri), null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return helper.getWritableDatabase().delete(table(uri), selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return helper.getWritableDatabase().update(table(uri), values, selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.dir/" + table(uri);
    }

    private static String table(Uri uri) {
        String table = uri.getLastPathSegment();
        if (!TABLES.containsKey(table)) {
            throw new IllegalArgumentException("Unknown table " + table + "; known: "
                    + Arrays.toString(TABLES.keySet().toArray()));
        }
        return table;
    }
}
