package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Fill;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for the bar renderer `xRender` of the MPAndroidChart fork that the app uses: it paints
 * each bar with its data set's fills (one colour, or a gradient from the bar's base to its end),
 * the fills repeating over the bars; a data set without fills keeps its colours.
 */
public class xRender extends BarChartRenderer {

    public xRender(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected void drawBar(Canvas c, IBarDataSet set, int index, RectF bar, MPPointF base, MPPointF end) {
        Fill fill = set.getFill(index);
        if (fill == null) {
            super.drawBar(c, set, index, bar, base, end);
            return;
        }
        fill.fillRect(c, mBarPaint, bar.left, bar.top, bar.right, bar.bottom, base.x, base.y, end.x, end.y);
    }
}
