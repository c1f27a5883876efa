/*
 * Base type for every journal event, each of which reports a type, a timestamp and one numeric
 * value. compareTo orders events by ascending timestamp, so instances of different subclasses can
 * be sorted together on a single timeline.
 */
package com.zalrivex.share_andriod.database;

public abstract class JournalEvent implements Comparable<JournalEvent> {

    public abstract EventType getType();
    public abstract long getTimestamp();

    public abstract double getValue();


    @Override
    public int compareTo(JournalEvent another) {
        // Long.compare returns only the sign of the comparison, so it cannot overflow the way
        // subtracting two long timestamps and casting to int could.
        return Long.compare(this.getTimestamp(), another.getTimestamp());
    }

    public enum EventType {
        BG_READING,
        PATIENT_CARBS,
        PATIENT_INSULIN,
        PATIENT_ALARM,
        PATIENT_MEDICATION,
        PATIENT_SPORTS,
        HIGH_LOW_UNIT;
    }
}
