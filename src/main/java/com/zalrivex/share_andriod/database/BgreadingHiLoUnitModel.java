package com.zalrivex.share_andriod.database;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * High, low and units settings. The timestamp and value are always 0, so sorting puts these before
 * every event with a positive timestamp.
 */
public class BgreadingHiLoUnitModel extends JournalEvent{

    public double highValue;
    public double highAlarmValue;
    public double lowValue;
    public int units;
    public int dbId;
    public int synced;

    @Override
    public EventType getType() {
        return EventType.HIGH_LOW_UNIT;
    }

    @Override
    public long getTimestamp() {
        return 0;
    }

    @Override
    public double getValue() {
        return 0;
    }

    /**
     * Always closes the cursor, even when it throws, so the caller must not use the cursor
     * afterwards. Missing required columns throw.
     */
    public static List<BgreadingHiLoUnitModel> cursorToList(Cursor cursor) {
        List<BgreadingHiLoUnitModel> entities = new ArrayList<>();

        try {

            final int _cursorIndexOfIdWithinSession = CursorUtil.getColumnIndexOrThrow(cursor, "dbId");
            final int _cursorIndexOfIsCalibration = CursorUtil.getColumnIndexOrThrow(cursor, "highThreshold");
            final int _cursorIndexOfIsCalibration1 = CursorUtil.getColumnIndexOrThrow(cursor, "lowThreshold");
            final int _cursorIndexOfIsCalibration2 = CursorUtil.getColumnIndexOrThrow(cursor, "unitsOfMeasure");
            final int _cursorIndexOfIsCalibration3 = CursorUtil.getColumnIndexOrThrow(cursor, "synced");
            // the highAlarmValue column is optional
            int _cursorIndexOfIsCalibration4 = cursor.getColumnIndex("highAlarmValue");
            // A second lookup gives the same index; -1 means the column is absent.
            if (_cursorIndexOfIsCalibration4 != -1) {
                _cursorIndexOfIsCalibration4 = CursorUtil.getColumnIndexOrThrow(cursor, "highAlarmValue");
            }

            entities = new ArrayList<BgreadingHiLoUnitModel>(cursor.getCount());
            while (cursor.moveToNext()) {

                final BgreadingHiLoUnitModel _item = new BgreadingHiLoUnitModel();
                _item.dbId = cursor.getInt(_cursorIndexOfIdWithinSession);
                _item.highValue = cursor.getDouble(_cursorIndexOfIsCalibration);
                if (_cursorIndexOfIsCalibration4 != -1){
                    _item.highAlarmValue = cursor.getDouble(_cursorIndexOfIsCalibration4);
                }else {
                    // Without the column, the high alarm value reads as 0.
                    _item.highAlarmValue = 0;
                }
                _item.lowValue = cursor.getDouble(_cursorIndexOfIsCalibration1);
                final int _tmp_1 = cursor.getInt(_cursorIndexOfIsCalibration2);
                // A stored 0 maps to 1, and any other value maps to 2.
                _item.units = _tmp_1 == 0 ? 1 : 2;
                _item.synced = cursor.getInt(_cursorIndexOfIsCalibration3);
                entities.add(_item);
            }
        } finally {
            cursor.close();
        }

        return entities;
    }
}
