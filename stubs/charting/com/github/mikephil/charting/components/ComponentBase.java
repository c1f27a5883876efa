/*
 * Stand-in for the chart library MPAndroidChart 3.1 (served by JitPack only, not reachable here):
 * only the members this app calls. It keeps what it is given and draws plain bars.
 */
package com.github.mikephil.charting.components;

/**
 * A part of a chart that can be switched off.
 */
public abstract class ComponentBase {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
