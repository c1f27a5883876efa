/*
 * Stand-in for the chart library MPAndroidChart 3.1 (served by JitPack only, not reachable here):
 * only the members this app calls. It keeps what it is given and draws plain bars.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * An axis: its labels' formatter and the settings it is given.
 */
public abstract class AxisBase extends ComponentBase {
    private ValueFormatter valueFormatter;
    private boolean drawGridLines = true;
    private int labelCount = 6;
    private boolean forceLabels;
    private float axisMinimum;
    private boolean customAxisMinimum;
    private float granularity = 1f;
    private boolean granularityEnabled;

    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
        customAxisMinimum = true;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }
}
