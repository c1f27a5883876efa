/*
 * Drives the whole schema from the TABLES array: creating, dropping, validating, clearing and
 * change tracking all loop over the same rows, so adding a column or table there changes every one
 * of those steps together. RoomOpenHelper calls createAllTables on a new file and writes
 * IDENTITY_HASH into Room's master table; on each later open it checks that hash and then runs
 * onValidateSchema. medDao hands out a single MainDao_Impl per database, created on first use.
 */
package com.zalrivex.share_andriod.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Hand-written form of the implementation Room generates for AppDatabase: the seven tables whose
 * columns MainDao_Impl's INSERT statements name, and one MainDao_Impl on this database. Room.
 * databaseBuilder finds this class by its name.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Stored in the master table at creation and compared by RoomOpenHelper on every open; a
   * database file holding a different hash is refused, so changing this string makes existing
   * files unusable without a new version.
   */
  private static final String IDENTITY_HASH = "5d1c7b0e9a4f2c36e8b1d7a04f6c2e91";

  /**
   * Each table's name, then its columns. A dbId key is assigned by SQLite where an INSERT passes
   * 0 through nullif; readings are keyed by their time.
   */
  private static final String[][] TABLES = {
      {"bg_readings_table", "`time` INTEGER NOT NULL", "`timeString` TEXT", "`dateStr` TEXT",
          "`value` REAL NOT NULL", "`id` TEXT", "`byteArray` TEXT", "`patientId` TEXT",
          "`rawValue` INTEGER NOT NULL", "`sensorId` TEXT", "`transmitterId` TEXT",
          "`unitsOfMeasure` TEXT", "`trend` REAL NOT NULL", "`sessionId` INTEGER NOT NULL",
          "`idWithinSession` INTEGER NOT NULL", "`readingCurrent` REAL NOT NULL",
          "`isCalibration` INTEGER NOT NULL", "`isSynced` INTEGER NOT NULL", "PRIMARY KEY(`time`)"},
      {"bg_readings_high_low_unit_table", "`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL",
          "`highValue` REAL NOT NULL", "`lowValue` REAL NOT NULL",
          "`highAlarmValue` REAL NOT NULL", "`units` INTEGER NOT NULL",
          "`synced` INTEGER NOT NULL"},
      {"patient_carbs_events", "`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL",
          "`timestamp` INTEGER NOT NULL", "`nearestBgValue` REAL NOT NULL",
          "`carbs` REAL NOT NULL", "`date` TEXT", "`dateStr` TEXT", "`id` TEXT",
          "`mealType` INTEGER NOT NULL", "`mealTypeName` TEXT", "`pid` TEXT", "`type` TEXT",
          "`synced` INTEGER NOT NULL"},
      {"patient_insulin_events", "`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL",
          "`timestamp` INTEGER NOT NULL", "`nearestBgValue` REAL NOT NULL", "`date` TEXT",
          "`dateStr` TEXT", "`id` TEXT", "`insulinType` TEXT", "`insulinTypeName` TEXT",
          "`pid` TEXT", "`type` TEXT", "`value` REAL NOT NULL", "`synced` INTEGER NOT NULL"},
      {"patient_medication_events", "`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL",
          "`timestamp` INTEGER NOT NULL", "`nearestBgValue` REAL NOT NULL",
          "`medicationName` TEXT", "`amount` REAL NOT NULL", "`date` TEXT", "`dateStr` TEXT",
          "`id` TEXT", "`pid` TEXT", "`type` TEXT", "`medicationType` TEXT",
          "`medicationTypeName` TEXT", "`synced` INTEGER NOT NULL"},
      {"patient_sports_events", "`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL",
          "`timestamp` INTEGER NOT NULL", "`nearestBgValue` REAL NOT NULL",
          "`steps` INTEGER NOT NULL", "`date` TEXT", "`dateStr` TEXT", "`id` TEXT", "`pid` TEXT",
          "`type` TEXT", "`sportType` TEXT", "`sportTypeName` TEXT", "`synced` INTEGER NOT NULL"},
      {"patient_alarms_events", "`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL",
          "`timestamp` INTEGER NOT NULL", "`bgReading` REAL NOT NULL", "`date` TEXT",
          "`dateStr` TEXT", "`id` TEXT", "`pid` TEXT", "`alarmType` INTEGER NOT NULL",
          "`synced` INTEGER NOT NULL", "`isSnoozed` INTEGER NOT NULL",
          "`snoozeTime` INTEGER NOT NULL", "`isDismissed` INTEGER NOT NULL"},
  };

  /**
   * volatile so that the double-checked creation in medDao publishes a fully built DAO to other
   * threads.
   */
  private volatile MainDao _mainDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to the Delegate is the schema version and has to equal version = 1 in
    // AppDatabase's annotation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        for (String[] _table : TABLES) {
          // subList(1, …) skips the table name; for patient_carbs_events this gives CREATE TABLE
          // IF NOT EXISTS `patient_carbs_events` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT
          // NULL, `timestamp` INTEGER NOT NULL, …), and the PRIMARY KEY(`time`) entry of
          // bg_readings_table lands last as a table constraint.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `" + _table[0] + "` ("
              + String.join(", ", Arrays.asList(_table).subList(1, _table.length)) + ")");
        }
        // The master table and hash are written after the data tables, so that a later open can
        // compare the hash.
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        _db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Listeners hear of the destructive migration only after every table is gone.
        for (String[] _table : TABLES) {
          _db.execSQL("DROP TABLE IF EXISTS `" + _table[0] + "`");
        }
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before the invalidation tracker is set up on it and before
        // listeners run.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      /**
       * An existing database is valid when each table holds at least the columns above.
       */
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column names are taken from between the first pair of backticks, e.g. "`value` REAL NOT
        // NULL" gives value; the PRIMARY KEY(`time`) entry starts with P and is skipped.
        for (String[] _table : TABLES) {
          final Set<String> _expected = new HashSet<>();
          for (String _column : Arrays.asList(_table).subList(1, _table.length)) {
            if (_column.startsWith("`")) {
              _expected.add(_column.substring(1, _column.indexOf('`', 1)));
            }
          }
          final TableInfo _existing = TableInfo.read(_db, _table[0]);
          // Only names are compared: types, nullability and keys are not checked, and extra
          // columns in the file are accepted.
          if (!_existing.columns.keySet().containsAll(_expected)) {
            // A false result makes RoomOpenHelper fail the open with this table name and the two
            // column sets in its message.
            return new RoomOpenHelper.ValidationResult(false, _table[0]
                + "\n Expected columns: " + _expected + "\n Found: " + _existing.columns.keySet());
          }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The tracker watches the seven table names in TABLES order; the empty maps declare no shadow
    // tables and no views.
    final String[] _tableNames = new String[TABLES.length];
    for (int _i = 0; _i < TABLES.length; _i++) {
      _tableNames[_i] = TABLES[_i][0];
    }
    return new InvalidationTracker(this, new HashMap<String, String>(0),
        new HashMap<String, Set<String>>(0), _tableNames);
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // All seven deletes run in one transaction, so a failure partway leaves every table as it
      // was.
      for (String[] _table : TABLES) {
        _db.execSQL("DELETE FROM `" + _table[0] + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction: the checkpoint writes the log back into the main file, and
      // VACUUM is issued only outside a transaction because SQLite refuses it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public MainDao medDao() {
    // Fast path without the lock; the second null check inside it keeps two threads from each
    // building a DAO.
    if (_mainDao != null) {
      return _mainDao;
    } else {
      synchronized (this) {
        if (_mainDao == null) {
          _mainDao = new MainDao_Impl(this);
        }
        return _mainDao;
      }
    }
  }
}
