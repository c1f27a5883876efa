/*
 * Tests the shared helpers for the password rule, glucose value text, ages, date conversion and
 * chart labels. Before each test the default zone is set to GMT+2 and the locale to US, and both
 * are restored after it. That makes every zone-dependent result below a fixed two-hour shift from
 * UTC.
 */
package com.zalrivex.share_andriod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.zalrivex.share_andriod.utils.DateOperations;
import com.zalrivex.share_andriod.utils.Utils;
import com.zalrivex.share_andriod.utils.graph.DayAxisValueFormatter;
import com.zalrivex.share_andriod.utils.graph.MyValueFormatter;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The helpers other code calls: password rule, value conversion, ages, dates and chart labels.
 */
public class HelpersTest extends AppTest {
    /**
     * Milliseconds per hour.
     */
    private static final long HOUR = 3_600_000;
    private TimeZone timeZone;
    private Locale locale;

    /**
     * Saves the previous defaults first, because the change is JVM-wide and the After method must
     * put them back for other tests.
     */
    @Before
    public void useGmtPlusTwoInTheUs() {
        timeZone = TimeZone.getDefault();
        locale = Locale.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"));
        Locale.setDefault(Locale.US);
    }

    @After
    public void restoreZoneAndLocale() {
        TimeZone.setDefault(timeZone);
        Locale.setDefault(locale);
    }

    @Test
    public void passwordsNeedEightCharactersOfEachKindAndNoSpace() {
        assertTrue(Utils.isPasswordValid("Abcdef1!"));
        // Each weak password fails one rule: no capital, no lower case, no symbol, no digit, a
        // space, or only seven characters.
        for (String weak : new String[]{"abcdef1!", "ABCDEF1!", "Abcdefg!", "Abcdefg1", "Abc de1!", "Abcde1!"}) {
            assertFalse(weak, Utils.isPasswordValid(weak));
        }
    }

    @Test
    public void valuesShowInMmolOrMgWithLoAndHiBeyondTheRange() {
        // Values below 2.2 show Lo! and values above 22.2 show Hi!, with both bounds shown as
        // numbers and 0 shown as 0 rather than Lo!. mmol text has one decimal and a trailing
        // space. mg does not come from the rounded mmol text: 5.46 shows 5.5 mmol but 99 mg, and
        // 5.51 shows 100.
        String[] mmol = {"5.5 ", "Lo!", "2.2 ", "22.2 ", "Hi!", "0.0 "};
        String[] mg = {"99", "Lo!", "40", "400", "Hi!", "0"};
        double[] values = {5.46, 2.1, 2.2, 22.2, 22.3, 0};
        for (int i = 0; i < values.length; i++) {
            assertEquals("mmol " + values[i], mmol[i], Utils.convertedValue(app, values[i], "mmol"));
            assertEquals("mg " + values[i], mg[i], Utils.convertedValue(app, values[i], "mg"));
        }
        // A null unit gives the mg form, and 22.25 counts as above the range.
        assertEquals("100", Utils.convertedValue(app, 5.51, null));
        assertEquals("Hi!", Utils.convertedValue(app, 22.25, "mg"));
    }

    @Test
    public void agesCountMinutesHoursAndDays() {
        // A negative age counts by its size. Units are singular at one, and 50 hours 5 minutes
        // becomes 2 days 2 hours 5 minutes.
        assertEquals("1 minute ago", Utils.formatDaysHoursMinutes(app, 60_000));
        assertEquals("5 minutes ago", Utils.formatDaysHoursMinutes(app, -5 * 60_000));
        assertEquals("1 hour 30 minutes ago", Utils.formatDaysHoursMinutes(app, 90 * 60_000));
        assertEquals("2 days 2 hours 5 minutes ago", Utils.formatDaysHoursMinutes(app, 50 * HOUR + 5 * 60_000));
    }

    @Test
    public void datesConvertBetweenTextZonesAndDays() {
        // 10:15:30 UTC is 12:15:30 in the GMT+2 default.
        long morning = new DateTime(2021, 3, 2, 10, 15, 30, 0, DateTimeZone.UTC).getMillis();
        assertEquals("12 PM", DateOperations.getTimeStampfromCalendar(morning));
        assertEquals("2nd Mar, 2021", DateOperations.getDate("2021-3-2 10:00"));
        assertEquals("11th Nov, 2021", DateOperations.getDate("2021-11-11"));
        assertEquals("23rd 03, 2021", DateOperations.getDate("2021-03-23"));
        // Text that doesn't parse as a date comes back unchanged.
        assertEquals("not a date", DateOperations.getDate("not a date"));
        assertEquals(morning, DateOperations.getTimeStampFromDateTime("2021-03-02T10:15:30.000Z"));
        assertEquals("2021-03-02T12:15:30.000Z", DateOperations.convertTime(new Date(morning)));
        assertEquals("2021-03-02T12:15:30.000Z", DateOperations.getLocalDateFromUtc("Tue Mar 02 10:15:30 UTC 2021"));
        // A date without a time gives this placeholder instead of failing.
        assertEquals("00-00-0000 00:00", DateOperations.getLocalDateFromUtc("2021-03-02"));
        // utcToLocal adds the two-hour offset and localToUTC subtracts it.
        // convertDateTimeToLongFromUTC also subtracts it, keeps the 250 ms, and gives 0 for text
        // not in ISO form.
        assertEquals(morning + 2 * HOUR, DateOperations.utcToLocal(morning));
        assertEquals(morning - 2 * HOUR, DateOperations.localToUTC(morning));
        assertEquals(morning - 2 * HOUR + 250, DateOperations.convertDateTimeToLongFromUTC("2021-03-02T10:15:30.250Z"));
        assertEquals(0, DateOperations.convertDateTimeToLongFromUTC("2021-03-02 10:15"));
        // The local day starts at midnight plus 1 ms. convertToDayEnd is 24 hours minus 2 ms after
        // that, which is 23:59:59.999 local.
        long dayStart = new DateTime(2021, 3, 2, 0, 0, 0, 1, DateTimeZone.forOffsetHours(2)).getMillis();
        assertEquals(dayStart, DateOperations.convertToDayStart(morning));
        assertEquals(dayStart + 24 * HOUR - 2, DateOperations.convertToDayEnd(morning));
        assertEquals(14, DateOperations.getHour(DateOperations.getCustomCalender(14, 5, 0)));
        assertEquals(5, DateOperations.getMinutes(DateOperations.getCustomCalender(14, 5, 0)));
        assertEquals("02 Mar 2021 10:15 AM", DateOperations.getDateHoursAmPm("2021-03-02T12:15:30.000+02:00"));
    }

    @Test
    public void timeAgoBucketsTheDifference() {
        long now = System.currentTimeMillis();
        // The buckets are under a minute, about one minute, minutes, about an hour, hours, 30
        // hours as yesterday, and days. The hour and day forms end with a space. A time an hour
        // ahead gives null.
        String[] expected = {"just now", "a minute ago", "10 minutes ago", "an hour ago", "3 hours ago ", "yesterday", "2 days ago "};
        long[] ages = {30_000, 90_000, 10 * 60_000, 75 * 60_000, 3 * HOUR, 30 * HOUR, 50 * HOUR};
        for (int i = 0; i < ages.length; i++) {
            assertEquals(expected[i], DateOperations.getTimeAgo(new DateTime(now - ages[i], DateTimeZone.UTC).toString()));
        }
        assertNull(DateOperations.getTimeAgo(new DateTime(now + HOUR, DateTimeZone.UTC).toString()));
    }

    @Test
    public void chartLabelsNameDaysSince2016AndAddTheUnitToPositiveYValues() {
        // Day 1 is 1st Jan 2016. Day 400 is 3rd Feb 2017 after 2016's 366 days, and day 731 is
        // 31st Dec 2017. Day 0 gives empty text.
        BarChart chart = new BarChart(app, null);
        DayAxisValueFormatter days = new DayAxisValueFormatter(chart);
        assertEquals("1st Jan", days.getFormattedValue(1));
        assertEquals("3rd Feb", days.getFormattedValue(400));
        assertEquals("31st Dec", days.getFormattedValue(731));
        assertEquals("", days.getFormattedValue(0));
        // Once the chart's x range spans 0 to 200, labels switch from day and month to month and
        // year.
        chart.setData(new BarData(Arrays.<IBarDataSet>asList(new BarDataSet(
                Arrays.asList(new BarEntry(0, 1), new BarEntry(200, 1)), ""))));
        assertEquals("Feb 2017", days.getFormattedValue(400));

        // Values get grouping, one decimal and the suffix. Axis labels take the suffix only on a Y
        // axis and only above zero.
        MyValueFormatter values = new MyValueFormatter(" mg");
        assertEquals("1,234.6 mg", values.getFormattedValue(1234.56f));
        assertEquals("5.0", values.getAxisLabel(5, new XAxis()));
        assertEquals("5.0 mg", values.getAxisLabel(5, new YAxis()));
        assertEquals("0.0", values.getAxisLabel(0, new YAxis()));
    }
}
