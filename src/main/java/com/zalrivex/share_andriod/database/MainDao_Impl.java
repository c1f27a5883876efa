/*
 * Stores and reads the app's readings, patient events and threshold settings through a Room
 * database. Seven insertion adapters write lists of reading, event and threshold objects as
 * batched INSERT OR ABORT statements. Seven shared DELETE statements each empty one table. The
 * query methods run SELECTs and copy each row into a new object by column name. Each insert and
 * delete runs in its own transaction, so one failing row undoes its whole call. Most queries
 * return finished lists and close their cursors, but getHourlyGlucoseDataBetween and
 * getAllRangeValues return a live Cursor.
 */
package com.zalrivex.share_andriod.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores only the database handed to the constructor and the helpers built from it. Those helpers
 * are made once and reused, so one instance serves any number of calls while that database stays
 * open.
 */
public final class MainDao_Impl implements MainDao {
  /**
   * Handle that opens and ends every transaction here and runs every SELECT; each adapter and
   * shared statement below is bound to this same database.
   */
  private final RoomDatabase __db;

  /**
   * Turns PatientCarbsEvent objects into rows of patient_carbs_events. Its compiled INSERT is
   * reused for every element of the list given to insertAllPatientCarbs.
   */
  private final EntityInsertionAdapter<PatientCarbsEvent> __insertionAdapterOfPatientCarbsEvent;

  /**
   * Turns BgReading objects into rows of bg_readings_table. All seventeen columns come straight
   * from the object, time included, with no substitution for a zero value.
   */
  private final EntityInsertionAdapter<BgReading> __insertionAdapterOfBgReading;

  /**
   * Turns PatientInsulinEvent objects into rows of patient_insulin_events. insertAllInsulin uses
   * it, and getAllEventsRx, getAllPatientIns and the synced queries read the table back.
   */
  private final EntityInsertionAdapter<PatientInsulinEvent> __insertionAdapterOfPatientInsulinEvent;

  /**
   * Turns PatientMedicationEvent objects into rows of patient_medication_events, which
   * insertMedication fills and deleteAllPatientMedication empties.
   */
  private final EntityInsertionAdapter<PatientMedicationEvent> __insertionAdapterOfPatientMedicationEvent;

  /**
   * Turns PatientAlarmEvent objects into rows of patient_alarms_events, including the snooze and
   * dismiss flags and the snooze time.
   */
  private final EntityInsertionAdapter<PatientAlarmEvent> __insertionAdapterOfPatientAlarmEvent;

  /**
   * Turns BgreadingHiLoUnitModel objects into rows of bg_readings_high_low_unit_table. Here synced
   * is an int written as given, not a boolean changed to 1 or 0 as in the event tables.
   */
  private final EntityInsertionAdapter<BgreadingHiLoUnitModel> __insertionAdapterOfBgreadingHiLoUnitModel;

  /**
   * Turns PatientSportsEvent objects into rows of patient_sports_events, with a step count among
   * the columns.
   */
  private final EntityInsertionAdapter<PatientSportsEvent> __insertionAdapterOfPatientSportsEvent;

  /**
   * DELETE with no WHERE clause, so running it removes every row of patient_carbs_events.
   * deleteAllPatientCarbs acquires it and hands it back after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPatientCarbs;

  /**
   * Empties patient_medication_events in full; deleteAllPatientMedication is its only user here.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPatientMedication;

  /**
   * Empties patient_sports_events in full; used by deleteAllPatientSports.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPatientSports;

  /**
   * Empties patient_alarms_events in full; used by deleteAllPatientAlarms.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPatientAlarms;

  /**
   * Empties bg_readings_high_low_unit_table in full; used by deleteAllBgreadingHiLoUnit.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBgreadingHiLoUnit;

  /**
   * Despite the general name, this statement clears only bg_readings_table. Every event table and
   * the threshold table keep their rows when deleteAll runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Empties patient_insulin_events in full; used by deleteAllInsulin.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllInsulin;

  /**
   * Only stores the database and builds the helper objects; no SQL runs here. Each helper compiles
   * its text when it is first acquired, so a typo in a query string surfaces on the first call
   * that uses it, not at construction.
   */
  public MainDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPatientCarbsEvent = new EntityInsertionAdapter<PatientCarbsEvent>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a dbId of 0 as NULL, so an object that was never saved does not
        // write 0 into that column. If dbId is the integer primary key, SQLite then assigns the
        // next row id. OR ABORT makes a constraint clash throw after undoing only this statement;
        // the surrounding transaction then rolls back the rest.
        return "INSERT OR ABORT INTO `patient_carbs_events` (`dbId`,`timestamp`,`nearestBgValue`,`carbs`,`date`,`dateStr`,`id`,`mealType`,`mealTypeName`,`pid`,`type`,`synced`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatientCarbsEvent value) {
        // dbId is bound even when 0; the nullif in the SQL, not this code, decides what is stored
        // for that case.
        stmt.bindLong(1, value.dbId);
        stmt.bindLong(2, value.timestamp);
        stmt.bindDouble(3, value.nearestBgValue);
        stmt.bindDouble(4, value.carbs);
        // Each nullable string needs its own branch because bindString rejects null. A null field
        // is stored as SQL NULL and reads back as null through getString.
        if (value.date == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.date);
        }
        if (value.dateStr == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.dateStr);
        }
        if (value.id == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.id);
        }
        // mealType is a primitive int, so it is always bound as a number and has no null branch.
        stmt.bindLong(8, value.mealType);
        if (value.mealTypeName == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.mealTypeName);
        }
        if (value.pid == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.pid);
        }
        if (value.type == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.type);
        }
        // Booleans are stored as 1 for true and 0 for false. getUnsyncCarbs and getsyncedCarbs
        // filter on exactly these two values.
        final int _tmp = value.synced ? 1 : 0;
        stmt.bindLong(12, _tmp);
      }
    };
    this.__insertionAdapterOfBgReading = new EntityInsertionAdapter<BgReading>(__db) {
      @Override
      public String createQuery() {
        // No nullif on any parameter, so a time of 0 is stored as 0; the object supplies every
        // column value itself.
        return "INSERT OR ABORT INTO `bg_readings_table` (`time`,`timeString`,`dateStr`,`value`,`id`,`byteArray`,`patientId`,`rawValue`,`sensorId`,`transmitterId`,`unitsOfMeasure`,`trend`,`sessionId`,`idWithinSession`,`readingCurrent`,`isCalibration`,`isSynced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BgReading value) {
        stmt.bindLong(1, value.time);
        if (value.timeString == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.timeString);
        }
        if (value.dateStr == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.dateStr);
        }
        // value is the number the range and calibration queries compare against, for example
        // against 0 and 22.4 or against caller-supplied bounds.
        stmt.bindDouble(4, value.value);
        if (value.id == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.id);
        }
        // byteArray is a String field, so it is stored as text through bindString, not as a blob.
        if (value.byteArray == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.byteArray);
        }
        if (value.patientId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.patientId);
        }
        // rawValue, sessionId and idWithinSession are bound as longs here, but the read side
        // restores them with getInt.
        stmt.bindLong(8, value.rawValue);
        if (value.sensorId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.sensorId);
        }
        if (value.transmitterId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.transmitterId);
        }
        if (value.unitsOfMeasure == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.unitsOfMeasure);
        }
        stmt.bindDouble(12, value.trend);
        stmt.bindLong(13, value.sessionId);
        stmt.bindLong(14, value.idWithinSession);
        stmt.bindDouble(15, value.readingCurrent);
        // isCalibration decides which queries see the row. getAll, the synced and unsynced reading
        // queries and the range queries need 0; the two calibration queries need 1.
        final int _tmp = value.isCalibration ? 1 : 0;
        stmt.bindLong(16, _tmp);
        // isSynced, stored as 1 or 0, is what the isSynced=0 and isSynced=1 filters match. A row
        // written with false shows up in getAllUnSyncData until it is written again as true.
        final int _tmp_1 = value.isSynced ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
      }
    };
    this.__insertionAdapterOfPatientInsulinEvent = new EntityInsertionAdapter<PatientInsulinEvent>(__db) {
      @Override
      public String createQuery() {
        // Same dbId rule as the carbs table: a 0 becomes NULL through nullif. value is the last
        // number column before synced.
        return "INSERT OR ABORT INTO `patient_insulin_events` (`dbId`,`timestamp`,`nearestBgValue`,`date`,`dateStr`,`id`,`insulinType`,`insulinTypeName`,`pid`,`type`,`value`,`synced`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatientInsulinEvent value) {
        stmt.bindLong(1, value.dbId);
        stmt.bindLong(2, value.timestamp);
        stmt.bindDouble(3, value.nearestBgValue);
        // The six nullable strings in this row each get a bindNull branch, in column order from
        // date through type.
        if (value.date == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.date);
        }
        if (value.dateStr == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.dateStr);
        }
        if (value.id == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.id);
        }
        if (value.insulinType == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.insulinType);
        }
        if (value.insulinTypeName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.insulinTypeName);
        }
        if (value.pid == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.pid);
        }
        if (value.type == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.type);
        }
        // value is a double and has no null case; an unset field is written as 0.0.
        stmt.bindDouble(11, value.value);
        // synced becomes 1 or 0, matched later by getUnsyncInsulinData and getsyncedInsulinsData.
        final int _tmp = value.synced ? 1 : 0;
        stmt.bindLong(12, _tmp);
      }
    };
    this.__insertionAdapterOfPatientMedicationEvent = new EntityInsertionAdapter<PatientMedicationEvent>(__db) {
      @Override
      public String createQuery() {
        // Thirteen columns. amount sits between medicationName and date, so its parameter number
        // is 5.
        return "INSERT OR ABORT INTO `patient_medication_events` (`dbId`,`timestamp`,`nearestBgValue`,`medicationName`,`amount`,`date`,`dateStr`,`id`,`pid`,`type`,`medicationType`,`medicationTypeName`,`synced`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatientMedicationEvent value) {
        stmt.bindLong(1, value.dbId);
        stmt.bindLong(2, value.timestamp);
        stmt.bindDouble(3, value.nearestBgValue);
        if (value.medicationName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.medicationName);
        }
        // amount is a primitive double, so it has no null branch.
        stmt.bindDouble(5, value.amount);
        if (value.date == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.date);
        }
        if (value.dateStr == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.dateStr);
        }
        if (value.id == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.id);
        }
        if (value.pid == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.pid);
        }
        if (value.type == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.type);
        }
        if (value.medicationType == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.medicationType);
        }
        if (value.medicationTypeName == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.medicationTypeName);
        }
        // Flag stored as 1 or 0 for the synced filters in getUnsyncMedicationData and
        // getsyncedMedicationData.
        final int _tmp = value.synced ? 1 : 0;
        stmt.bindLong(13, _tmp);
      }
    };
    this.__insertionAdapterOfPatientAlarmEvent = new EntityInsertionAdapter<PatientAlarmEvent>(__db) {
      @Override
      public String createQuery() {
        // The column order differs from the other event tables: bgReading replaces nearestBgValue,
        // and the snooze and dismiss columns follow synced.
        return "INSERT OR ABORT INTO `patient_alarms_events` (`dbId`,`timestamp`,`bgReading`,`date`,`dateStr`,`id`,`pid`,`alarmType`,`synced`,`isSnoozed`,`snoozeTime`,`isDismissed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatientAlarmEvent value) {
        stmt.bindLong(1, value.dbId);
        stmt.bindLong(2, value.timestamp);
        // bgReading here is a double field of the alarm, not a BgReading object, and is stored as
        // a plain number.
        stmt.bindDouble(3, value.bgReading);
        if (value.date == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.date);
        }
        if (value.dateStr == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.dateStr);
        }
        if (value.id == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.id);
        }
        if (value.pid == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.pid);
        }
        // alarmType is an int bound as a long; the read side restores it with getInt.
        stmt.bindLong(8, value.alarmType);
        // Three separate boolean-to-int steps follow, one each for synced, isSnoozed and
        // isDismissed, all stored as 1 or 0.
        final int _tmp = value.synced ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1 = value.isSnoozed ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        // snoozeTime is a long stored as given, with no conversion.
        stmt.bindLong(11, value.snoozeTime);
        final int _tmp_2 = value.isDismissed ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
      }
    };
    this.__insertionAdapterOfBgreadingHiLoUnitModel = new EntityInsertionAdapter<BgreadingHiLoUnitModel>(__db) {
      @Override
      public String createQuery() {
        // Six columns; dbId uses the same nullif rule, so a 0 becomes NULL.
        return "INSERT OR ABORT INTO `bg_readings_high_low_unit_table` (`dbId`,`highValue`,`lowValue`,`highAlarmValue`,`units`,`synced`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BgreadingHiLoUnitModel value) {
        stmt.bindLong(1, value.dbId);
        stmt.bindDouble(2, value.highValue);
        stmt.bindDouble(3, value.lowValue);
        stmt.bindDouble(4, value.highAlarmValue);
        stmt.bindLong(5, value.units);
        // synced is already an int and is stored as is. getUnsyncHiLoUnitData's synced=0 therefore
        // finds only rows that stored exactly 0, and any other number, not just 1, counts as not
        // unsynced.
        stmt.bindLong(6, value.synced);
      }
    };
    this.__insertionAdapterOfPatientSportsEvent = new EntityInsertionAdapter<PatientSportsEvent>(__db) {
      @Override
      public String createQuery() {
        // Same layout as carbs, with steps in place of carbs and sportType and sportTypeName in
        // place of the meal columns.
        return "INSERT OR ABORT INTO `patient_sports_events` (`dbId`,`timestamp`,`nearestBgValue`,`steps`,`date`,`dateStr`,`id`,`pid`,`type`,`sportType`,`sportTypeName`,`synced`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatientSportsEvent value) {
        stmt.bindLong(1, value.dbId);
        stmt.bindLong(2, value.timestamp);
        stmt.bindDouble(3, value.nearestBgValue);
        // steps is an int bound as a long and read back with getInt.
        stmt.bindLong(4, value.steps);
        if (value.date == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.date);
        }
        if (value.dateStr == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.dateStr);
        }
        if (value.id == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.id);
        }
        if (value.pid == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.pid);
        }
        if (value.type == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.type);
        }
        if (value.sportType == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.sportType);
        }
        if (value.sportTypeName == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.sportTypeName);
        }
        // Flag stored as 1 or 0 for getUnsyncSportData and getsyncedSportData.
        final int _tmp = value.synced ? 1 : 0;
        stmt.bindLong(12, _tmp);
      }
    };
    // Each DELETE below has no parameters, so one compiled statement can be reused as is on every
    // call.
    this.__preparedStmtOfDeleteAllPatientCarbs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM patient_carbs_events";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPatientMedication = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM patient_medication_events";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPatientSports = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM patient_sports_events";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPatientAlarms = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM patient_alarms_events";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllBgreadingHiLoUnit = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bg_readings_high_low_unit_table";
        return _query;
      }
    };
    // Clears bg_readings_table only; this is the statement behind deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bg_readings_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllInsulin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM patient_insulin_events";
        return _query;
      }
    };
  }

  /**
   * Writes the whole list in one transaction. The adapter's insert loops over the list and reuses
   * one compiled statement for every element. An empty list opens and commits a transaction that
   * writes nothing. If any element throws, for example on a constraint clash, the rows already
   * written in this call are rolled back and the exception reaches the caller.
   */
  @Override
  public void insertAllPatientCarbs(final List<PatientCarbsEvent> bgreadingCarbs) {
    // Room's guard that fails fast if this blocking call is made while a coroutine-based
    // transaction is in progress; it comes first so nothing is begun in that case.
    __db.assertNotSuspendingTransaction();
    // beginTransaction must come before the try, so the finally block only ends a transaction that
    // actually started.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPatientCarbsEvent.insert(bgreadingCarbs);
      // Reached only if every row was inserted; without this call, endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // In finally, so the transaction is always closed. It commits if setTransactionSuccessful
      // ran and rolls back otherwise, including when insert threw.
      __db.endTransaction();
    }
  }

  /**
   * Batch insert of readings in one transaction. A reading clashing with an existing row aborts
   * the call and undoes the readings before it in the same list.
   */
  @Override
  public void insertAll(final List<BgReading> bgReadings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are written in list order; a failure part way through throws out of this line, and
      // setTransactionSuccessful is skipped.
      __insertionAdapterOfBgReading.insert(bgReadings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same pattern for insulin events. Objects with dbId 0 get their key from the table through
   * nullif.
   */
  @Override
  public void insertAllInsulin(final List<PatientInsulinEvent> patientInsulinEvent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One statement execution per element; the whole list commits or rolls back together.
      __insertionAdapterOfPatientInsulinEvent.insert(patientInsulinEvent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Batch insert of medication events; an empty list is a no-op that still commits an empty
   * transaction.
   */
  @Override
  public void insertMedication(final List<PatientMedicationEvent> patientMedicationEvent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A throwing element skips the next line, so the finally block rolls back every row of this
      // call.
      __insertionAdapterOfPatientMedicationEvent.insert(patientMedicationEvent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Batch insert of alarm events under the same all-or-nothing rule as the other inserts.
   */
  @Override
  public void insertAlarm(final List<PatientAlarmEvent> patientAlarmEvent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Snooze and dismiss flags are written as stored in each object; nothing here sets or checks
      // them.
      __insertionAdapterOfPatientAlarmEvent.insert(patientAlarmEvent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Batch insert of threshold rows. Nothing here removes earlier rows, so repeated calls add to
   * the table unless deleteAllBgreadingHiLoUnit runs first.
   */
  @Override
  public void insertBgreadingHiLoUnit(final List<BgreadingHiLoUnitModel> bgreadingHiLoUnitModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // synced ints go in unchanged, so the caller decides which value marks a row as unsynced.
      __insertionAdapterOfBgreadingHiLoUnitModel.insert(bgreadingHiLoUnitModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Batch insert of sports events in one transaction, all or nothing.
   */
  @Override
  public void insertSports(final List<PatientSportsEvent> patientSportsEvent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is bound in turn to the same statement and executed.
      __insertionAdapterOfPatientSportsEvent.insert(patientSportsEvent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every carbs row in one transaction. The shared statement is acquired before the
   * transaction and handed back after it ends, even if the delete throws.
   */
  @Override
  public void deleteAllPatientCarbs() {
    // Same guard as the inserts, run before a statement is taken so a failed check leaves nothing
    // to release.
    __db.assertNotSuspendingTransaction();
    // acquire returns the cached compiled statement. If another caller holds it at that moment,
    // acquire builds a fresh one so two threads never share it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPatientCarbs.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned here but not used; an empty table simply deletes
      // nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release comes after endTransaction in the same finally block, so the statement goes
      // back for reuse whether the delete committed or failed.
      __preparedStmtOfDeleteAllPatientCarbs.release(_stmt);
    }
  }

  /**
   * Removes every medication event; other tables are untouched.
   */
  @Override
  public void deleteAllPatientMedication() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPatientMedication.acquire();
    __db.beginTransaction();
    try {
      // Runs a DELETE without WHERE, so every row goes, synced or not.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPatientMedication.release(_stmt);
    }
  }

  /**
   * Removes every sports event in one transaction, releasing the shared statement afterwards.
   */
  @Override
  public void deleteAllPatientSports() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPatientSports.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count is dropped; callers cannot learn from this method how many rows
      // were removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPatientSports.release(_stmt);
    }
  }

  /**
   * Removes every alarm event, snoozed, dismissed or otherwise.
   */
  @Override
  public void deleteAllPatientAlarms() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPatientAlarms.acquire();
    __db.beginTransaction();
    try {
      // Executes the shared DELETE within the transaction opened just above.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPatientAlarms.release(_stmt);
    }
  }

  /**
   * Removes every threshold row, leaving the table empty until insertBgreadingHiLoUnit writes
   * again.
   */
  @Override
  public void deleteAllBgreadingHiLoUnit() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBgreadingHiLoUnit.acquire();
    __db.beginTransaction();
    try {
      // Deletes all rows inside the transaction; a failure here skips setTransactionSuccessful and
      // rolls back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllBgreadingHiLoUnit.release(_stmt);
    }
  }

  /**
   * Removes every glucose reading, calibration rows included, since the DELETE has no filter.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Clears bg_readings_table only; the event tables keep their rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Removes every insulin event, so getAllPatientIns returns an empty list afterwards.
   */
  @Override
  public void deleteAllInsulin() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllInsulin.acquire();
    __db.beginTransaction();
    try {
      // Executes the DELETE; releasing the statement in finally keeps it reusable even after an
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllInsulin.release(_stmt);
    }
  }

  /**
   * Returns every non-calibration reading, synced or not. Without ORDER BY, SQLite gives no
   * guaranteed order. No matching rows gives an empty list, never null.
   */
  @Override
  public List<BgReading> getAll() {
    // isCalibration = 0 matches only rows written with the false flag; calibration rows are
    // excluded.
    final String _sql = "SELECT * FROM BG_READINGS_TABLE WHERE isCalibration = 0 ";
    // Takes a query object from Room's shared pool with room for zero arguments. The finally block
    // returns it with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not first copied into memory, and null means the query cannot be
    // cancelled. The cursor is read and closed inside this method.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are found once by name before the loop, so the order of columns in SELECT * does
      // not matter. getColumnIndexOrThrow throws if a named column is missing from the table.
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfTimeString = CursorUtil.getColumnIndexOrThrow(_cursor, "timeString");
      final int _cursorIndexOfDateStr = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStr");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfByteArray = CursorUtil.getColumnIndexOrThrow(_cursor, "byteArray");
      final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patientId");
      final int _cursorIndexOfRawValue = CursorUtil.getColumnIndexOrThrow(_cursor, "rawValue");
      final int _cursorIndexOfSensorId = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorId");
      final int _cursorIndexOfTransmitterId = CursorUtil.getColumnIndexOrThrow(_cursor, "transmitterId");
      final int _cursorIndexOfUnitsOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "unitsOfMeasure");
      final int _cursorIndexOfTrend = CursorUtil.getColumnIndexOrThrow(_cursor, "trend");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfIdWithinSession = CursorUtil.getColumnIndexOrThrow(_cursor, "idWithinSession");
      final int _cursorIndexOfReadingCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "readingCurrent");
      final int _cursorIndexOfIsCalibration = CursorUtil.getColumnIndexOrThrow(_cursor, "isCalibration");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      // getCount presizes the list to the number of matching rows, so it does not need to grow
      // while filling.
      final List<BgReading> _result = new ArrayList<BgReading>(_cursor.getCount());
      // The cursor starts before the first row; moveToNext returns false at once for an empty
      // result, leaving the list empty.
      while(_cursor.moveToNext()) {
        final BgReading _item;
        _item = new BgReading();
        _item.time = _cursor.getLong(_cursorIndexOfTime);
        _item.timeString = _cursor.getString(_cursorIndexOfTimeString);
        _item.dateStr = _cursor.getString(_cursorIndexOfDateStr);
        _item.value = _cursor.getDouble(_cursorIndexOfValue);
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.byteArray = _cursor.getString(_cursorIndexOfByteArray);
        _item.patientId = _cursor.getString(_cursorIndexOfPatientId);
        _item.rawValue = _cursor.getInt(_cursorIndexOfRawValue);
        _item.sensorId = _cursor.getString(_cursorIndexOfSensorId);
        _item.transmitterId = _cursor.getString(_cursorIndexOfTransmitterId);
        _item.unitsOfMeasure = _cursor.getString(_cursorIndexOfUnitsOfMeasure);
        _item.trend = _cursor.getDouble(_cursorIndexOfTrend);
        _item.sessionId = _cursor.getInt(_cursorIndexOfSessionId);
        _item.idWithinSession = _cursor.getInt(_cursorIndexOfIdWithinSession);
        _item.readingCurrent = _cursor.getDouble(_cursorIndexOfReadingCurrent);
        // SQLite has no boolean type: any nonzero stored value becomes true and 0 becomes false,
        // the reverse of what the insert adapter writes.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCalibration);
        _item.isCalibration = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynced);
        _item.isSynced = _tmp_1 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and returning the query object run even if reading a row throws, so
      // neither is left open.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Non-calibration readings whose isSynced is 0, that is, ones stored with isSynced false.
   * Calibration readings need getAllUnSyncCalibrationData instead.
   */
  @Override
  public List<BgReading> getAllUnSyncData() {
    // Both conditions must hold: a calibration row that is unsynced is not returned here.
    final String _sql = "SELECT * FROM BG_READINGS_TABLE WHERE isCalibration = 0  AND isSynced=0";
    // Zero arguments, so the same SQL text is used unchanged on every call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfTimeString = CursorUtil.getColumnIndexOrThrow(_cursor, "timeString");
      final int _cursorIndexOfDateStr = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStr");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfByteArray = CursorUtil.getColumnIndexOrThrow(_cursor, "byteArray");
      final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patientId");
      final int _cursorIndexOfRawValue = CursorUtil.getColumnIndexOrThrow(_cursor, "rawValue");
      final int _cursorIndexOfSensorId = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorId");
      final int _cursorIndexOfTransmitterId = CursorUtil.getColumnIndexOrThrow(_cursor, "transmitterId");
      final int _cursorIndexOfUnitsOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "unitsOfMeasure");
      final int _cursorIndexOfTrend = CursorUtil.getColumnIndexOrThrow(_cursor, "trend");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfIdWithinSession = CursorUtil.getColumnIndexOrThrow(_cursor, "idWithinSession");
      final int _cursorIndexOfReadingCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "readingCurrent");
      final int _cursorIndexOfIsCalibration = CursorUtil.getColumnIndexOrThrow(_cursor, "isCalibration");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      // The list holds new BgReading objects; changing them does not touch the database until they
      // are inserted again.
      final List<BgReading> _result = new ArrayList<BgReading>(_cursor.getCount());
      // One object per row, with every field copied from the column of the same name.
      while(_cursor.moveToNext()) {
        final BgReading _item;
        _item = new BgReading();
        _item.time = _cursor.getLong(_cursorIndexOfTime);
        _item.timeString = _cursor.getString(_cursorIndexOfTimeString);
        _item.dateStr = _cursor.getString(_cursorIndexOfDateStr);
        _item.value = _cursor.getDouble(_cursorIndexOfValue);
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.byteArray = _cursor.getString(_cursorIndexOfByteArray);
        _item.patientId = _cursor.getString(_cursorIndexOfPatientId);
        _item.rawValue = _cursor.getInt(_cursorIndexOfRawValue);
        _item.sensorId = _cursor.getString(_cursorIndexOfSensorId);
        _item.transmitterId = _cursor.getString(_cursorIndexOfTransmitterId);
        _item.unitsOfMeasure = _cursor.getString(_cursorIndexOfUnitsOfMeasure);
        _item.trend = _cursor.getDouble(_cursorIndexOfTrend);
        _item.sessionId = _cursor.getInt(_cursorIndexOfSessionId);
        _item.idWithinSession = _cursor.getInt(_cursorIndexOfIdWithinSession);
        _item.readingCurrent = _cursor.getDouble(_cursorIndexOfReadingCurrent);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCalibration);
        _item.isCalibration = _tmp != 0;
        // The isSynced stored value becomes the boolean here, so every returned object has
        // isSynced false.
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynced);
        _item.isSynced = _tmp_1 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and query object are freed even if a column read throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Non-calibration readings stored with isSynced true; together with getAllUnSyncData it covers
   * every non-calibration row once.
   */
  @Override
  public List<BgReading> getAllSyncedData() {
    // isSynced=1 matches only an exact 1. Rows written by the adapter always hold 0 or 1, so that
    // split is complete for them.
    final String _sql = "SELECT * FROM BG_READINGS_TABLE WHERE isCalibration = 0  AND isSynced=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfTimeString = CursorUtil.getColumnIndexOrThrow(_cursor, "timeString");
      final int _cursorIndexOfDateStr = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStr");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfByteArray = CursorUtil.getColumnIndexOrThrow(_cursor, "byteArray");
      final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patientId");
      final int _cursorIndexOfRawValue = CursorUtil.getColumnIndexOrThrow(_cursor, "rawValue");
      final int _cursorIndexOfSensorId = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorId");
      final int _cursorIndexOfTransmitterId = CursorUtil.getColumnIndexOrThrow(_cursor, "transmitterId");
      final int _cursorIndexOfUnitsOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "unitsOfMeasure");
      final int _cursorIndexOfTrend = CursorUtil.getColumnIndexOrThrow(_cursor, "trend");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfIdWithinSession = CursorUtil.getColumnIndexOrThrow(_cursor, "idWithinSession");
      final int _cursorIndexOfReadingCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "readingCurrent");
      final int _cursorIndexOfIsCalibration = CursorUtil.getColumnIndexOrThrow(_cursor, "isCalibration");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      // Presized from the cursor count; an empty result still gives an empty, non-null list.
      final List<BgReading> _result = new ArrayList<BgReading>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BgReading _item;
        _item = new BgReading();
        _item.time = _cursor.getLong(_cursorIndexOfTime);
        _item.timeString = _cursor.getString(_cursorIndexOfTimeString);
        _item.dateStr = _cursor.getString(_cursorIndexOfDateStr);
        _item.value = _cursor.getDouble(_cursorIndexOfValue);
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.byteArray = _cursor.getString(_cursorIndexOfByteArray);
        _item.patientId = _cursor.getString(_cursorIndexOfPatientId);
        _item.rawValue = _cursor.getInt(_cursorIndexOfRawValue);
        _item.sensorId = _cursor.getString(_cursorIndexOfSensorId);
        _item.transmitterId = _cursor.getString(_cursorIndexOfTransmitterId);
        _item.unitsOfMeasure = _cursor.getString(_cursorIndexOfUnitsOfMeasure);
        _item.trend = _cursor.getDouble(_cursorIndexOfTrend);
        _item.sessionId = _cursor.getInt(_cursorIndexOfSessionId);
        _item.idWithinSession = _cursor.getInt(_cursorIndexOfIdWithinSession);
        _item.readingCurrent = _cursor.getDouble(_cursorIndexOfReadingCurrent);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCalibration);
        _item.isCalibration = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynced);
        _item.isSynced = _tmp_1 != 0;
        _result.add(_item);
      }
      // The result has no ORDER BY, so callers that need time order must sort it.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Calibration readings not yet synced, limited to values strictly between 0 and 22.4. For
   * example, 5.6 is returned, while 0, 22.4 and 25.0 are not.
   */
  @Override
  public List<BgReading> getAllUnSyncCalibrationData() {
    // All four conditions must hold: calibration flag 1, value above 0, value below 22.4 and
    // isSynced 0.
    final String _sql = "SELECT * FROM BG_READINGS_TABLE WHERE isCalibration = 1 AND value > 0 AND value < 22.4 AND isSynced=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read fully into the list below and closed before returning.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfTimeString = CursorUtil.getColumnIndexOrThrow(_cursor, "timeString");
      final int _cursorIndexOfDateStr = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStr");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfByteArray = CursorUtil.getColumnIndexOrThrow(_cursor, "byteArray");
      final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patientId");
      final int _cursorIndexOfRawValue = CursorUtil.getColumnIndexOrThrow(_cursor, "rawValue");
      final int _cursorIndexOfSensorId = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorId");
      final int _cursorIndexOfTransmitterId = CursorUtil.getColumnIndexOrThrow(_cursor, "transmitterId");
      final int _cursorIndexOfUnitsOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "unitsOfMeasure");
      final int _cursorIndexOfTrend = CursorUtil.getColumnIndexOrThrow(_cursor, "trend");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfIdWithinSession = CursorUtil.getColumnIndexOrThrow(_cursor, "idWithinSession");
      final int _cursorIndexOfReadingCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "readingCurrent");
      final int _cursorIndexOfIsCalibration = CursorUtil.getColumnIndexOrThrow(_cursor, "isCalibration");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final List<BgReading> _result = new ArrayList<BgReading>(_cursor.getCount());
      // Each calibration row becomes a BgReading with isCalibration true.
      while(_cursor.moveToNext()) {
        final BgReading _item;
        _item = new BgReading();
        _item.time = _cursor.getLong(_cursorIndexOfTime);
        _item.timeString = _cursor.getString(_cursorIndexOfTimeString);
        _item.dateStr = _cursor.getString(_cursorIndexOfDateStr);
        _item.value = _cursor.getDouble(_cursorIndexOfValue);
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.byteArray = _cursor.getString(_cursorIndexOfByteArray);
        _item.patientId = _cursor.getString(_cursorIndexOfPatientId);
        _item.rawValue = _cursor.getInt(_cursorIndexOfRawValue);
        _item.sensorId = _cursor.getString(_cursorIndexOfSensorId);
        _item.transmitterId = _cursor.getString(_cursorIndexOfTransmitterId);
        _item.unitsOfMeasure = _cursor.getString(_cursorIndexOfUnitsOfMeasure);
        _item.trend = _cursor.getDouble(_cursorIndexOfTrend);
        _item.sessionId = _cursor.getInt(_cursorIndexOfSessionId);
        _item.idWithinSession = _cursor.getInt(_cursorIndexOfIdWithinSession);
        _item.readingCurrent = _cursor.getDouble(_cursorIndexOfReadingCurrent);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCalibration);
        // Every row here was filtered on isCalibration = 1, so this always sets true for results
        // of this method.
        _item.isCalibration = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynced);
        _item.isSynced = _tmp_1 != 0;
        _result.add(_item);
      }
      // An empty list means no unsynced calibration value in the open range (0, 22.4).
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Synced calibration readings in the same open value range (0, 22.4) as the unsynced ones;
   * values outside it are in neither list.
   */
  @Override
  public List<BgReading> getAllSyncedCalibrationData() {
    // Only isSynced differs from the previous query, so together the two return every in-range
    // calibration row.
    final String _sql = "SELECT * FROM BG_READINGS_TABLE WHERE isCalibration = 1 AND value > 0 AND value < 22.4 AND isSynced=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfTimeString = CursorUtil.getColumnIndexOrThrow(_cursor, "timeString");
      final int _cursorIndexOfDateStr = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStr");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfByteArray = CursorUtil.getColumnIndexOrThrow(_cursor, "byteArray");
      final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patientId");
      final int _cursorIndexOfRawValue = CursorUtil.getColumnIndexOrThrow(_cursor, "rawValue");
      final int _cursorIndexOfSensorId = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorId");
      final int _cursorIndexOfTransmitterId = CursorUtil.getColumnIndexOrThrow(_cursor, "transmitterId");
      final int _cursorIndexOfUnitsOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "unitsOfMeasure");
      final int _cursorIndexOfTrend = CursorUtil.getColumnIndexOrThrow(_cursor, "trend");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfIdWithinSession = CursorUtil.getColumnIndexOrThrow(_cursor, "idWithinSession");
      final int _cursorIndexOfReadingCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "readingCurrent");
      final int _cursorIndexOfIsCalibration = CursorUtil.getColumnIndexOrThrow(_cursor, "isCalibration");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      // The list is sized to the count of matching rows before filling.
      final List<BgReading> _result = new ArrayList<BgReading>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BgReading _item;
        _item = new BgReading();
        _item.time = _cursor.getLong(_cursorIndexOfTime);
        _item.timeString = _cursor.getString(_cursorIndexOfTimeString);
        _item.dateStr = _cursor.getString(_cursorIndexOfDateStr);
        _item.value = _cursor.getDouble(_cursorIndexOfValue);
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.byteArray = _cursor.getString(_cursorIndexOfByteArray);
        _item.patientId = _cursor.getString(_cursorIndexOfPatientId);
        _item.rawValue = _cursor.getInt(_cursorIndexOfRawValue);
        _item.sensorId = _cursor.getString(_cursorIndexOfSensorId);
        _item.transmitterId = _cursor.getString(_cursorIndexOfTransmitterId);
        _item.unitsOfMeasure = _cursor.getString(_cursorIndexOfUnitsOfMeasure);
        _item.trend = _cursor.getDouble(_cursorIndexOfTrend);
        _item.sessionId = _cursor.getInt(_cursorIndexOfSessionId);
        _item.idWithinSession = _cursor.getInt(_cursorIndexOfIdWithinSession);
        _item.readingCurrent = _cursor.getDouble(_cursorIndexOfReadingCurrent);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCalibration);
        _item.isCalibration = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynced);
        _item.isSynced = _tmp_1 != 0;
        _result.add(_item);
      }
      // Returned in no guaranteed order, since the SQL has no ORDER BY.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every reading with isSynced 0, calibration rows included and value not limited. This differs
   * from getAllUnSyncData, whose name differs only in letter case and which drops calibration
   * rows.
   */
  @Override
  public List<BgReading> getAllUnsyncData() {
    // The only filter is isSynced=0, so both calibration and non-calibration rows come back.
    final String _sql = "SELECT * FROM bg_readings_table WHERE  isSynced=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Same cursor handling as the other reading queries: read fully, then closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfTimeString = CursorUtil.getColumnIndexOrThrow(_cursor, "timeString");
      final int _cursorIndexOfDateStr = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStr");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfByteArray = CursorUtil.getColumnIndexOrThrow(_cursor, "byteArray");
      final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patientId");
      final int _cursorIndexOfRawValue = CursorUtil.getColumnIndexOrThrow(_cursor, "rawValue");
      final int _cursorIndexOfSensorId = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorId");
      final int _cursorIndexOfTransmitterId = CursorUtil.getColumnIndexOrThrow(_cursor, "transmitterId");
      final int _cursorIndexOfUnitsOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "unitsOfMeasure");
      final int _cursorIndexOfTrend = CursorUtil.getColumnIndexOrThrow(_cursor, "trend");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfIdWithinSession = CursorUtil.getColumnIndexOrThrow(_cursor, "idWithinSession");
      final int _cursorIndexOfReadingCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "readingCurrent");
      final int _cursorIndexOfIsCalibration = CursorUtil.getColumnIndexOrThrow(_cursor, "isCalibration");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final List<BgReading> _result = new ArrayList<BgReading>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BgReading _item;
        _item = new BgReading();
        _item.time = _cursor.getLong(_cursorIndexOfTime);
        _item.timeString = _cursor.getString(_cursorIndexOfTimeString);
        _item.dateStr = _cursor.getString(_cursorIndexOfDateStr);
        _item.value = _cursor.getDouble(_cursorIndexOfValue);
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.byteArray = _cursor.getString(_cursorIndexOfByteArray);
        _item.patientId = _cursor.getString(_cursorIndexOfPatientId);
        _item.rawValue = _cursor.getInt(_cursorIndexOfRawValue);
        _item.sensorId = _cursor.getString(_cursorIndexOfSensorId);
        _item.transmitterId = _cursor.getString(_cursorIndexOfTransmitterId);
        _item.unitsOfMeasure = _cursor.getString(_cursorIndexOfUnitsOfMeasure);
        _item.trend = _cursor.getDouble(_cursorIndexOfTrend);
        _item.sessionId = _cursor.getInt(_cursorIndexOfSessionId);
        _item.idWithinSession = _cursor.getInt(_cursorIndexOfIdWithinSession);
        _item.readingCurrent = _cursor.getDouble(_cursorIndexOfReadingCurrent);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCalibration);
        // isCalibration is read per row here, because this query returns both kinds.
        _item.isCalibration = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynced);
        _item.isSynced = _tmp_1 != 0;
        _result.add(_item);
      }
      // Empty when every reading has isSynced 1.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the matching rows, not a number; the caller takes the count from the list size. time
   * bounds are inclusive at both ends. For example, with startTime 1000 and endTime 2000, rows at
   * 1000 and 2000 are both returned, while 999 and 2001 are not.
   */
  @Override
  public List<BgReading> getFilteredReadingsCount(final long startTime, final long endTime) {
    // Beyond the time window, a row must also be non-calibration and have a value strictly between
    // 0 and 22.4.
    final String _sql = "SELECT * from bg_readings_table "
            + "WHERE time >= ? "
            + "AND time <= ? "
            + "AND isCalibration = 0 "
            + "AND value > 0 AND value < 22.4";
    // Two parameter slots, filled in the order the question marks appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Slot 1 is the lower time bound and slot 2 the upper one. Swapping the arguments, so that
    // startTime is larger than endTime, gives an empty list.
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    // Runs with both bounds bound; the cursor is read into the list and closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfTimeString = CursorUtil.getColumnIndexOrThrow(_cursor, "timeString");
      final int _cursorIndexOfDateStr = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStr");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfByteArray = CursorUtil.getColumnIndexOrThrow(_cursor, "byteArray");
      final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patientId");
      final int _cursorIndexOfRawValue = CursorUtil.getColumnIndexOrThrow(_cursor, "rawValue");
      final int _cursorIndexOfSensorId = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorId");
      final int _cursorIndexOfTransmitterId = CursorUtil.getColumnIndexOrThrow(_cursor, "transmitterId");
      final int _cursorIndexOfUnitsOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "unitsOfMeasure");
      final int _cursorIndexOfTrend = CursorUtil.getColumnIndexOrThrow(_cursor, "trend");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfIdWithinSession = CursorUtil.getColumnIndexOrThrow(_cursor, "idWithinSession");
      final int _cursorIndexOfReadingCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "readingCurrent");
      final int _cursorIndexOfIsCalibration = CursorUtil.getColumnIndexOrThrow(_cursor, "isCalibration");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      // Presized from the cursor count; an empty window gives an empty list.
      final List<BgReading> _result = new ArrayList<BgReading>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BgReading _item;
        _item = new BgReading();
        _item.time = _cursor.getLong(_cursorIndexOfTime);
        _item.timeString = _cursor.getString(_cursorIndexOfTimeString);
        _item.dateStr = _cursor.getString(_cursorIndexOfDateStr);
        _item.value = _cursor.getDouble(_cursorIndexOfValue);
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.byteArray = _cursor.getString(_cursorIndexOfByteArray);
        _item.patientId = _cursor.getString(_cursorIndexOfPatientId);
        _item.rawValue = _cursor.getInt(_cursorIndexOfRawValue);
        _item.sensorId = _cursor.getString(_cursorIndexOfSensorId);
        _item.transmitterId = _cursor.getString(_cursorIndexOfTransmitterId);
        _item.unitsOfMeasure = _cursor.getString(_cursorIndexOfUnitsOfMeasure);
        _item.trend = _cursor.getDouble(_cursorIndexOfTrend);
        _item.sessionId = _cursor.getInt(_cursorIndexOfSessionId);
        _item.idWithinSession = _cursor.getInt(_cursorIndexOfIdWithinSession);
        _item.readingCurrent = _cursor.getDouble(_cursorIndexOfReadingCurrent);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCalibration);
        _item.isCalibration = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynced);
        _item.isSynced = _tmp_1 != 0;
        _result.add(_item);
      }
      // No ORDER BY, so the rows within the window come in no guaranteed time order.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Insulin events strictly after the given timestamp, oldest first. With timestamp 5000, an event
   * at exactly 5000 is left out and one at 5001 is included, so passing the last timestamp already
   * seen returns only newer events.
   */
  @Override
  public List<PatientInsulinEvent> getAllEventsRx(final long timestamp) {
    final String _sql = "SELECT * FROM patient_insulin_events WHERE timestamp > ? ORDER BY timestamp ASC";
    // One parameter slot, bound to timestamp as a long.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timestamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes for all twelve insulin columns, found once by name before the loop.
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfNearestBgValue = CursorUtil.getColumnIndexOrThrow(_cursor, "nearestBgValue");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateStr = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStr");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInsulinType = CursorUtil.getColumnIndexOrThrow(_cursor, "insulinType");
      final int _cursorIndexOfInsulinTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "insulinTypeName");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final List<PatientInsulinEvent> _result = new ArrayList<PatientInsulinEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PatientInsulinEvent _item;
        _item = new PatientInsulinEvent();
        // dbId is read with getInt, so the object gets the key the table assigned when the row was
        // inserted.
        _item.dbId = _cursor.getInt(_cursorIndexOfDbId);
        _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.nearestBgValue = _cursor.getDouble(_cursorIndexOfNearestBgValue);
        _item.date = _cursor.getString(_cursorIndexOfDate);
        _item.dateStr = _cursor.getString(_cursorIndexOfDateStr);
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.insulinType = _cursor.getString(_cursorIndexOfInsulinType);
        _item.insulinTypeName = _cursor.getString(_cursorIndexOfInsulinTypeName);
        _item.pid = _cursor.getString(_cursorIndexOfPid);
        _item.type = _cursor.getString(_cursorIndexOfType);
        _item.value = _cursor.getDouble(_cursorIndexOfValue);
        // The stored 1 or 0 goes through an int and then a boolean before reaching synced; any
        // nonzero value reads as true.
        final boolean _tmpSynced;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp != 0;
        _item.synced = _tmpSynced;
        _result.add(_item);
      }
      // Sorted by timestamp ascending by the SQL, so the last element is the newest event.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every insulin event, synced or not, oldest first; no filter applies.
   */
  @Override
  public List<PatientInsulinEvent> getAllPatientIns() {
    // ORDER BY timestamp ASC gives a stable time order for callers that walk the list; rows with
    // equal timestamps have no defined order between them.
    final String _sql = "SELECT * FROM patient_insulin_events ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfNearestBgValue = CursorUtil.getColumnIndexOrThrow(_cursor, "nearestBgValue");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateStr = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStr");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInsulinType = CursorUtil.getColumnIndexOrThrow(_cursor, "insulinType");
      final int _cursorIndexOfInsulinTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "insulinTypeName");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      // Presized to the full table row count, since there is no WHERE clause.
      final List<PatientInsulinEvent> _result = new ArrayList<PatientInsulinEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PatientInsulinEvent _item;
        _item = new PatientInsulinEvent();
        _item.dbId = _cursor.getInt(_cursorIndexOfDbId);
        _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.nearestBgValue = _cursor.getDouble(_cursorIndexOfNearestBgValue);
        _item.date = _cursor.getString(_cursorIndexOfDate);
        _item.dateStr = _cursor.getString(_cursorIndexOfDateStr);
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.insulinType = _cursor.getString(_cursorIndexOfInsulinType);
        _item.insulinTypeName = _cursor.getString(_cursorIndexOfInsulinTypeName);
        _item.pid = _cursor.getString(_cursorIndexOfPid);
        _item.type = _cursor.getString(_cursorIndexOfType);
        _item.value = _cursor.getDouble(_cursorIndexOfValue);
        final boolean _tmpSynced;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp != 0;
        _item.synced = _tmpSynced;
        _result.add(_item);
      }
      // An empty list after deleteAllInsulin or before any insert.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Insulin events stored with synced false, oldest first, so they can be handled in the order
   * they happened.
   */
  @Override
  public List<PatientInsulinEvent> getUnsyncInsulinData() {
    // synced=0 matches the 0 the adapter writes for false.
    final String _sql = "SELECT * FROM patient_insulin_events WHERE synced=0 ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfNearestBgValue = CursorUtil.getColumnIndexOrThrow(_cursor, "nearestBgValue");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateStr = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStr");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInsulinType = CursorUtil.getColumnIndexOrThrow(_cursor, "insulinType");
      final int _cursorIndexOfInsulinTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "insulinTypeName");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      // The list is sized from the cursor count of unsynced rows.
      final List<PatientInsulinEvent> _result = new ArrayList<PatientInsulinEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PatientInsulinEvent _item;
        _item = new PatientInsulinEvent();
        _item.dbId = _cursor.getInt(_cursorIndexOfDbId);
        _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.nearestBgValue = _cursor.getDouble(_cursorIndexOfNearestBgValue);
        _item.date = _cursor.getString(_cursorIndexOfDate);
        _item.dateStr = _cursor.getString(_cursorIndexOfDateStr);
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.insulinType = _cursor.getString(_cursorIndexOfInsulinType);
        _item.insulinTypeName = _cursor.getString(_cursorIndexOfInsulinTypeName);
        _item.pid = _cursor.getString(_cursorIndexOfPid);
        _item.type = _cursor.getString(_cursorIndexOfType);
        _item.value = _cursor.getDouble(_cursorIndexOfValue);
        final boolean _tmpSynced;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp != 0;
        _item.synced = _tmpSynced;
        _result.add(_item);
      }
      // After these rows are written again with synced true, they move to getsyncedInsulinsData.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Insulin events stored with synced true, oldest first; with getUnsyncInsulinData it covers
   * every row the adapter wrote.
   */
  @Override
  public List<PatientInsulinEvent> getsyncedInsulinsData() {
    // synced=1 matches the 1 the adapter writes for true.
    final String _sql = "SELECT * FROM patient_insulin_events WHERE synced=1 ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfNearestBgValue = CursorUtil.getColumnIndexOrThrow(_cursor, "nearestBgValue");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateStr = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStr");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInsulinType = CursorUtil.getColumnIndexOrThrow(_cursor, "insulinType");
      final int _cursorIndexOfInsulinTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "insulinTypeName");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final List<PatientInsulinEvent> _result = new ArrayList<PatientInsulinEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PatientInsulinEvent _item;
        _item = new PatientInsulinEvent();
        _item.dbId = _cursor.getInt(_cursorIndexOfDbId);
        _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.nearestBgValue = _cursor.getDouble(_cursorIndexOfNearestBgValue);
        _item.date = _cursor.getString(_cursorIndexOfDate);
        _item.dateStr = _cursor.getString(_cursorIndexOfDateStr);
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.insulinType = _cursor.getString(_cursorIndexOfInsulinType);
        _item.insulinTypeName = _cursor.getString(_cursorIndexOfInsulinTypeName);
        _item.pid = _cursor.getString(_cursorIndexOfPid);
        _item.type = _cursor.getString(_cursorIndexOfType);
        _item.value = _cursor.getDouble(_cursorIndexOfValue);
        final boolean _tmpSynced;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp != 0;
        _item.synced = _tmpSynced;
        _result.add(_item);
      }
      // Ascending by timestamp, like every insulin query here.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Medication events stored with synced false, oldest first.
   */
  @Override
  public List<PatientMedicationEvent> getUnsyncMedicationData() {
    // Filter and order follow the same pattern as the insulin and carbs queries.
    final String _sql = "SELECT * FROM patient_medication_events WHERE synced=0 ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Thirteen column indexes, including medicationName, amount and the medication type pair.
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfNearestBgValue = CursorUtil.getColumnIndexOrThrow(_cursor, "nearestBgValue");
      final int _cursorIndexOfMedicationName = CursorUtil.getColumnIndexOrThrow(_cursor, "medicationName");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateStr = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStr");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMedicationType = CursorUtil.getColumnIndexOrThrow(_cursor, "medicationType");
      final int _cursorIndexOfMedicationTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "medicationTypeName");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final List<PatientMedicationEvent> _result = new ArrayList<PatientMedicationEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PatientMedicationEvent _item;
        _item = new PatientMedicationEvent();
        _item.dbId = _cursor.getInt(_cursorIndexOfDbId);
        _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.nearestBgValue = _cursor.getDouble(_cursorIndexOfNearestBgValue);
        _item.medicationName = _cursor.getString(_cursorIndexOfMedicationName);
        // amount is a double column and comes back through getDouble.
        _item.amount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.date = _cursor.getString(_cursorIndexOfDate);
        _item.dateStr = _cursor.getString(_cursorIndexOfDateStr);
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.pid = _cursor.getString(_cursorIndexOfPid);
        _item.type = _cursor.getString(_cursorIndexOfType);
        _item.medicationType = _cursor.getString(_cursorIndexOfMedicationType);
        _item.medicationTypeName = _cursor.getString(_cursorIndexOfMedicationTypeName);
        final boolean _tmpSynced;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp != 0;
        _item.synced = _tmpSynced;
        _result.add(_item);
      }
      // An empty list when every medication event is already synced.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Medication events stored with synced true, oldest first.
   */
  @Override
  public List<PatientMedicationEvent> getsyncedMedicationData() {
    // Only the synced value differs from getUnsyncMedicationData.
    final String _sql = "SELECT * FROM patient_medication_events WHERE synced=1 ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfNearestBgValue = CursorUtil.getColumnIndexOrThrow(_cursor, "nearestBgValue");
      final int _cursorIndexOfMedicationName = CursorUtil.getColumnIndexOrThrow(_cursor, "medicationName");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateStr = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStr");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMedicationType = CursorUtil.getColumnIndexOrThrow(_cursor, "medicationType");
      final int _cursorIndexOfMedicationTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "medicationTypeName");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final List<PatientMedicationEvent> _result = new ArrayList<PatientMedicationEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PatientMedicationEvent _item;
        _item = new PatientMedicationEvent();
        _item.dbId = _cursor.getInt(_cursorIndexOfDbId);
        _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.nearestBgValue = _cursor.getDouble(_cursorIndexOfNearestBgValue);
        _item.medicationName = _cursor.getString(_cursorIndexOfMedicationName);
        _item.amount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.date = _cursor.getString(_cursorIndexOfDate);
        _item.dateStr = _cursor.getString(_cursorIndexOfDateStr);
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.pid = _cursor.getString(_cursorIndexOfPid);
        _item.type = _cursor.getString(_cursorIndexOfType);
        _item.medicationType = _cursor.getString(_cursorIndexOfMedicationType);
        _item.medicationTypeName = _cursor.getString(_cursorIndexOfMedicationTypeName);
        final boolean _tmpSynced;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp != 0;
        _item.synced = _tmpSynced;
        _result.add(_item);
      }
      // Each element is a new object holding this row's values.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Sports events stored with synced false, oldest first.
   */
  @Override
  public List<PatientSportsEvent> getUnsyncSportData() {
    // synced=0 with ascending timestamp order, as in the other unsynced event queries.
    final String _sql = "SELECT * FROM patient_sports_events WHERE synced=0 ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfNearestBgValue = CursorUtil.getColumnIndexOrThrow(_cursor, "nearestBgValue");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateStr = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStr");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
      final int _cursorIndexOfSportTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "sportTypeName");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final List<PatientSportsEvent> _result = new ArrayList<PatientSportsEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PatientSportsEvent _item;
        _item = new PatientSportsEvent();
        _item.dbId = _cursor.getInt(_cursorIndexOfDbId);
        _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.nearestBgValue = _cursor.getDouble(_cursorIndexOfNearestBgValue);
        // steps is read with getInt, matching the int the adapter bound as a long.
        _item.steps = _cursor.getInt(_cursorIndexOfSteps);
        _item.date = _cursor.getString(_cursorIndexOfDate);
        _item.dateStr = _cursor.getString(_cursorIndexOfDateStr);
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.pid = _cursor.getString(_cursorIndexOfPid);
        _item.type = _cursor.getString(_cursorIndexOfType);
        _item.sportType = _cursor.getString(_cursorIndexOfSportType);
        _item.sportTypeName = _cursor.getString(_cursorIndexOfSportTypeName);
        final boolean _tmpSynced;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp != 0;
        _item.synced = _tmpSynced;
        _result.add(_item);
      }
      // Empty when no sports event has synced 0.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Sports events stored with synced true, oldest first.
   */
  @Override
  public List<PatientSportsEvent> getsyncedSportData() {
    // Exact match on 1, the value the adapter stores for true.
    final String _sql = "SELECT * FROM patient_sports_events WHERE synced=1 ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfNearestBgValue = CursorUtil.getColumnIndexOrThrow(_cursor, "nearestBgValue");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateStr = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStr");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
      final int _cursorIndexOfSportTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "sportTypeName");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final List<PatientSportsEvent> _result = new ArrayList<PatientSportsEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PatientSportsEvent _item;
        _item = new PatientSportsEvent();
        _item.dbId = _cursor.getInt(_cursorIndexOfDbId);
        _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.nearestBgValue = _cursor.getDouble(_cursorIndexOfNearestBgValue);
        _item.steps = _cursor.getInt(_cursorIndexOfSteps);
        _item.date = _cursor.getString(_cursorIndexOfDate);
        _item.dateStr = _cursor.getString(_cursorIndexOfDateStr);
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.pid = _cursor.getString(_cursorIndexOfPid);
        _item.type = _cursor.getString(_cursorIndexOfType);
        _item.sportType = _cursor.getString(_cursorIndexOfSportType);
        _item.sportTypeName = _cursor.getString(_cursorIndexOfSportTypeName);
        final boolean _tmpSynced;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp != 0;
        _item.synced = _tmpSynced;
        _result.add(_item);
      }
      // Ordered by timestamp ascending.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Alarm events stored with synced false, oldest first, with their snooze and dismiss state
   * restored.
   */
  @Override
  public List<PatientAlarmEvent> getUnsyncAlarmData() {
    // Whether an alarm is snoozed or dismissed does not affect this filter; only synced matters.
    final String _sql = "SELECT * FROM patient_alarms_events WHERE synced=0 ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfBgReading = CursorUtil.getColumnIndexOrThrow(_cursor, "bgReading");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateStr = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStr");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfAlarmType = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmType");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfIsSnoozed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSnoozed");
      final int _cursorIndexOfSnoozeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozeTime");
      final int _cursorIndexOfIsDismissed = CursorUtil.getColumnIndexOrThrow(_cursor, "isDismissed");
      final List<PatientAlarmEvent> _result = new ArrayList<PatientAlarmEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PatientAlarmEvent _item;
        _item = new PatientAlarmEvent();
        _item.dbId = _cursor.getInt(_cursorIndexOfDbId);
        _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        // bgReading is a plain double on the alarm, read with getDouble.
        _item.bgReading = _cursor.getDouble(_cursorIndexOfBgReading);
        _item.date = _cursor.getString(_cursorIndexOfDate);
        _item.dateStr = _cursor.getString(_cursorIndexOfDateStr);
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.pid = _cursor.getString(_cursorIndexOfPid);
        _item.alarmType = _cursor.getInt(_cursorIndexOfAlarmType);
        // Three flags are restored one after another. Each treats any nonzero stored value as
        // true: synced, then isSnoozed, then isDismissed.
        final boolean _tmpSynced;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp != 0;
        _item.synced = _tmpSynced;
        final boolean _tmpIsSnoozed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSnoozed);
        _tmpIsSnoozed = _tmp_1 != 0;
        _item.isSnoozed = _tmpIsSnoozed;
        // snoozeTime is a long column copied as is, read between the two flag conversions in the
        // same order as the columns.
        _item.snoozeTime = _cursor.getLong(_cursorIndexOfSnoozeTime);
        final boolean _tmpIsDismissed;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDismissed);
        _tmpIsDismissed = _tmp_2 != 0;
        _item.isDismissed = _tmpIsDismissed;
        _result.add(_item);
      }
      // Ascending by timestamp.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Threshold rows with synced 0. Unlike the event queries, the SQL has no ORDER BY, so rows come
   * in no guaranteed order.
   */
  @Override
  public List<BgreadingHiLoUnitModel> getUnsyncHiLoUnitData() {
    // synced is compared as an int; a row holding 2, for example, is not returned.
    final String _sql = "SELECT * FROM bg_readings_high_low_unit_table WHERE synced=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Six columns: dbId, the three threshold doubles, units and synced.
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
      final int _cursorIndexOfHighValue = CursorUtil.getColumnIndexOrThrow(_cursor, "highValue");
      final int _cursorIndexOfLowValue = CursorUtil.getColumnIndexOrThrow(_cursor, "lowValue");
      final int _cursorIndexOfHighAlarmValue = CursorUtil.getColumnIndexOrThrow(_cursor, "highAlarmValue");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final List<BgreadingHiLoUnitModel> _result = new ArrayList<BgreadingHiLoUnitModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BgreadingHiLoUnitModel _item;
        _item = new BgreadingHiLoUnitModel();
        _item.dbId = _cursor.getInt(_cursorIndexOfDbId);
        _item.highValue = _cursor.getDouble(_cursorIndexOfHighValue);
        _item.lowValue = _cursor.getDouble(_cursorIndexOfLowValue);
        _item.highAlarmValue = _cursor.getDouble(_cursorIndexOfHighAlarmValue);
        // units and synced stay ints on the object, with no boolean conversion.
        _item.units = _cursor.getInt(_cursorIndexOfUnits);
        _item.synced = _cursor.getInt(_cursorIndexOfSynced);
        _result.add(_item);
      }
      // An empty list when no threshold row has synced exactly 0.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Alarm events stored with synced true, oldest first; snoozed and dismissed alarms are included
   * alike.
   */
  @Override
  public List<PatientAlarmEvent> getsyncedAlarmData() {
    // Only synced decides membership; isSnoozed and isDismissed are copied, not filtered.
    final String _sql = "SELECT * FROM patient_alarms_events WHERE synced=1 ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfBgReading = CursorUtil.getColumnIndexOrThrow(_cursor, "bgReading");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateStr = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStr");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfAlarmType = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmType");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfIsSnoozed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSnoozed");
      final int _cursorIndexOfSnoozeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozeTime");
      final int _cursorIndexOfIsDismissed = CursorUtil.getColumnIndexOrThrow(_cursor, "isDismissed");
      final List<PatientAlarmEvent> _result = new ArrayList<PatientAlarmEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PatientAlarmEvent _item;
        _item = new PatientAlarmEvent();
        _item.dbId = _cursor.getInt(_cursorIndexOfDbId);
        _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.bgReading = _cursor.getDouble(_cursorIndexOfBgReading);
        _item.date = _cursor.getString(_cursorIndexOfDate);
        _item.dateStr = _cursor.getString(_cursorIndexOfDateStr);
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.pid = _cursor.getString(_cursorIndexOfPid);
        // alarmType comes back as the int stored by the adapter.
        _item.alarmType = _cursor.getInt(_cursorIndexOfAlarmType);
        final boolean _tmpSynced;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp != 0;
        _item.synced = _tmpSynced;
        final boolean _tmpIsSnoozed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSnoozed);
        _tmpIsSnoozed = _tmp_1 != 0;
        _item.isSnoozed = _tmpIsSnoozed;
        _item.snoozeTime = _cursor.getLong(_cursorIndexOfSnoozeTime);
        final boolean _tmpIsDismissed;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDismissed);
        _tmpIsDismissed = _tmp_2 != 0;
        _item.isDismissed = _tmpIsDismissed;
        _result.add(_item);
      }
      // Ascending by timestamp.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Carbs events stored with synced false, oldest first.
   */
  @Override
  public List<PatientCarbsEvent> getUnsyncCarbs() {
    // Lower-case where is the same to SQLite; the filter is synced=0 as in the other event tables.
    final String _sql = "SELECT * FROM patient_carbs_events where synced=0 ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfNearestBgValue = CursorUtil.getColumnIndexOrThrow(_cursor, "nearestBgValue");
      final int _cursorIndexOfCarbs = CursorUtil.getColumnIndexOrThrow(_cursor, "carbs");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateStr = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStr");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMealType = CursorUtil.getColumnIndexOrThrow(_cursor, "mealType");
      final int _cursorIndexOfMealTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "mealTypeName");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final List<PatientCarbsEvent> _result = new ArrayList<PatientCarbsEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PatientCarbsEvent _item;
        _item = new PatientCarbsEvent();
        _item.dbId = _cursor.getInt(_cursorIndexOfDbId);
        _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.nearestBgValue = _cursor.getDouble(_cursorIndexOfNearestBgValue);
        // carbs is a double read with getDouble; mealType two lines below is an int.
        _item.carbs = _cursor.getDouble(_cursorIndexOfCarbs);
        _item.date = _cursor.getString(_cursorIndexOfDate);
        _item.dateStr = _cursor.getString(_cursorIndexOfDateStr);
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.mealType = _cursor.getInt(_cursorIndexOfMealType);
        _item.mealTypeName = _cursor.getString(_cursorIndexOfMealTypeName);
        _item.pid = _cursor.getString(_cursorIndexOfPid);
        _item.type = _cursor.getString(_cursorIndexOfType);
        final boolean _tmpSynced;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp != 0;
        _item.synced = _tmpSynced;
        _result.add(_item);
      }
      // Empty when every carbs event has synced 1.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Carbs events stored with synced true, oldest first.
   */
  @Override
  public List<PatientCarbsEvent> getsyncedCarbs() {
    // Matches the 1 the adapter writes for a true synced flag.
    final String _sql = "SELECT * FROM patient_carbs_events where synced=1 ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfNearestBgValue = CursorUtil.getColumnIndexOrThrow(_cursor, "nearestBgValue");
      final int _cursorIndexOfCarbs = CursorUtil.getColumnIndexOrThrow(_cursor, "carbs");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateStr = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStr");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMealType = CursorUtil.getColumnIndexOrThrow(_cursor, "mealType");
      final int _cursorIndexOfMealTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "mealTypeName");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final List<PatientCarbsEvent> _result = new ArrayList<PatientCarbsEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PatientCarbsEvent _item;
        _item = new PatientCarbsEvent();
        _item.dbId = _cursor.getInt(_cursorIndexOfDbId);
        _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.nearestBgValue = _cursor.getDouble(_cursorIndexOfNearestBgValue);
        _item.carbs = _cursor.getDouble(_cursorIndexOfCarbs);
        _item.date = _cursor.getString(_cursorIndexOfDate);
        _item.dateStr = _cursor.getString(_cursorIndexOfDateStr);
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.mealType = _cursor.getInt(_cursorIndexOfMealType);
        _item.mealTypeName = _cursor.getString(_cursorIndexOfMealTypeName);
        _item.pid = _cursor.getString(_cursorIndexOfPid);
        _item.type = _cursor.getString(_cursorIndexOfType);
        final boolean _tmpSynced;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp != 0;
        _item.synced = _tmpSynced;
        _result.add(_item);
      }
      // Ascending by timestamp.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every carbs event in the table, with no filter on synced or any other column.
   */
  @Override
  public List<PatientCarbsEvent> getAllCarbs() {
    // Every row, synced or not, oldest first.
    final String _sql = "SELECT * FROM patient_carbs_events ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfNearestBgValue = CursorUtil.getColumnIndexOrThrow(_cursor, "nearestBgValue");
      final int _cursorIndexOfCarbs = CursorUtil.getColumnIndexOrThrow(_cursor, "carbs");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateStr = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStr");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMealType = CursorUtil.getColumnIndexOrThrow(_cursor, "mealType");
      final int _cursorIndexOfMealTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "mealTypeName");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      // Presized to the whole table, since there is no WHERE clause.
      final List<PatientCarbsEvent> _result = new ArrayList<PatientCarbsEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PatientCarbsEvent _item;
        _item = new PatientCarbsEvent();
        _item.dbId = _cursor.getInt(_cursorIndexOfDbId);
        _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.nearestBgValue = _cursor.getDouble(_cursorIndexOfNearestBgValue);
        _item.carbs = _cursor.getDouble(_cursorIndexOfCarbs);
        _item.date = _cursor.getString(_cursorIndexOfDate);
        _item.dateStr = _cursor.getString(_cursorIndexOfDateStr);
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.mealType = _cursor.getInt(_cursorIndexOfMealType);
        _item.mealTypeName = _cursor.getString(_cursorIndexOfMealTypeName);
        _item.pid = _cursor.getString(_cursorIndexOfPid);
        _item.type = _cursor.getString(_cursorIndexOfType);
        final boolean _tmpSynced;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp != 0;
        _item.synced = _tmpSynced;
        _result.add(_item);
      }
      // Empty only after deleteAllPatientCarbs or before any insert.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Groups non-calibration readings with values strictly between 0 and 22.4 into buckets of
   * time/3600000 and returns a live Cursor with columns time and avg. With integer time values
   * SQLite divides as integers, so times 7,200,000 to 10,799,999 all fall into bucket 2. avg is
   * the mean value of each bucket. The time column shows one row of the bucket, chosen by SQLite.
   */
  @Override
  public Cursor getHourlyGlucoseDataBetween() {
    // No ORDER BY, so buckets come in no guaranteed order. The method takes no arguments, so every
    // matching row in the table is grouped.
    final String _sql = "Select time,AVG(value) as avg from bg_readings_table WHERE isCalibration = 0 AND value > 0 AND value < 22.4 group by time/3600000";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cursor is returned unread and unclosed. The caller must close it when done, and its rows
    // reflect the table as of the query.
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  /**
   * Non-calibration readings with startRange <= value < endRange, newest first. With 4.0 and 10.0,
   * readings of 4.0 and 9.99 are returned and 10.0 is not. Unlike the calibration and time-window
   * queries, there is no 0 or 22.4 limit here.
   */
  @Override
  public List<BgReading> getDeviceValuesByTypeWithRange(final double startRange,
      final double endRange) {
    // Half-open range: the lower bound is inclusive and the upper bound exclusive. ORDER BY time
    // DESC puts the latest reading first.
    final String _sql = "SELECT * FROM bg_readings_table where isCalibration = 0 AND value>=? AND value<? ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Slot 1 gets the inclusive lower bound and slot 2 the exclusive upper one. If startRange is
    // not below endRange, nothing matches.
    _statement.bindDouble(_argIndex, startRange);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, endRange);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfTimeString = CursorUtil.getColumnIndexOrThrow(_cursor, "timeString");
      final int _cursorIndexOfDateStr = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStr");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfByteArray = CursorUtil.getColumnIndexOrThrow(_cursor, "byteArray");
      final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patientId");
      final int _cursorIndexOfRawValue = CursorUtil.getColumnIndexOrThrow(_cursor, "rawValue");
      final int _cursorIndexOfSensorId = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorId");
      final int _cursorIndexOfTransmitterId = CursorUtil.getColumnIndexOrThrow(_cursor, "transmitterId");
      final int _cursorIndexOfUnitsOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "unitsOfMeasure");
      final int _cursorIndexOfTrend = CursorUtil.getColumnIndexOrThrow(_cursor, "trend");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfIdWithinSession = CursorUtil.getColumnIndexOrThrow(_cursor, "idWithinSession");
      final int _cursorIndexOfReadingCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "readingCurrent");
      final int _cursorIndexOfIsCalibration = CursorUtil.getColumnIndexOrThrow(_cursor, "isCalibration");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      // Presized from the cursor count of readings in range.
      final List<BgReading> _result = new ArrayList<BgReading>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BgReading _item;
        _item = new BgReading();
        _item.time = _cursor.getLong(_cursorIndexOfTime);
        _item.timeString = _cursor.getString(_cursorIndexOfTimeString);
        _item.dateStr = _cursor.getString(_cursorIndexOfDateStr);
        _item.value = _cursor.getDouble(_cursorIndexOfValue);
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.byteArray = _cursor.getString(_cursorIndexOfByteArray);
        _item.patientId = _cursor.getString(_cursorIndexOfPatientId);
        _item.rawValue = _cursor.getInt(_cursorIndexOfRawValue);
        _item.sensorId = _cursor.getString(_cursorIndexOfSensorId);
        _item.transmitterId = _cursor.getString(_cursorIndexOfTransmitterId);
        _item.unitsOfMeasure = _cursor.getString(_cursorIndexOfUnitsOfMeasure);
        _item.trend = _cursor.getDouble(_cursorIndexOfTrend);
        _item.sessionId = _cursor.getInt(_cursorIndexOfSessionId);
        _item.idWithinSession = _cursor.getInt(_cursorIndexOfIdWithinSession);
        _item.readingCurrent = _cursor.getDouble(_cursorIndexOfReadingCurrent);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCalibration);
        _item.isCalibration = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynced);
        _item.isSynced = _tmp_1 != 0;
        _result.add(_item);
      }
      // Newest first, so element 0 is the most recent matching reading.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like getDeviceValuesByTypeWithRange, but both bounds are inclusive. With 4.0 and 10.0, a
   * reading of exactly 10.0 is returned here and left out there. Equal bounds, such as 5.5 and
   * 5.5, return readings of exactly 5.5.
   */
  @Override
  public List<BgReading> getDeviceValuesByTypeWithRangeEqual(final double minVal,
      final double maxval) {
    // value<=? is the only difference from the half-open query; results are also newest first.
    final String _sql = "SELECT * FROM bg_readings_table where isCalibration = 0 AND  value>=? AND value<=? ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // minVal fills slot 1 and maxval slot 2, in the order of the question marks.
    _statement.bindDouble(_argIndex, minVal);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, maxval);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfTimeString = CursorUtil.getColumnIndexOrThrow(_cursor, "timeString");
      final int _cursorIndexOfDateStr = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStr");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfByteArray = CursorUtil.getColumnIndexOrThrow(_cursor, "byteArray");
      final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patientId");
      final int _cursorIndexOfRawValue = CursorUtil.getColumnIndexOrThrow(_cursor, "rawValue");
      final int _cursorIndexOfSensorId = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorId");
      final int _cursorIndexOfTransmitterId = CursorUtil.getColumnIndexOrThrow(_cursor, "transmitterId");
      final int _cursorIndexOfUnitsOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "unitsOfMeasure");
      final int _cursorIndexOfTrend = CursorUtil.getColumnIndexOrThrow(_cursor, "trend");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfIdWithinSession = CursorUtil.getColumnIndexOrThrow(_cursor, "idWithinSession");
      final int _cursorIndexOfReadingCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "readingCurrent");
      final int _cursorIndexOfIsCalibration = CursorUtil.getColumnIndexOrThrow(_cursor, "isCalibration");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      // Presized to the count of readings in the closed range.
      final List<BgReading> _result = new ArrayList<BgReading>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BgReading _item;
        _item = new BgReading();
        _item.time = _cursor.getLong(_cursorIndexOfTime);
        _item.timeString = _cursor.getString(_cursorIndexOfTimeString);
        _item.dateStr = _cursor.getString(_cursorIndexOfDateStr);
        _item.value = _cursor.getDouble(_cursorIndexOfValue);
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.byteArray = _cursor.getString(_cursorIndexOfByteArray);
        _item.patientId = _cursor.getString(_cursorIndexOfPatientId);
        _item.rawValue = _cursor.getInt(_cursorIndexOfRawValue);
        _item.sensorId = _cursor.getString(_cursorIndexOfSensorId);
        _item.transmitterId = _cursor.getString(_cursorIndexOfTransmitterId);
        _item.unitsOfMeasure = _cursor.getString(_cursorIndexOfUnitsOfMeasure);
        _item.trend = _cursor.getDouble(_cursorIndexOfTrend);
        _item.sessionId = _cursor.getInt(_cursorIndexOfSessionId);
        _item.idWithinSession = _cursor.getInt(_cursorIndexOfIdWithinSession);
        _item.readingCurrent = _cursor.getDouble(_cursorIndexOfReadingCurrent);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCalibration);
        _item.isCalibration = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynced);
        _item.isSynced = _tmp_1 != 0;
        _result.add(_item);
      }
      // Ordered by time descending.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Non-calibration readings strictly above startRange, newest first. With 10.0, a reading of 10.0
   * is excluded and 10.1 is included. There is no upper bound, so any value above the threshold
   * counts.
   */
  @Override
  public List<BgReading> getDeviceValuesByTypeWithRangeHighVal(final double startRange) {
    // Strict greater-than, with one parameter and no cap on value.
    final String _sql = "SELECT * FROM bg_readings_table where isCalibration = 0 AND value>? ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single slot takes the threshold as a double.
    _statement.bindDouble(_argIndex, startRange);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfTimeString = CursorUtil.getColumnIndexOrThrow(_cursor, "timeString");
      final int _cursorIndexOfDateStr = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStr");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfByteArray = CursorUtil.getColumnIndexOrThrow(_cursor, "byteArray");
      final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patientId");
      final int _cursorIndexOfRawValue = CursorUtil.getColumnIndexOrThrow(_cursor, "rawValue");
      final int _cursorIndexOfSensorId = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorId");
      final int _cursorIndexOfTransmitterId = CursorUtil.getColumnIndexOrThrow(_cursor, "transmitterId");
      final int _cursorIndexOfUnitsOfMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "unitsOfMeasure");
      final int _cursorIndexOfTrend = CursorUtil.getColumnIndexOrThrow(_cursor, "trend");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfIdWithinSession = CursorUtil.getColumnIndexOrThrow(_cursor, "idWithinSession");
      final int _cursorIndexOfReadingCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "readingCurrent");
      final int _cursorIndexOfIsCalibration = CursorUtil.getColumnIndexOrThrow(_cursor, "isCalibration");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      // Presized to the count of readings above the threshold.
      final List<BgReading> _result = new ArrayList<BgReading>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BgReading _item;
        _item = new BgReading();
        _item.time = _cursor.getLong(_cursorIndexOfTime);
        _item.timeString = _cursor.getString(_cursorIndexOfTimeString);
        _item.dateStr = _cursor.getString(_cursorIndexOfDateStr);
        _item.value = _cursor.getDouble(_cursorIndexOfValue);
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.byteArray = _cursor.getString(_cursorIndexOfByteArray);
        _item.patientId = _cursor.getString(_cursorIndexOfPatientId);
        _item.rawValue = _cursor.getInt(_cursorIndexOfRawValue);
        _item.sensorId = _cursor.getString(_cursorIndexOfSensorId);
        _item.transmitterId = _cursor.getString(_cursorIndexOfTransmitterId);
        _item.unitsOfMeasure = _cursor.getString(_cursorIndexOfUnitsOfMeasure);
        _item.trend = _cursor.getDouble(_cursorIndexOfTrend);
        _item.sessionId = _cursor.getInt(_cursorIndexOfSessionId);
        _item.idWithinSession = _cursor.getInt(_cursorIndexOfIdWithinSession);
        _item.readingCurrent = _cursor.getDouble(_cursorIndexOfReadingCurrent);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCalibration);
        _item.isCalibration = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynced);
        _item.isSynced = _tmp_1 != 0;
        _result.add(_item);
      }
      // Newest first, as in the other range queries.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a live Cursor of non-calibration readings above 10.0 or below 4.5, one row per
   * time/3600000 bucket, in no guaranteed order. Readings of exactly 4.5 or 10.0 are excluded,
   * while 4.4 and 10.1 qualify. With no aggregate applied, the avg column holds the value of one
   * row of each bucket, picked by SQLite, not a mean.
   */
  @Override
  public Cursor getAllRangeValues() {
    // The OR is bracketed, so isCalibration = 0 applies to both value conditions; without the
    // brackets, calibration rows below 4.5 would slip through.
    final String _sql = "Select time,value as avg from bg_readings_table where isCalibration = 0 AND (value >10.0 OR value < 4.5) group by time/3600000";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Like getHourlyGlucoseDataBetween, this returns the open cursor directly, so the caller owns
    // it and must close it.
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }
}
