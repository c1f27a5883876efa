/*
 * Turns an MPAndroidChart x value, read as a count of days starting in 2016, into an axis label.
 * The year, month and day of month all come from month lengths that getDaysForMonth rebuilds, with
 * determineYear mapping a day count to a year. When the chart shows more than 180 x units the
 * label is month and year; otherwise it is an ordinal day with the month. For example, 33 gives
 * "2nd Feb".
 */
package com.zalrivex.share_andriod.utils.graph;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class DayAxisValueFormatter extends ValueFormatter {

    private final BarLineChartBase<?> chart;
    private final String[] mMonths = new String[]{
            "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"
    };

    public DayAxisValueFormatter(BarLineChartBase<?> chart) {
        this.chart = chart;
    }

    @Override
    public String getFormattedValue(float value) {
        String yearNum;
        String monthName;
        String days;
        int years = determineYear((int) value);
        int month = determineMonth((int) value);
        // month plus 12 per year counts months from the first one, so determineDayOfMonth can
        // subtract all earlier month lengths. For example, 400 falls in 2017 month 1, giving index
        // 13, and the day is 400 − 397 = 3.
        int day = determineDayOfMonth((int) value, month + 12 * (years - 2016));

        monthName = mMonths[month % mMonths.length];
        yearNum = String.valueOf(years);

        if (chart.getVisibleXRange() > 30 * 6) {
            return monthName + " " + yearNum;
        }
        String specifier = "";
        // 11, 12 and 13 fall to the default and get "th".
        switch (day) {
            case 1:
            case 21:
            case 31:
                specifier = "st";
                break;
            case 2:
            case 22:
                specifier = "nd";
                break;
            case 3:
            case 23:
                specifier = "rd";
                break;
            default:
                specifier = "th";
        }
        days = String.valueOf(day);
        // Value 0 leaves determineMonth at month 0 with day 0, which yields an empty label.
        if (day == 0) {
            return "";
        }
        return days + specifier + " " + monthName;
    }

    /**
     * February follows the Julian every-fourth-year rule before 1582 (years below 1 are shifted by
     * one) and the Gregorian rule after it; 1582 itself gets 28 days.
     */
    private int getDaysForMonth(int month, int year) {
        // month is 0-based
        if (month == 1) {
            boolean is29Feb = false;
            if (year < 1582) {
                is29Feb = (year < 1 ? year + 1 : year) % 4 == 0;
            } else if (year > 1582) {
                is29Feb = year % 4 == 0 && (year % 100 != 0 || year % 400 == 0);
            }
            return is29Feb ? 29 : 28;
        }

        if (month == 3 || month == 5 || month == 8 || month == 10)
            return 30;
        else
            return 31;
    }

    /**
     * Adds month lengths until they reach dayOfYear, wrapping the month after 11. Each month's
     * year comes from the days counted before it. Zero or negative input returns month 0.
     */
    private int determineMonth(int dayOfYear) {
        int month = -1;
        int days = 0;

        while (days < dayOfYear) {
            month = month + 1;
            if (month >= 12)
                month = 0;
            int year = determineYear(days);
            days += getDaysForMonth(month, year);
        }
        return Math.max(month, 0);
    }

    /**
     * Sums the lengths of the first month months, where month is a running index across years, and
     * subtracts that sum from days.
     */
    private int determineDayOfMonth(int days, int month) {
        int count = 0;
        int daysForMonths = 0;
        while (count < month) {
            int year = determineYear(daysForMonths);
            daysForMonths += getDaysForMonth(count % 12, year);
            count++;

        }
        return days - daysForMonths;
    }

    /**
     * Fixed ranges: up to 366 is 2016, 731 is 2017, 1096 is 2018 and 1461 is 2019. Anything larger
     * is 2020.
     */
    private int determineYear(int days) {
        if (days <= 366) {
            return 2016;
        } else if (days <= 731) {
            return 2017;
        } else if (days <= 1096) {
            return 2018;
        } else if (days <= 1461){
            return 2019;
        } else {
            return 2020;
        }
    }

}
