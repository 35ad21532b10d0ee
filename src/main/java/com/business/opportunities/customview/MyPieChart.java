/*
 * Makes a PieChart that the finger cannot spin, whichever constructor builds it, from code or from
 * a layout.
 */
package com.business.opportunities.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.PieChart;

/** The pie chart of the customer levels: it stays still (no turning by the finger), so that its slices keep their place. */
public class MyPieChart extends PieChart {

    public MyPieChart(Context context) {
        super(context);
        // Rotation is switched off in both constructors, so both ways of building the chart behave
        // the same.
        setRotationEnabled(false);
    }

    public MyPieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRotationEnabled(false);
    }
}
