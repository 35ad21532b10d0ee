package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for MPAndroidChart's AxisBase: an axis's range (from the data, or fixed by the caller),
 * its labels at round steps (no finer than the granularity), their formatter, and its lines.
 */
public abstract class AxisBase extends ComponentBase {
    private IAxisValueFormatter mValueFormatter;
    private int mGridColor = Color.GRAY;
    private int mAxisLineColor = Color.GRAY;
    private boolean mDrawGridLines = true;
    private boolean mDrawAxisLine = true;
    private boolean mDrawLabels = true;
    private int mLabelCount = 6;
    private boolean mForceLabels;
    private float mGranularity = 1f;
    private boolean mGranularityEnabled;
    private boolean mCustomAxisMin;
    private boolean mCustomAxisMax;
    private float mSpaceMin;
    private float mSpaceMax;

    public float mAxisMinimum;
    public float mAxisMaximum;
    private final List<Float> mEntries = new ArrayList<>();

    public void setValueFormatter(IAxisValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public String getFormattedLabel(float value) {
        if (mValueFormatter != null) {
            return mValueFormatter.getFormattedValue(value, this);
        }
        return value == Math.rint(value) ? String.valueOf((long) value)
                : String.format(Locale.US, "%.1f", value);
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    /** How many labels to aim at; with force, exactly that many, evenly spread. */
    public void setLabelCount(int count, boolean force) {
        // Any count of 0 or more is kept here, while the library clamps the count to between 2 and
        // 25.
        mLabelCount = Math.max(0, count);
        mForceLabels = force;
    }

    /** How many labels to aim at, not forced. */
    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
    }

    public void resetAxisMaximum() {
        mCustomAxisMax = false;
    }

    /** Extra room in axis units before the smallest value. */
    public void setSpaceMin(float space) {
        mSpaceMin = space;
    }

    /** The room that the data leaves above and below its values, in axis units. */
    protected float spaceAbove(float range) {
        return mSpaceMax;
    }

    protected float spaceBelow(float range) {
        return mSpaceMin;
    }

    /** Sets the range from the data's smallest and largest value, then the labels. */
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : dataMin;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax;
        if (max - min == 0f) {
            max = max + 1f;
            if (!mCustomAxisMin) {
                min = min - 1f;
            }
        }
        float range = Math.abs(max - min);
        mAxisMinimum = mCustomAxisMin ? min : min - spaceBelow(range);
        mAxisMaximum = mCustomAxisMax ? max : max + spaceAbove(range);
        computeLabels();
    }

    private void computeLabels() {
        mEntries.clear();
        float range = mAxisMaximum - mAxisMinimum;
        if (mLabelCount == 0 || range <= 0f) {
            return;
        }
        if (mForceLabels) {
            float step = mLabelCount > 1 ? range / (mLabelCount - 1) : 0f;
            for (int i = 0; i < mLabelCount; i++) {
                mEntries.add(mAxisMinimum + step * i);
            }
            return;
        }
        double interval = range / mLabelCount;
        if (mGranularityEnabled && interval < mGranularity) {
            interval = mGranularity;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(interval)));
        if (interval / magnitude > 5) {
            interval = Math.floor(10 * magnitude);
        } else {
            interval = Math.ceil(interval / magnitude) * magnitude;
        }
        double first = Math.ceil(mAxisMinimum / interval) * interval;
        for (double v = first; v <= mAxisMaximum + interval * 1e-6; v += interval) {
            mEntries.add(v == 0.0 ? 0f : (float) v);
        }
    }

    /** The values at which labels and grid lines are drawn. */
    public List<Float> getEntries() {
        return mEntries;
    }
}
