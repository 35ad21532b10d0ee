package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for the horizontal bar renderer `xHorizontalBarChartRenderer` of the MPAndroidChart fork
 * that the app uses: the fill painting of xRender, for bars that grow to the right.
 */
public class xHorizontalBarChartRenderer extends xRender {

    public xHorizontalBarChartRenderer(HorizontalBarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }
}
