/*
 * Puts seven glucose readings straight into the local database, opens main with stored credentials
 * and switches to the reports view. It then reads back the bars and axis labels of the three
 * charts. Bars are read as x:y strings, so the expected lists show each bar's position and height
 * together.
 */
package com.zalrivex.share_andriod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.zalrivex.share_andriod.ui.mainGraphScreen.MainActivity;
import com.zalrivex.share_andriod.ui.reports.ReportsFragment;
import com.zalrivex.share_andriod.utils.DateOperations;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReportsTest extends AppTest {
    /**
     * One hour in milliseconds.
     */
    private static final long HOUR = 3_600_000;
    /**
     * Time of the first reading in epoch milliseconds; every other reading is an offset from it.
     */
    private static final long START = 1_797_465_600_000L;

    /**
     * Reads only the first data set of the chart, in entry order.
     */
    private static List<String> bars(BarChart chart) {
        IBarDataSet dataSet = chart.getData().getDataSetByIndex(0);
        List<String> bars = new ArrayList<>();
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            BarEntry entry = dataSet.getEntryForIndex(i);
            bars.add(entry.getX() + ":" + entry.getY());
        }
        return bars;
    }

    /**
     * Asks the chart's own x-axis formatter for the label at x, the same text the axis would draw.
     */
    private static String label(BarChart chart, float x) {
        return chart.getXAxis().getValueFormatter().getAxisLabel(x, chart.getXAxis());
    }

    @Test
    public void theReportsIconShowsTheThreeChartsOfTheLocalReadings() {
        dao().insertAll(Arrays.asList(bg(START, 5.0, false), bg(START + 10 * MINUTE, 7.0, false),
                bg(START + HOUR, 3.5, false), bg(START + 2 * HOUR, 14.0, false),
                bg(START + 2 * HOUR + 30 * MINUTE, 10.0, false), bg(START + 3 * HOUR, 20.0, true),
                bg(START + 4 * HOUR, 3.0, true)));
        logIn("token", "1001");
        MainActivity main = openMain();
        click(main, R.id.img_reports);
        assertTrue(shownFragment(main) instanceof ReportsFragment);

        BarChart average = main.findViewById(R.id.bar_average);
        // Average bars go by hour. Hour 0 averages 5.0 and 7.0 to 6.0, hour 1 has 3.5, and hour 2
        // averages 14.0 and 10.0 to 12.0. The readings at three and four hours, passed with true
        // as their last argument, add no bar.
        assertEquals(Arrays.asList("0.0:6.0", "1.0:3.5", "2.0:12.0"), bars(average));
        assertEquals(DateOperations.getTimeStampfromCalendar(START + HOUR), label(average, 1));
        // An x past the last bar gets an empty label.
        assertEquals("", label(average, 3));

        BarChart timeInRange = main.findViewById(R.id.bar_time_in_range);
        // Range bars sit only at odd x. Below 3.9 holds one reading (3.5), x 3 holds none, 5.0 to
        // 8.0 holds two (5.0 and 7.0), x 7 holds 10.0 and above 13.3 holds 14.0. Even x get empty
        // labels.
        assertEquals(Arrays.asList("1.0:1.0", "3.0:0.0", "5.0:2.0", "7.0:1.0", "9.0:1.0"), bars(timeInRange));
        assertEquals("< 3 .9", label(timeInRange, 1));
        assertEquals("5.0 to 8.0", label(timeInRange, 5));
        assertEquals("> 13.3", label(timeInRange, 9));
        assertEquals("", label(timeInRange, 2));

        BarChart outOfRange = main.findViewById(R.id.bar_glucose_events);
        // Only 3.5 and 14.0 count as out of range, in time order. The label at index 1 is the time
        // of the 14.0 reading, two hours after START.
        assertEquals(Arrays.asList("0.0:3.5", "1.0:14.0"), bars(outOfRange));
        assertEquals(DateOperations.getTimeStampfromCalendar(START + 2 * HOUR), label(outOfRange, 1));
    }
}
