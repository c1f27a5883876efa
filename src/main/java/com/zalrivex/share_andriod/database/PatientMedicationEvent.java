/*
 * Represents one medication entry of the journal and rebuilds such entries from a database cursor,
 * exposing amount as the event's value and medicationName through getName. cursorToList resolves
 * every column index, walks the rows once into new objects, derives dateStr by reparsing the
 * stored date text, and closes the cursor in a finally block. A date that cannot be parsed yields
 * null, while other exceptions propagate to the caller.
 */
package com.zalrivex.share_andriod.database;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.room.util.CursorUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PatientMedicationEvent extends JournalEvent {

    public int dbId;
    public long timestamp;
    public double nearestBgValue;
    public String medicationName;
    public double amount;
    public String date;
    public String id;
    public String pid;
    public String type;
    public String medicationType;
    public String medicationTypeName;
    /**
     * A 0 in the integer column reads as false, and any other number reads as true.
     */
    public boolean synced;
    /**
     * Display form of date, set by cursorToList without millis or offset.
     */
    public String dateStr;


    @Override
    public EventType getType() {
        return EventType.PATIENT_MEDICATION;
    }

    /**
     * Returns medicationName as read, which is null when that column holds NULL.
     */
    public String getName() {
        return medicationName;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public double getValue() {
        return amount;
    }

    public static List<PatientMedicationEvent> cursorToList(Cursor cursor) {
        List<PatientMedicationEvent> patientList = null;
        try {
            // A missing column throws IllegalArgumentException here; the catch below handles only
            // ParseException, so that exception reaches the caller after the finally block has
            // closed the cursor.
            final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(cursor, "dbId");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            final int _cursorIndexOfNearestBgValue = CursorUtil.getColumnIndexOrThrow(cursor, "nearestBgValue");
            final int _cursorIndexOfMedicationName = CursorUtil.getColumnIndexOrThrow(cursor, "medicationName");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(cursor, "pid");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfMedicationType = CursorUtil.getColumnIndexOrThrow(cursor, "medicationType");
            final int _cursorIndexOfMedicationTypeName = CursorUtil.getColumnIndexOrThrow(cursor, "medicationTypeName");
            final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(cursor, "synced");
            // Presized to the row count; a cursor with no rows gives an empty list, not null.
            patientList = new ArrayList<PatientMedicationEvent>(cursor.getCount());
            while (cursor.moveToNext()) {
                final PatientMedicationEvent item = new PatientMedicationEvent();
                item.dbId = cursor.getInt(_cursorIndexOfDbId);
                item.timestamp = cursor.getLong(_cursorIndexOfTimestamp);
                item.nearestBgValue = cursor.getDouble(_cursorIndexOfNearestBgValue);
                item.medicationName = cursor.getString(_cursorIndexOfMedicationName);
                item.amount = cursor.getDouble(_cursorIndexOfAmount);
                item.date = cursor.getString(_cursorIndexOfDate);

                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

                // Parses an offset timestamp, then sdf1 prints it in the device's default zone: a
                // value ending T05:06:07.890+0100 shows as 04:06:07 on a UTC device.
                Date date2 = sdf2.parse(cursor.getString(_cursorIndexOfDate));
                //format the new date according to the new format
                item.dateStr = sdf1.format(date2);

                item.id = cursor.getString(_cursorIndexOfId);
                item.pid = cursor.getString(_cursorIndexOfPid);
                item.type = cursor.getString(_cursorIndexOfType);
                item.medicationType = cursor.getString(_cursorIndexOfMedicationType);
                item.medicationTypeName = cursor.getString(_cursorIndexOfMedicationTypeName);
                item.synced = cursor.getInt(_cursorIndexOfSynced) != 0;
                patientList.add(item);
            }
        } catch (ParseException e) {
            // Only date text that fails sdf2's pattern lands here; rows already read are dropped
            // and null is returned.
            e.printStackTrace();
            return null;
        } finally {
            // Runs on every exit, including the return null above, so the cursor is unusable once
            // this method has been called.
            cursor.close();
        }
        return patientList;
    }
}
