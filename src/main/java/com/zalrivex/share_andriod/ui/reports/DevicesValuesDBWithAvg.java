package com.zalrivex.share_andriod.ui.reports;

/**
 * One bar of a report: the time of a reading in the hour and the value plotted for that hour.
 */
public class DevicesValuesDBWithAvg {
    private final long time;
    private final float avg;

    public DevicesValuesDBWithAvg(long time, float avg) {
        this.time = time;
        this.avg = avg;
    }

    public long getTime() {
        return time;
    }

    public float getAvg() {
        return avg;
    }
}
