/*
 * Holds a time in milliseconds, starting at 0, together with a status flag that starts as true,
 * each with a getter and setter.
 */
package com.zalrivex.share_andriod.ui.home;

public class TimeModel {
    long timeInMilliSec=0;
    boolean status=true;

    public long getTimeInMilliSec() {
        return timeInMilliSec;
    }

    public void setTimeInMilliSec(long timeInMilliSec) {
        this.timeInMilliSec = timeInMilliSec;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
