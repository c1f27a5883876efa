/*
 * Holds a time and value reading with a sensor current, and the code that maps cursor rows to
 * these readings. getType reports BG_READING, the same as BgReading, so the type alone does not
 * tell the two classes apart. cursorToList reads only time, value and readingCurrent, leaving
 * timeString and isSynced at their defaults.
 */
package com.zalrivex.share_andriod.database;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;

public class CgmReading extends JournalEvent {
    public long time;
    public double value;
    public double readingCurrent;
    public String timeString;
    public boolean isSynced;

    public CgmReading(long time, double value) {
        this.time = time;
        this.value = value;
    }

    public CgmReading() {
    }

    @Override
    public EventType getType() {
        return EventType.BG_READING;
    }


    @Override
    public long getTimestamp() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }

    @Override
    public double getValue() {
        return value;
    }

    /**
     * Any exception is caught and printed, and the list is still returned. A missing column
     * therefore yields an empty list, while a failure partway through yields the rows read before
     * it. The cursor is not closed here.
     */
    public static List<CgmReading> cursorToList(Cursor cursor) {
        List<CgmReading> entities = new ArrayList<>();
        try {
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            final int _cursorIndexOfReadingCurrent = CursorUtil.getColumnIndexOrThrow(cursor, "readingCurrent");

            entities = new ArrayList<CgmReading>(cursor.getCount());
            while (cursor.moveToNext()) {
                final CgmReading _item = new CgmReading(cursor.getLong(_cursorIndexOfTime), cursor.getDouble(_cursorIndexOfValue));
                _item.readingCurrent = cursor.getDouble(_cursorIndexOfReadingCurrent);
                entities.add(_item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entities;
    }
}
