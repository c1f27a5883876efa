/*
 * Formats chart values with one decimal and digit grouping in the default locale, adding the
 * suffix given at construction. On axes the suffix goes only on non-X axes and only for positive
 * values; 1234.5 with suffix "%" gives "1,234.5%".
 */
package com.zalrivex.share_andriod.utils.graph;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public class MyValueFormatter extends ValueFormatter {

    private final DecimalFormat mFormat = new DecimalFormat("###,###,###,##0.0");
    private String suffix;
    public MyValueFormatter(String suffix) {
        this.suffix = suffix;
    }

    @Override
    public String getFormattedValue(float value) {

        return mFormat.format(value) + suffix;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        if (axis instanceof XAxis) {
            return mFormat.format(value);
        } else if (value > 0) {
            return mFormat.format(value) + suffix;
        } else {
            return mFormat.format(value);
        }
    }
}
