package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * Stand-in for MPAndroidChart's YAxis: a value axis, with room above and below the data in percent
 * of its range, and a line at zero if asked.
 */
public class YAxis extends AxisBase {

    /**
     * Only OUTSIDE_CHART exists in this stub, and the position is stored but never read; the
     * library also offers INSIDE_CHART.
     */
    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }

    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private float mSpacePercentTop = 10f;
    private float mSpacePercentBottom = 10f;
    private boolean mDrawZeroLine;
    private int mZeroLineColor = Color.GRAY;

    public void setPosition(YAxisLabelPosition position) {
        mPosition = position;
    }

    /** The room above the largest value, in percent of the range. */
    public void setSpaceTop(float percent) {
        mSpacePercentTop = percent;
    }

    @Override
    protected float spaceAbove(float range) {
        return range / 100f * mSpacePercentTop;
    }

    @Override
    protected float spaceBelow(float range) {
        return range / 100f * mSpacePercentBottom;
    }

    public void setDrawZeroLine(boolean enabled) {
        mDrawZeroLine = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return mDrawZeroLine;
    }

    public void setZeroLineColor(int color) {
        mZeroLineColor = color;
    }

    public int getZeroLineColor() {
        return mZeroLineColor;
    }
}
