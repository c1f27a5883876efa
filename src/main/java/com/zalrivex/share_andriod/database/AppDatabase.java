package com.zalrivex.share_andriod.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The local copy of the monitor app's readings and events. One instance serves the whole app;
 * the screens query it on the main thread, so main-thread queries are allowed.
 */
@Database(entities = {BgReading.class, BgreadingHiLoUnitModel.class, PatientCarbsEvent.class,
        PatientInsulinEvent.class, PatientMedicationEvent.class, PatientSportsEvent.class,
        PatientAlarmEvent.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static volatile AppDatabase INSTANCE;

    public abstract MainDao medDao();

    public static AppDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            AppDatabase.class, "share_database")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
