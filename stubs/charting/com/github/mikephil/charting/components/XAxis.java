/*
 * Stand-in for the chart library MPAndroidChart 3.1 (served by JitPack only, not reachable here):
 * only the members this app calls. It keeps what it is given and draws plain bars.
 */
package com.github.mikephil.charting.components;

/**
 * The x axis and where its labels go.
 */
public class XAxis extends AxisBase {
    private XAxisPosition position = XAxisPosition.BOTTOM;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public enum XAxisPosition {
        BOTTOM
    }
}
