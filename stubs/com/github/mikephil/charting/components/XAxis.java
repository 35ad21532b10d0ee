package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's XAxis: the axis of the entries' x positions, with its labels
 * below the data (on the left in a horizontal bar chart).
 */
public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM
    }

    /**
     * This stub defaults to BOTTOM and never reads the position, so the labels always stay below;
     * the library defaults to TOP and places the labels by this setting.
     */
    private XAxisPosition mPosition = XAxisPosition.BOTTOM;

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }
}
