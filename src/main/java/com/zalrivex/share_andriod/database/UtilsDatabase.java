/*
 * Copies the data of a separately installed app, read through its content provider, into this
 * app's own Room database. UpdateData checks that the other app is present and new enough. For
 * each table it then queries a URI made of a fixed authority plus the entity class's simple name,
 * converts the cursor with that class's cursorToList, and hands the list to the matching replace
 * method. Each replace method queues a background task that empties the local table and inserts
 * the new list, reading the shared static context, so UpdateData must run before any of them.
 */
package com.zalrivex.share_andriod.database;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import com.zalrivex.share_andriod.R;
import com.zalrivex.share_andriod.utils.Utils;

import java.util.List;

public class UtilsDatabase {

    /**
     * Set by UpdateData and read later by every queued task; it is null until UpdateData has run.
     */
    static Context contextmain;

    /**
     * Runs the queries and conversions on the calling thread and shows toasts, which need a thread
     * with a Looper, such as the main thread.
     */
    public static void UpdateData(Context context) {
        // Saved before any task is queued, because each task reads this field when it runs, not
        // when it is submitted; a later call with another context changes what pending tasks use.
        contextmain = context;
        if (Utils.checkMainAppIsInstalled(context)) {
            try {
                // A version code of 65 or below gets the update toast, and nothing is copied.
                if (Utils.getMainAppVersionCode(context) > 65) {
                    // The path segment is the simple class name, here BgReading, so renaming one
                    // of these classes changes which provider path is queried.
                    final Uri bgReadings =
                            Uri.parse("content://example.provider.infinivocgm.room_db.UsersProvider/" + BgReading.class.getSimpleName());
                    // The query's cursor goes straight into cursorToList, and whatever that
                    // returns, including null, is passed on unchanged.
                    List<BgReading> bgReadingsList = BgReading.cursorToList
                            (context.getContentResolver().query(bgReadings, null, null, null, null));
                    // Returns at once after queueing the task, so the next query runs while this
                    // table may still be rewritten in the background.
                    replaceUserData(bgReadingsList);

                    final Uri pinsulinEvent =
                            Uri.parse("content://example.provider.infinivocgm.room_db.UsersProvider/" + PatientInsulinEvent.class.getSimpleName());

                    List<PatientInsulinEvent> patientInsulinEvent = PatientInsulinEvent.cursorToList
                            (context.getContentResolver().query(pinsulinEvent, null, null, null, null));
                    replaceInsulinData(patientInsulinEvent);

                    final Uri ppatientCarbsEvent =
                            Uri.parse("content://example.provider.infinivocgm.room_db.UsersProvider/" + PatientCarbsEvent.class.getSimpleName());

                    List<PatientCarbsEvent> patientCarbsEvents = PatientCarbsEvent.cursorToList
                            (context.getContentResolver().query(ppatientCarbsEvent, null, null, null, null));
                    replacePatientCarbs(patientCarbsEvents);

                    final Uri pmedicationEvent =
                            Uri.parse("content://example.provider.infinivocgm.room_db.UsersProvider/" + PatientMedicationEvent.class.getSimpleName());

                    List<PatientMedicationEvent> patientMedicationEvent = PatientMedicationEvent.cursorToList
                            (context.getContentResolver().query(pmedicationEvent, null, null, null, null));
                    replaceMedicationData(patientMedicationEvent);

                    final Uri psportsEvent =
                            Uri.parse("content://example.provider.infinivocgm.room_db.UsersProvider/" + PatientSportsEvent.class.getSimpleName());

                    List<PatientSportsEvent> patientSportsEvent = PatientSportsEvent.cursorToList
                            (context.getContentResolver().query(psportsEvent, null, null, null, null));
                    replaceSportsData(patientSportsEvent);

                    final Uri palarmEvent =
                            Uri.parse("content://example.provider.infinivocgm.room_db.UsersProvider/" + PatientAlarmEvent.class.getSimpleName());

                    List<PatientAlarmEvent> patientAlarmEventEvent = PatientAlarmEvent.cursorToList
                            (context.getContentResolver().query(palarmEvent, null, null, null, null));
                    replaceAlarmData(patientAlarmEventEvent);

                    final Uri pbgreadingHiLoUnitModel =
                            Uri.parse("content://example.provider.infinivocgm.room_db.UsersProvider/" + BgreadingHiLoUnitModel.class.getSimpleName());

                    List<BgreadingHiLoUnitModel> pbgreadingHiLoUnitModelEvent = BgreadingHiLoUnitModel.cursorToList
                            (context.getContentResolver().query(pbgreadingHiLoUnitModel, null, null, null, null));
                    replaceBgHiLoUnitData(pbgreadingHiLoUnitModelEvent);

                } else {
                    Toast.makeText(context,
                            context.getString(R.string.update_latest_app1), Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                // Reached if any query or conversion throws; replace tasks already queued for
                // earlier tables still run, so the local copy can end up partly updated.
                e.printStackTrace();
                Toast.makeText(context,
                        context.getString(R.string.app1_not_open), Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(context,
                    context.getString(R.string.app1_not_install), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * AsyncTask.execute runs its Runnable on AsyncTask's serial executor, so these tasks run one
     * at a time in the order UpdateData queued them.
     */
    public static void replaceUserData(List<BgReading> bgReadings) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                // Deleting first leaves the table holding only the given list once the insert
                // finishes.
                AppDatabase.getDatabase(contextmain).medDao().deleteAll();
                AppDatabase.getDatabase(contextmain).medDao().insertAll(bgReadings);

            }
        });
    }

    /**
     * Same delete-then-insert step for the insulin table, fed by PatientInsulinEvent.cursorToList.
     */
    public static void replaceInsulinData(List<PatientInsulinEvent> patientInsulinEvents) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                AppDatabase.getDatabase(contextmain).medDao().deleteAllInsulin();
                AppDatabase.getDatabase(contextmain).medDao().insertAllInsulin(patientInsulinEvents);

            }
        });
    }

    public static void replacePatientCarbs(List<PatientCarbsEvent> patientCarbsEvents) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                AppDatabase.getDatabase(contextmain).medDao().deleteAllPatientCarbs();
                AppDatabase.getDatabase(contextmain).medDao().insertAllPatientCarbs(patientCarbsEvents);

            }
        });
    }

    public static void replaceSportsData(List<PatientSportsEvent> patientSportsEvents) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                AppDatabase.getDatabase(contextmain).medDao().deleteAllPatientSports();
                AppDatabase.getDatabase(contextmain).medDao().insertSports(patientSportsEvents);

            }
        });
    }

    /**
     * Medication table step; its list comes from PatientMedicationEvent.cursorToList, which has
     * already closed its cursor.
     */
    public static void replaceMedicationData(List<PatientMedicationEvent> patientMedicationEvents) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                AppDatabase.getDatabase(contextmain).medDao().deleteAllPatientMedication();
                AppDatabase.getDatabase(contextmain).medDao().insertMedication(patientMedicationEvents);

            }
        });
    }

    public static void replaceAlarmData(List<PatientAlarmEvent> patientAlarmEventEvents) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                AppDatabase.getDatabase(contextmain).medDao().deleteAllPatientAlarms();
                AppDatabase.getDatabase(contextmain).medDao().insertAlarm(patientAlarmEventEvents);

            }
        });
    }

    /**
     * This is the last task UpdateData queues, so with the serial executor it runs after all the
     * other tables have been rewritten.
     */
    public static void replaceBgHiLoUnitData(List<BgreadingHiLoUnitModel> bgreadingHiLoUnitModels) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                AppDatabase.getDatabase(contextmain).medDao().deleteAllBgreadingHiLoUnit();
                AppDatabase.getDatabase(contextmain).medDao().insertBgreadingHiLoUnit(bgreadingHiLoUnitModels);

            }
        });
    }


}
