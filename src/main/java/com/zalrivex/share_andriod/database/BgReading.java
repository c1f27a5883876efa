/*
 * Holds one glucose reading as a JournalEvent, together with the row-mapping code that builds
 * readings from a database cursor. The fields marked @Expose carry Gson names, and some differ
 * from the Java names: patientId is "pid", byteArray is "bytearray" and timeString is "date". The
 * fields after dateStr have no Gson annotations. cursorToList looks up every column by name before
 * reading any row, fills one reading per row and derives dateStr from timeString. getTimestamp
 * returns time, so JournalEvent.compareTo sorts readings by that field.
 */
package com.zalrivex.share_andriod.database;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class BgReading extends JournalEvent {


    @Expose
    @SerializedName(value = "id")
    public String id;

    @Expose
    @SerializedName(value = "value")
    public double value;

    @Expose
    @SerializedName(value = "pid")
    public String patientId;

    @Expose
    @SerializedName(value = "bytearray")
    public String byteArray;

    @Expose
    @SerializedName(value = "transmitterId")
    public String transmitterId;

    @Expose
    @SerializedName(value = "sensorId")
    public String sensorId;

    @Expose
    @SerializedName(value = "unitsOfMeasure")
    public String unitsOfMeasure;

    @Expose
    @SerializedName(value = "trend")
    public double trend;

    @Expose
    @SerializedName(value = "isCalibration")
    public boolean isCalibration;

    @Expose
    @SerializedName(value = "rawValue")
    public int rawValue;


    /**
     * The JSON key for this field is "date", but cursorToList fills it from the database column
     * named timeString.
     */
    @Expose
    @SerializedName(value = "date")
    public String timeString;


    /**
     * Derived text that cursorToList sets only when timeString parses; it is not read from any
     * column.
     */
    @Expose
    @SerializedName(value = "dateStr")
    public String dateStr;
    public int sessionId;
    public boolean isHistory;

    public double readingCurrent;
    public int idWithinSession;
    /**
     * Returned by both getTimestamp and getTime, so this is the value JournalEvent.compareTo uses
     * to sort readings.
     */
    public long time;
    public boolean isSynced;

    public BgReading() {
    }

    /**
     * cursorToList uses this constructor to set time and value together, then assigns the
     * remaining fields one by one.
     */
    public BgReading(long time, double value) {
        this.time = time;
        this.value = value;
    }

    /**
     * The argument goes into idWithinSession, not the String id field, which stays null.
     */
    public BgReading(int id) {
        this.idWithinSession = id;
    }

    @Override
    public EventType getType() {
        return EventType.BG_READING;
    }


    @Override
    public long getTimestamp() {
        return time;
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

    public String getUnitsOfMeasure() {
        return unitsOfMeasure;
    }

    /**
     * Reads from the cursor's current position onward with moveToNext, so a new cursor yields
     * every row. The method does not close the cursor, so the caller still owns it. All 16 indexes
     * are resolved first with getColumnIndexOrThrow, so a missing column throws
     * IllegalArgumentException before any reading is built.
     */
    public static List<BgReading> cursorToList(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfTimeString = CursorUtil.getColumnIndexOrThrow(cursor, "timeString");
        final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(cursor, "value");
        final int _cursorIndexOfByteArray = CursorUtil.getColumnIndexOrThrow(cursor, "byteArray");
        final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(cursor, "patientId");
        final int _cursorIndexOfRawValue = CursorUtil.getColumnIndexOrThrow(cursor, "rawValue");
        final int _cursorIndexOfSensorId = CursorUtil.getColumnIndexOrThrow(cursor, "sensorId");
        final int _cursorIndexOfTransmitterId = CursorUtil.getColumnIndexOrThrow(cursor, "transmitterId");
        final int _cursorIndexOfUnitsOfMeasure = CursorUtil.getColumnIndexOrThrow(cursor, "unitsOfMeasure");
        final int _cursorIndexOfTrend = CursorUtil.getColumnIndexOrThrow(cursor, "trend");
        final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(cursor, "sessionId");
        final int _cursorIndexOfIdWithinSession = CursorUtil.getColumnIndexOrThrow(cursor, "idWithinSession");
        final int _cursorIndexOfReadingCurrent = CursorUtil.getColumnIndexOrThrow(cursor, "readingCurrent");
        final int _cursorIndexOfIsCalibration = CursorUtil.getColumnIndexOrThrow(cursor, "isCalibration");
        final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(cursor, "isSynced");
        // getCount is used only to size the list up front; the rows themselves come from the
        // moveToNext loop.
        List<BgReading> entities = new ArrayList<BgReading>(cursor.getCount());
        while(cursor.moveToNext()) {
            final BgReading _item = new BgReading(cursor.getLong(_cursorIndexOfTime), cursor.getDouble(_cursorIndexOfValue));
            _item.timeString = cursor.getString(_cursorIndexOfTimeString);
            // Parses timeString with pattern yyyy-MM-dd'T'HH:mm:ss.SSSZ and reformats it as
            // yyyy-MM-dd HH:mm:ss in the default time zone. This drops the milliseconds and
            // the offset. A row whose timeString does not parse keeps no dateStr, and the rows
            // after it are still read.
            try {
                // Only ParseException is caught here, so any other exception thrown while parsing
                // leaves the method and discards the readings built so far.
                _item.dateStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").parse(cursor.getString(_cursorIndexOfTimeString)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            _item.id = cursor.getString(_cursorIndexOfId);
            _item.byteArray = cursor.getString(_cursorIndexOfByteArray);
            _item.patientId = cursor.getString(_cursorIndexOfPatientId);
            _item.rawValue = cursor.getInt(_cursorIndexOfRawValue);
            _item.sensorId = cursor.getString(_cursorIndexOfSensorId);
            _item.transmitterId = cursor.getString(_cursorIndexOfTransmitterId);
            _item.unitsOfMeasure = cursor.getString(_cursorIndexOfUnitsOfMeasure);
            _item.trend = cursor.getDouble(_cursorIndexOfTrend);
            _item.sessionId = cursor.getInt(_cursorIndexOfSessionId);
            _item.idWithinSession = cursor.getInt(_cursorIndexOfIdWithinSession);
            _item.readingCurrent = cursor.getDouble(_cursorIndexOfReadingCurrent);
            // Booleans are stored as integers, so any nonzero value counts as true. For example, 1
            // or 2 gives true and 0 gives false; isSynced below works the same way.
            _item.isCalibration = cursor.getInt(_cursorIndexOfIsCalibration) != 0;
            _item.isSynced = cursor.getInt(_cursorIndexOfIsSynced) != 0;
            entities.add(_item);
        }
        return entities;
    }
}
