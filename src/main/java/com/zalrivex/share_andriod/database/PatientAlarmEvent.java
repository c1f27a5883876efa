/*
 * Holds one alarm event, with its glucose reading, an alarm type code and snooze and dismiss
 * state. It also holds the code that maps cursor rows to alarm events. cursorToList reads every
 * column, derives dateStr from the ISO-style date text and always closes the cursor. A single date
 * that does not parse discards the whole result and returns an empty list, instead of skipping
 * that row. getValue returns bgReading and getTimestamp returns timestamp, so sorting through
 * JournalEvent orders alarms by timestamp.
 */
package com.zalrivex.share_andriod.database;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class PatientAlarmEvent extends JournalEvent{


    /**
     * Codes for alarmType. The mapping code copies whatever integer is stored and does not check
     * it against these four constants.
     */
    public static final int ALARM_LOW = 0;
    public static final int ALERT_LOW = 1;
    public static final int ALERT_HIGH = 2;
    public static final int ALARM_SENSOR_ERROR = 3;

    public int dbId;
    public long timestamp;
    /**
     * Returned by getValue, so it is the value this event contributes wherever JournalEvent values
     * are read.
     */
    public double bgReading;
    /**
     * Expected in the pattern yyyy-MM-dd'T'HH:mm:ss.SSSZ; cursorToList derives dateStr from it.
     */
    public String date;
    public String dateStr;
    public String id;
    public String pid;
    public int alarmType;
    public boolean synced;
    public boolean isSnoozed;
    public long snoozeTime;
    public boolean isDismissed;

    @Override
    public EventType getType() {
        return EventType.PATIENT_ALARM;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public double getValue() {
        return bgReading;
    }

    /**
     * Column lookup throws IllegalArgumentException for a missing column. The catch below handles
     * only ParseException, so that exception propagates after finally closes the cursor.
     */
    public static List<PatientAlarmEvent> cursorToList(Cursor cursor) {
        List<PatientAlarmEvent> entities = new ArrayList<>();

        try{
            // Both formats are created once per call and reused for every row. They are local, so
            // no other thread shares them.
            DateFormat SDF = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
            DateFormat SDF1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(cursor, "dbId");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            final int _cursorIndexOfBgReading = CursorUtil.getColumnIndexOrThrow(cursor, "bgReading");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(cursor, "pid");
            final int _cursorIndexOfAlarmType = CursorUtil.getColumnIndexOrThrow(cursor, "alarmType");
            final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(cursor, "synced");
            final int _cursorIndexOfIsSnoozed = CursorUtil.getColumnIndexOrThrow(cursor, "isSnoozed");
            final int _cursorIndexOfSnoozeTime = CursorUtil.getColumnIndexOrThrow(cursor, "snoozeTime");
            final int _cursorIndexOfIsDismissed = CursorUtil.getColumnIndexOrThrow(cursor, "isDismissed");

            entities = new ArrayList<PatientAlarmEvent>(cursor.getCount());
            while(cursor.moveToNext()) {
                final PatientAlarmEvent _item = new PatientAlarmEvent();

                _item.dbId = cursor.getInt(_cursorIndexOfDbId);
                _item.timestamp = cursor.getLong(_cursorIndexOfTimestamp);
                _item.bgReading = cursor.getDouble(_cursorIndexOfBgReading);
                String _tempdate = cursor.getString(_cursorIndexOfDate);
                _item.date = _tempdate;
                // Converts the stored text to yyyy-MM-dd HH:mm:ss in the default time zone,
                // dropping milliseconds and the offset. A ParseException here jumps straight to
                // the catch.
                _item.dateStr =SDF1.format(SDF.parse(_tempdate));
                _item.id = cursor.getString(_cursorIndexOfId);
                _item.pid = cursor.getString(_cursorIndexOfPid);
                _item.alarmType = cursor.getInt(_cursorIndexOfAlarmType);
                // Any nonzero integer becomes true, here and for isSnoozed and isDismissed.
                _item.synced = cursor.getInt(_cursorIndexOfSynced) != 0;
                _item.isSnoozed = cursor.getInt(_cursorIndexOfIsSnoozed) != 0;
                _item.snoozeTime = cursor.getLong(_cursorIndexOfSnoozeTime);
                _item.isDismissed = cursor.getInt(_cursorIndexOfIsDismissed) != 0;

                entities.add(_item);
            }
        }catch (ParseException e){
            e.printStackTrace();
            // Discards the alarms already read from earlier rows and returns an empty list. The
            // finally block still closes the cursor before this return completes.
            return new ArrayList<>();
        }finally {
            cursor.close();
        }
        return entities;
    }
}
