/*
 * Tests how the local database code reads rows from the monitor app and how its range and
 * time-window queries behave at their edges. The monitor app is a fake provider filled through
 * installMonitorApp from monitorData rows. Its rows are read back through monitorRows and passed
 * to each model's cursorToList reader. The query tests insert rows through the dao with bg, whose
 * third argument marks a calibration, and compare times or values in the order the dao returns
 * them. Each reader reacts in its own way to unparseable dates and missing columns, and the
 * asserts pin those reactions down.
 */
package com.zalrivex.share_andriod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.zalrivex.share_andriod.database.BgReading;
import com.zalrivex.share_andriod.database.BgreadingHiLoUnitModel;
import com.zalrivex.share_andriod.database.CgmReading;
import com.zalrivex.share_andriod.database.PatientAlarmEvent;
import com.zalrivex.share_andriod.database.PatientCarbsEvent;
import com.zalrivex.share_andriod.database.PatientInsulinEvent;
import com.zalrivex.share_andriod.database.PatientMedicationEvent;
import com.zalrivex.share_andriod.database.PatientSportsEvent;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import monitorapp.MonitorAppProvider;

/**
 * The readers of the monitor app's rows, and the range and time-window queries the reports and the
 * home screen rest on, at their bounds.
 */
public class DatabaseRulesTest extends AppTest {

    /**
     * Queries the table once only to learn its full column list, closes that cursor, then queries
     * again for every column except those in leftOut. With no leftOut this returns all columns. A
     * name that isn't a column is left out of nothing, because removeAll ignores it.
     */
    private Cursor monitorRows(String table, String... leftOut) {
        Uri uri = Uri.parse("content://" + MonitorAppProvider.AUTHORITY + "/" + table);
        Cursor all = app.getContentResolver().query(uri, null, null, null, null);
        List<String> columns = new ArrayList<>(Arrays.asList(all.getColumnNames()));
        all.close();
        columns.removeAll(Arrays.asList(leftOut));
        return app.getContentResolver().query(uri, columns.toArray(new String[0]), null, null, null);
    }

    @Test
    public void aBadDateKeepsDropsOrEmptiesTheRowsByReader() {
        long now = System.currentTimeMillis();
        Object[][] rows = monitorData();
        // The bad reading is thirteen minutes old. Slot 8 of its row is overwritten with text that
        // is not a date, and the asserts below read that slot back as dateStr.
        Object[] badReading = reading("bad", now - 13 * MINUTE, 7.0, 0);
        badReading[8] = "yesterday";
        List<Object[]> withBadDates = new ArrayList<>(Arrays.asList(rows));
        // Inserting at index 1 makes the bad reading the second row, which is why readings.get(1)
        // is checked and the fifth reading is still r3.
        withBadDates.add(1, badReading);
        // Copies rows 4 through 8 of monitorData and replaces slot 6 with non-date text. That
        // gives five extra rows, one bad date for each of the five event readers asserted below.
        for (int i = 4; i < 9; i++) {
            Object[] event = rows[i].clone();
            event[6] = "yesterday";
            withBadDates.add(event);
        }
        installMonitorApp(withBadDates.toArray(new Object[0][]));

        // every reading is kept; the bad one has no dateStr
        List<BgReading> readings = BgReading.cursorToList(monitorRows("BgReading"));
        // The four good readings plus the bad one give 5: a bad date costs only its own dateStr.
        assertEquals(5, readings.size());
        assertNull(readings.get(1).dateStr);
        assertEquals("r3", readings.get(4).id);
        // The insulin, carbs, medication and sports readers give null for the whole table once one
        // row's date fails. The alarm reader gives an empty list and still closes its cursor.
        assertNull(PatientInsulinEvent.cursorToList(monitorRows("PatientInsulinEvent")));
        assertNull(PatientCarbsEvent.cursorToList(monitorRows("PatientCarbsEvent")));
        assertNull(PatientMedicationEvent.cursorToList(monitorRows("PatientMedicationEvent")));
        assertNull(PatientSportsEvent.cursorToList(monitorRows("PatientSportsEvent")));
        Cursor alarms = monitorRows("PatientAlarmEvent");
        assertTrue(PatientAlarmEvent.cursorToList(alarms).isEmpty());
        assertTrue(alarms.isClosed());
    }

    @Test
    public void aMissingColumnGivesNullOrThrowsByReader() {
        installMonitorApp(monitorData());
        // One column is dropped per table. BgReading, medication, sports, alarm and hi/lo readers
        // throw IllegalArgumentException, while insulin and carbs return null. The medication
        // cursor is closed even though the read threw.
        assertThrows(IllegalArgumentException.class, () -> BgReading.cursorToList(monitorRows("BgReading", "trend")));
        assertNull(PatientInsulinEvent.cursorToList(monitorRows("PatientInsulinEvent", "pid")));
        assertNull(PatientCarbsEvent.cursorToList(monitorRows("PatientCarbsEvent", "mealType")));
        Cursor medication = monitorRows("PatientMedicationEvent", "amount");
        assertThrows(IllegalArgumentException.class, () -> PatientMedicationEvent.cursorToList(medication));
        assertTrue(medication.isClosed());
        assertThrows(IllegalArgumentException.class, () -> PatientSportsEvent.cursorToList(monitorRows("PatientSportsEvent", "steps")));
        assertThrows(IllegalArgumentException.class, () -> PatientAlarmEvent.cursorToList(monitorRows("PatientAlarmEvent", "snoozeTime")));
        assertThrows(IllegalArgumentException.class, () -> BgreadingHiLoUnitModel.cursorToList(monitorRows("BgreadingHiLoUnitModel", "synced")));
        // CgmReading needs readingCurrent, and without it no row is kept. Without id it still
        // reads all four reading rows.
        assertTrue(CgmReading.cursorToList(monitorRows("BgReading", "readingCurrent")).isEmpty());
        assertEquals(4, CgmReading.cursorToList(monitorRows("BgReading", "id")).size());
    }

    @Test
    public void hiLoUnitReadsUnitsAndAnOptionalHighAlarm() {
        // A hand-built cursor with no high-alarm column. Stored unitsOfMeasure 0 and 1 come back
        // as units 1 and 2, and highAlarmValue stays 0 when its column is absent.
        MatrixCursor cursor = new MatrixCursor(new String[]{"dbId", "highThreshold", "lowThreshold", "unitsOfMeasure", "synced"});
        cursor.addRow(new Object[]{1, 10.0, 3.9, 0, 0});
        cursor.addRow(new Object[]{2, 180.0, 70.0, 1, 1});
        List<BgreadingHiLoUnitModel> models = BgreadingHiLoUnitModel.cursorToList(cursor);
        assertEquals(1, models.get(0).units);
        assertEquals(2, models.get(1).units);
        assertEquals(0, models.get(0).highAlarmValue, 0);
        assertEquals(1, models.get(1).synced);
        assertTrue(cursor.isClosed());
    }

    @Test
    public void timeWindowIsInclusiveAndKeepsOnlyPlausibleReadings() {
        // With a window of 1000 to 2000, times 999 and 2001 fall outside and the value 0 at 1500
        // is dropped. The value 22.4 at 1600 is dropped while 22.3 at 1800 is kept, and the
        // calibration at 1700 is dropped. Only 1000, 1800 and 2000 remain, both ends included.
        dao().insertAll(Arrays.asList(bg(999, 5, false), bg(1000, 5, false), bg(1500, 0, false),
                bg(1600, 22.4, false), bg(1700, 5, true), bg(1800, 22.3, false), bg(2000, 5, false),
                bg(2001, 5, false)));
        List<Long> times = new ArrayList<>();
        for (BgReading reading : dao().getFilteredReadingsCount(1000, 2000)) {
            times.add(reading.time);
        }
        assertEquals(Arrays.asList(1000L, 1800L, 2000L), times);
        // Reversed bounds match nothing rather than being swapped.
        assertTrue(dao().getFilteredReadingsCount(2000, 1000).isEmpty());
    }

    @Test
    public void rangeQueriesHaveTheirBoundsAndSkipCalibrations() {
        // Results come newest first. getDeviceValuesByTypeWithRange(0.0, 3.9) includes 0.0 and
        // excludes 3.9, and skips the 3.0 calibration. The Equal variant includes both ends, so
        // 3.9 and 4.9 are kept. HighVal(13.3) keeps only values strictly above 13.3.
        dao().insertAll(Arrays.asList(bg(1, 3.8, false), bg(2, 3.9, false), bg(3, 4.9, false),
                bg(4, 13.3, false), bg(5, 13.4, false), bg(6, 3.0, true), bg(7, 0, false)));
        assertEquals(Arrays.asList(0.0, 3.8), values(dao().getDeviceValuesByTypeWithRange(0.0, 3.9)));
        assertEquals(Arrays.asList(4.9, 3.9), values(dao().getDeviceValuesByTypeWithRangeEqual(3.9, 4.9)));
        assertEquals(Arrays.asList(13.3), values(dao().getDeviceValuesByTypeWithRangeEqual(8.1, 13.3)));
        assertEquals(Arrays.asList(13.4), values(dao().getDeviceValuesByTypeWithRangeHighVal(13.3)));
    }

    /**
     * Keeps the dao's order so the asserts check ordering as well as membership.
     */
    private static List<Double> values(List<BgReading> readings) {
        List<Double> values = new ArrayList<>();
        for (BgReading reading : readings) {
            values.add(reading.value);
        }
        return values;
    }

    @Test
    public void allCarbsIncludeTheSyncedOnesOldestFirst() {
        // A synced row at 100 and a default row at 0. getAllCarbs returns both, the 0 first.
        PatientCarbsEvent synced = new PatientCarbsEvent();
        synced.timestamp = 100;
        synced.synced = true;
        dao().insertAllPatientCarbs(Arrays.asList(synced, new PatientCarbsEvent()));
        assertEquals(2, dao().getAllCarbs().size());
        assertEquals(0, dao().getAllCarbs().get(0).timestamp);
    }

    @Test
    public void eventsAfterATimeExcludeThatTimeAndComeOldestFirst() {
        List<PatientInsulinEvent> events = new ArrayList<>();
        // Inserted out of order to show getAllEventsRx sorts by timestamp. The cutoff 100 itself
        // is excluded, and each stored event gets a positive dbId.
        for (long timestamp : new long[]{300, 100, 200}) {
            PatientInsulinEvent event = new PatientInsulinEvent();
            event.timestamp = timestamp;
            events.add(event);
        }
        dao().insertAllInsulin(events);
        List<PatientInsulinEvent> after = dao().getAllEventsRx(100);
        assertEquals(2, after.size());
        assertEquals(200, after.get(0).timestamp);
        assertEquals(300, after.get(1).timestamp);
        assertTrue(after.get(0).dbId > 0);
    }
}
