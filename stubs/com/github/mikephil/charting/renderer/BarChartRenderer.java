package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for MPAndroidChart's BarChartRenderer: draws each bar of the chart's bar data from zero
 * to its value, in its data set's colour, with its value text above it (or inside its end), the
 * selected bar darkened. It follows the chart's orientation.
 */
public class BarChartRenderer extends DataRenderer {
    protected final BarLineChartBase<?> mChart;
    protected final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChartRenderer(BarLineChartBase<?> chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mBarPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                if (isDrawBarShadow()) {
                    // A fixed grey is used here, while the library's renderer takes the shadow
                    // colour from each data set's getBarShadowColor().
                    mBarPaint.setColor(Color.rgb(215, 215, 215));
                    c.drawRect(shadowRect(e, data.getBarWidth()), mBarPaint);
                }
                MPPointF base = mChart.getPixel(e.getX(), 0f);
                MPPointF end = mChart.getPixel(e.getX(), e.getY() * mAnimator.getPhaseY());
                drawBar(c, set, i, barRect(e, data.getBarWidth(), mAnimator.getPhaseY()), base, end);
            }
        }
    }

    /** Paints one bar; base is the middle of its zero end and end the middle of its value end. */
    protected void drawBar(Canvas c, IBarDataSet set, int index, RectF bar, MPPointF base, MPPointF end) {
        mBarPaint.setColor(set.getColor(index));
        c.drawRect(bar, mBarPaint);
    }

    private boolean isDrawBarShadow() {
        return mChart instanceof BarChart && ((BarChart) mChart).isDrawBarShadowEnabled();
    }

    private RectF barRect(BarEntry e, float barWidth, float phaseY) {
        MPPointF a = mChart.getPixel(e.getX() - barWidth / 2f, 0f);
        MPPointF b = mChart.getPixel(e.getX() + barWidth / 2f, e.getY() * phaseY);
        return new RectF(Math.min(a.x, b.x), Math.min(a.y, b.y), Math.max(a.x, b.x), Math.max(a.y, b.y));
    }

    private RectF shadowRect(BarEntry e, float barWidth) {
        RectF bar = barRect(e, barWidth, 1f);
        RectF content = mViewPortHandler.getContentRect();
        if (mChart.isHorizontal()) {
            return new RectF(content.left, bar.top, content.right, bar.bottom);
        }
        return new RectF(bar.left, content.top, bar.right, content.bottom);
    }

    @Override
    public void drawValues(Canvas c) {
        if (!mChart.isDrawingValuesAllowed()) {
            return;
        }
        float density = mChart.getResources().getDisplayMetrics().density;
        boolean above = !(mChart instanceof BarChart) || ((BarChart) mChart).isDrawValueAboveBarEnabled();
        BarData data = mChart.getBarData();
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            mValuePaint.setTextSize(set.getValueTextSize() * density);
            mValuePaint.setColor(set.getValueTextColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                String text = set.getValueFormatter().getFormattedValue(e.getY(), e, s, mViewPortHandler);
                MPPointF end = mChart.getPixel(e.getX(), e.getY() * mAnimator.getPhaseY());
                float gap = 4f * density;
                if (mChart.isHorizontal()) {
                    mValuePaint.setTextAlign(above ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    c.drawText(text, above ? end.x + gap : end.x - gap, end.y + mValuePaint.getTextSize() / 3f, mValuePaint);
                } else {
                    mValuePaint.setTextAlign(Paint.Align.CENTER);
                    c.drawText(text, end.x, above ? end.y - gap : end.y + gap + mValuePaint.getTextSize(), mValuePaint);
                }
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight highlight) {
        BarData data = mChart.getBarData();
        IBarDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
        // isHighlightEnabled() is not checked here, while the library's renderer skips sets that
        // have highlighting switched off.
        if (set == null) {
            return;
        }
        for (int i = 0; i < set.getEntryCount(); i++) {
            BarEntry e = set.getEntryForIndex(i);
            if (e.getX() == highlight.getX()) {
                // A fixed translucent black is used here, while the library paints the highlight
                // in the set's own highlight colour and alpha.
                mBarPaint.setColor(Color.argb(120, 0, 0, 0));
                c.drawRect(barRect(e, data.getBarWidth(), mAnimator.getPhaseY()), mBarPaint);
            }
        }
    }
}
