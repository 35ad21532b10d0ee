package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Fill;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's BarDataSet: a series of bars, painted in its colours, or with its
 * fills where a renderer that draws fills is set.
 */
public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private final List<Fill> mFills = new ArrayList<>();

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    public void setFills(List<Fill> fills) {
        mFills.clear();
        mFills.addAll(fills);
    }

    @Override
    public Fill getFill(int index) {
        return mFills.isEmpty() ? null : mFills.get(index % mFills.size());
    }
}
