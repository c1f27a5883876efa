/*
 * Represents one sports entry of the journal, with a step count as its value, and rebuilds such
 * entries from a database cursor. cursorToList resolves each column index, walks the rows once
 * copying columns into new objects, derives dateStr by reparsing the stored date text, and closes
 * the cursor in a finally block. An unparsable date yields null, while other exceptions propagate.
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

public class PatientSportsEvent extends JournalEvent {

    public int dbId;
    public long timestamp;
    public double nearestBgValue;
    /**
     * An integer count that getValue widens to double, so 4500 is returned as 4500.0.
     */
    public int steps;
    public String date;
    public String id;
    public String pid;
    public String type;
    public String sportType;
    public String sportTypeName;
    /**
     * Set from an integer column, where any nonzero value means true.
     */
    public boolean synced;
    /**
     * Display text derived from date without millis or offset, set only by cursorToList.
     */
    public String dateStr;


    @Override
    public JournalEvent.EventType getType() {
        return JournalEvent.EventType.PATIENT_SPORTS;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public double getValue() {
        return steps;
    }


    public static List<PatientSportsEvent> cursorToList(Cursor cursor) {
        List<PatientSportsEvent> patientList = null;
        try {
            final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(cursor, "dbId");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            final int _cursorIndexOfNearestBgValue = CursorUtil.getColumnIndexOrThrow(cursor, "nearestBgValue");
            // Resolved before the loop; a missing column throws IllegalArgumentException, which
            // the ParseException catch does not handle, so it propagates once the cursor is
            // closed.
            final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(cursor, "steps");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(cursor, "pid");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(cursor, "sportType");
            final int _cursorIndexOfSportTypeName = CursorUtil.getColumnIndexOrThrow(cursor, "sportTypeName");
            final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(cursor, "synced");
            // Presized to the row count; zero rows give an empty list rather than null.
            patientList = new ArrayList<PatientSportsEvent>(cursor.getCount());
            while (cursor.moveToNext()) {
                final PatientSportsEvent item = new PatientSportsEvent();
                item.dbId = cursor.getInt(_cursorIndexOfDbId);
                item.timestamp = cursor.getLong(_cursorIndexOfTimestamp);
                item.nearestBgValue = cursor.getDouble(_cursorIndexOfNearestBgValue);
                item.steps = cursor.getInt(_cursorIndexOfSteps);
                item.date = cursor.getString(_cursorIndexOfDate);

                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
                // The formatters are created anew for each row, so no SimpleDateFormat state is
                // shared; a value ending T05:06:07.890+0100 is shown as 04:06:07 on a UTC device.
                Date date2 = sdf2.parse(cursor.getString(_cursorIndexOfDate));
                //format the new date according to the new format
                item.dateStr = sdf1.format(date2);

                item.id = cursor.getString(_cursorIndexOfId);
                item.pid = cursor.getString(_cursorIndexOfPid);
                item.type = cursor.getString(_cursorIndexOfType);
                item.sportType = cursor.getString(_cursorIndexOfSportType);
                item.sportTypeName = cursor.getString(_cursorIndexOfSportTypeName);
                item.synced = cursor.getInt(_cursorIndexOfSynced) != 0;
                patientList.add(item);
            }
        } catch (ParseException e) {
            // A single bad date drops all rows read so far, and the method returns null.
            e.printStackTrace();
            return null;
        } finally {
            // Closes the cursor on the null return as well, so callers must not reuse it.
            cursor.close();
        }
        return patientList;
    }
}
