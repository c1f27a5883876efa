/*
 * Stand-in for the chart library MPAndroidChart 3.1 (served by JitPack only, not reachable here):
 * only the members this app calls. It keeps what it is given and draws plain bars.
 */
package com.github.mikephil.charting.data;

/**
 * Bubbles under one label; the app only declares variables of this type.
 */
public class BubbleDataSet {
}
