package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.Fill;

/**
 * Stand-in for MPAndroidChart's IBarDataSet: a data set drawn as bars, with the fills that the
 * bars may be painted with instead of the colours.
 */
public interface IBarDataSet extends IDataSet<BarEntry> {

    /** The fill of the bar at index (the fills repeat), or null when no fills are set. */
    Fill getFill(int index);
}
