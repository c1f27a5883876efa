/*
 * Holds one carbohydrate intake event, with meal type, nearest glucose value and sync flag, and
 * the code that maps cursor rows to these events. getValue returns carbs and getTimestamp returns
 * timestamp, so sorting through JournalEvent places carbs events on the shared timeline.
 * cursorToList reads every column and derives dateStr from the ISO-style date text. It returns
 * null on any failure and leaves the cursor open for the caller.
 */
package com.zalrivex.share_andriod.database;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class PatientCarbsEvent extends JournalEvent {


    public int dbId;
    public long timestamp;
    /**
     * Read from its own column; getValue returns carbs instead, so this value is not what sorting
     * or plotting code reading getValue sees.
     */
    public double nearestBgValue;
    public double carbs;
    public String date;
    public String dateStr;
    public String id;
    /**
     * The numeric mealType and the mealTypeName text are read independently, and the shown code
     * does not cross-check them.
     */
    public int mealType;
    public String mealTypeName;
    public String pid;
    public String type;
    public boolean synced;


    @Override
    public EventType getType() {
        return EventType.PATIENT_CARBS;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public double getValue() {
        return carbs;
    }

    /**
     * Returns the mapped list, or null if anything fails: a missing column, a date that does not
     * parse, a null date, or any other exception. Callers must check for null, because no
     * empty-list fallback exists. The cursor is not closed here.
     */
    public static List<PatientCarbsEvent> cursorToList(Cursor cursor) {
        try {
            final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(cursor, "dbId");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            final int _cursorIndexOfNearestBgValue = CursorUtil.getColumnIndexOrThrow(cursor, "nearestBgValue");
            final int _cursorIndexOfCarbs = CursorUtil.getColumnIndexOrThrow(cursor, "carbs");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfMealType = CursorUtil.getColumnIndexOrThrow(cursor, "mealType");
            final int _cursorIndexOfMealTypeName = CursorUtil.getColumnIndexOrThrow(cursor, "mealTypeName");
            final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(cursor, "pid");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(cursor, "synced");

            List<PatientCarbsEvent> entities = new ArrayList<PatientCarbsEvent>(cursor.getCount());
            while (cursor.moveToNext()) {
                final PatientCarbsEvent _item = new PatientCarbsEvent();
                _item.dbId = cursor.getInt(_cursorIndexOfDbId);
                _item.timestamp = cursor.getLong(_cursorIndexOfTimestamp);
                _item.nearestBgValue = cursor.getDouble(_cursorIndexOfNearestBgValue);
                _item.carbs = cursor.getDouble(_cursorIndexOfCarbs);
                String _tempdate = cursor.getString(_cursorIndexOfDate);
                _item.date = _tempdate;
                // Creates two new formatters for every row and converts yyyy-MM-dd'T'HH:mm:ss.SSSZ
                // text to yyyy-MM-dd HH:mm:ss in the default time zone. A ParseException falls
                // through to the catch below.
                _item.dateStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").parse(_tempdate));
                _item.id = cursor.getString(_cursorIndexOfId);
                _item.mealType = cursor.getInt(_cursorIndexOfMealType);
                _item.mealTypeName = cursor.getString(_cursorIndexOfMealTypeName);
                _item.pid = cursor.getString(_cursorIndexOfPid);
                _item.type = cursor.getString(_cursorIndexOfType);
                // Any nonzero stored integer counts as synced.
                _item.synced = cursor.getInt(_cursorIndexOfSynced) != 0;
                entities.add(_item);
            }
            return entities;
        } catch (Exception e) {
            // Discards any events built from earlier rows, so one bad row loses the whole result.
            return null;
        }
    }
}
