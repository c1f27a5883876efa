/*
 * Holds a high threshold, a high alarm value, a low threshold, a units code and a sync marker as a
 * JournalEvent whose timestamp and value are always 0. Because of this, compareTo treats every
 * instance as equal in time. cursorToList maps rows to models and closes the cursor whatever the
 * outcome.
 */
package com.zalrivex.share_andriod.database;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;

public class BgreadingHiLoUnitModel extends JournalEvent{

    /**
     * Filled from the highThreshold column, not from a column named highValue.
     */
    public double highValue;
    public double highAlarmValue;
    public double lowValue;
    public int units;
    public int dbId;
    /**
     * Kept as the raw integer from the synced column, unlike the boolean sync flags in the other
     * event classes.
     */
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
     * The cursor is closed in the finally block, so the caller must not use it afterwards. If a
     * required column is missing, the exception still propagates, but only after the cursor is
     * closed.
     */
    public static List<BgreadingHiLoUnitModel> cursorToList(Cursor cursor) {
        List<BgreadingHiLoUnitModel> entities = new ArrayList<>();

        try {

            final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(cursor, "dbId");
            final int _cursorIndexOfHighThreshold = CursorUtil.getColumnIndexOrThrow(cursor, "highThreshold");
            final int _cursorIndexOfLowThreshold = CursorUtil.getColumnIndexOrThrow(cursor, "lowThreshold");
            final int _cursorIndexOfUnitsOfMeasure = CursorUtil.getColumnIndexOrThrow(cursor, "unitsOfMeasure");
            final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(cursor, "synced");
            // the highAlarmValue column is optional
            int _cursorIndexOfHighAlarmValue = cursor.getColumnIndex("highAlarmValue");
            // getColumnIndex returns -1 when a column is absent. The second lookup returns the
            // same index, so when the column is present the value is unchanged, and -1 stays the
            // marker for "absent".
            if (_cursorIndexOfHighAlarmValue != -1) {
                _cursorIndexOfHighAlarmValue = CursorUtil.getColumnIndexOrThrow(cursor, "highAlarmValue");
            }

            entities = new ArrayList<BgreadingHiLoUnitModel>(cursor.getCount());
            while (cursor.moveToNext()) {

                final BgreadingHiLoUnitModel _item = new BgreadingHiLoUnitModel();
                _item.dbId = cursor.getInt(_cursorIndexOfDbId);
                _item.highValue = cursor.getDouble(_cursorIndexOfHighThreshold);
                if (_cursorIndexOfHighAlarmValue != -1){
                    _item.highAlarmValue = cursor.getDouble(_cursorIndexOfHighAlarmValue);
                }else {
                    // When the table has no highAlarmValue column, every model gets 0 here.
                    _item.highAlarmValue = 0;
                }
                _item.lowValue = cursor.getDouble(_cursorIndexOfLowThreshold);
                // Maps the stored units code to 1 or 2. A stored 0 gives 1, and any other value
                // gives 2: for example, 1 gives 2 and 7 also gives 2.
                _item.units = cursor.getInt(_cursorIndexOfUnitsOfMeasure) == 0 ? 1 : 2;
                _item.synced = cursor.getInt(_cursorIndexOfSynced);
                entities.add(_item);
            }
        } finally {
            cursor.close();
        }

        return entities;
    }
}
