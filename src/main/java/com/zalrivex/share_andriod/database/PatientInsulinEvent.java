/*
 * Represents one insulin entry of the journal and rebuilds such entries from a database cursor,
 * reporting them through the JournalEvent type, timestamp and value accessors. cursorToList
 * resolves all column indexes first, then walks the rows once, copying each column into a new
 * object and deriving dateStr by reparsing the stored date text. Any failure while reading yields
 * null rather than a partial list.
 */
package com.zalrivex.share_andriod.database;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.room.util.CursorUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PatientInsulinEvent extends JournalEvent {

    public int dbId;
    public long timestamp;
    public double nearestBgValue;
    public String date;
    public String id;
    public String insulinType;
    public String pid;
    public String type;
    public double value;
    /**
     * Read from an integer column: 0 gives false and any other number gives true.
     */
    public boolean synced;
    public String insulinTypeName;
    /**
     * Display form of date, built in cursorToList; it stays null on objects not created there.
     */
    public String dateStr;


    @Override
    public EventType getType() {
        return EventType.PATIENT_INSULIN;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public double getValue() {
        return value;
    }


    public static List<PatientInsulinEvent> cursorToList(Cursor cursor) {
        List<PatientInsulinEvent> patientList = null;
        try {
            // All indexes are resolved before the loop, so a cursor missing any one of these
            // columns throws before any row is read, and the catch below then returns null.
            final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(cursor, "dbId");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            final int _cursorIndexOfNearestBgValue = CursorUtil.getColumnIndexOrThrow(cursor, "nearestBgValue");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfInsulinType = CursorUtil.getColumnIndexOrThrow(cursor, "insulinType");
            final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(cursor, "pid");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            final int _cursorIndexOfInsulinTypeName = CursorUtil.getColumnIndexOrThrow(cursor, "insulinTypeName");
            final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(cursor, "synced");
            // Sized to the row count; with zero rows the loop never runs and an empty list, not
            // null, is returned.
            patientList = new ArrayList<PatientInsulinEvent>(cursor.getCount());
            while (cursor.moveToNext()) {
                final PatientInsulinEvent item = new PatientInsulinEvent();
                item.dbId = cursor.getInt(_cursorIndexOfDbId);
                item.timestamp = cursor.getLong(_cursorIndexOfTimestamp);
                item.nearestBgValue = cursor.getDouble(_cursorIndexOfNearestBgValue);
                item.date = cursor.getString(_cursorIndexOfDate);

                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
                // Parses text that carries an offset, then sdf1 prints it in the device's default
                // zone without millis: a value ending T05:06:07.890+0100 prints as 04:06:07 on a
                // UTC device.
                Date date2 = sdf2.parse(cursor.getString(_cursorIndexOfDate));
                //format the new date according to the new format
                item.dateStr = sdf1.format(date2);

                item.id = cursor.getString(_cursorIndexOfId);
                item.insulinType = cursor.getString(_cursorIndexOfInsulinType);
                item.pid = cursor.getString(_cursorIndexOfPid);
                item.type = cursor.getString(_cursorIndexOfType);
                item.value = cursor.getDouble(_cursorIndexOfValue);
                item.insulinTypeName = cursor.getString(_cursorIndexOfInsulinTypeName);
                item.synced = cursor.getInt(_cursorIndexOfSynced) != 0;
                patientList.add(item);
            }
        } catch (Exception ignored) {
            // Reached on any exception, such as a date that does not match sdf2's pattern or a
            // NULL date; rows already read are dropped.
            return null;
        }
        return patientList;
    }
}
