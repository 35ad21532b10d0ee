package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Stand-in for MPAndroidChart's BarLineChartBase: a chart with an x axis and a left and a right
 * value axis, which draws its bars (through its bar renderer) and its lines against the left axis,
 * with grid lines, axis lines, the zero line, axis labels and value texts as the axes and data sets
 * ask. Scaling settings are kept; this stand-in shows the whole x range and has no zoom.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis();
    protected final YAxis mAxisRight = new YAxis();
    protected DataRenderer mRenderer;
    private boolean mDrawGridBackground;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mPinchZoom;
    private boolean mDoubleTapToZoom = true;
    private int mMaxVisibleCount = 100;

    public BarLineChartBase(Context context) {
        super(context);
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoom = enabled;
    }

    /** Value texts are drawn only while the chart holds fewer entries than this. */
    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    /** The whole x range is always shown here (no zoom), which is within any range given. */
    public void setVisibleXRange(float minXRange, float maxXRange) {
    }

    /** The bar data that the chart draws, or null. */
    public BarData getBarData() {
        return null;
    }

    /** The line data that the chart draws, or null. */
    public LineData getLineData() {
        return null;
    }

    /** True when x runs up the left side and values along the bottom. */
    public boolean isHorizontal() {
        return false;
    }

    /** The pixel of the point (x, y), y read against the left axis. */
    public MPPointF getPixel(float x, float y) {
        RectF content = mViewPortHandler.getContentRect();
        float xShare = share(x, mXAxis);
        float yShare = share(y, mAxisLeft);
        if (isHorizontal()) {
            return new MPPointF(content.left + yShare * content.width(), content.bottom - xShare * content.height());
        }
        return new MPPointF(content.left + xShare * content.width(), content.bottom - yShare * content.height());
    }

    private float valuePixel(float value, AxisBase axis) {
        RectF content = mViewPortHandler.getContentRect();
        float s = share(value, axis);
        return isHorizontal() ? content.left + s * content.width() : content.bottom - s * content.height();
    }

    private float xPixel(float x) {
        RectF content = mViewPortHandler.getContentRect();
        float s = share(x, mXAxis);
        return isHorizontal() ? content.bottom - s * content.height() : content.left + s * content.width();
    }

    private static float share(float value, AxisBase axis) {
        float range = axis.mAxisMaximum - axis.mAxisMinimum;
        return range == 0f ? 0f : (value - axis.mAxisMinimum) / range;
    }

    /** Whether value texts are drawn, by the number of entries. */
    public boolean isDrawingValuesAllowed() {
        return mData.getEntryCount() < mMaxVisibleCount;
    }

    @Override
    protected void prepare(RectF offsets) {
        float halfBar = getBarData() == null ? 0f : getBarData().getBarWidth() / 2f;
        mXAxis.calculate(mData.getXMin() - halfBar, mData.getXMax() + halfBar);
        float yMin = mData.getYMin();
        float yMax = mData.getYMax();
        if (getBarData() != null) {
            yMin = Math.min(yMin, 0f);
            yMax = Math.max(yMax, 0f);
        }
        mAxisLeft.calculate(yMin, yMax);
        mAxisRight.calculate(yMin, yMax);

        float pad = dp(5f);
        float xLabelWidth = 0f;
        float xLabelHeight = 0f;
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            setAxisText(mXAxis);
            xLabelHeight = mTextPaint.getFontSpacing() + pad;
            for (float v : mXAxis.getEntries()) {
                xLabelWidth = Math.max(xLabelWidth, textWidth(mXAxis.getFormattedLabel(v)) + pad);
            }
        }
        float leftSize = axisLabelSize(mAxisLeft);
        float rightSize = axisLabelSize(mAxisRight);
        if (isHorizontal()) {
            offsets.left += Math.max(pad, xLabelWidth);
            offsets.top += Math.max(pad, leftSize);
            offsets.bottom += Math.max(pad, rightSize);
            offsets.right += pad + xLabelHeight / 2f;
        } else {
            offsets.bottom += Math.max(pad, xLabelHeight);
            offsets.left += Math.max(pad, leftSize);
            offsets.right += Math.max(pad, rightSize);
            offsets.top += pad;
        }
    }

    private float axisLabelSize(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0f;
        }
        setAxisText(axis);
        if (isHorizontal()) {
            return mTextPaint.getFontSpacing() + dp(5f);
        }
        float width = 0f;
        for (float v : axis.getEntries()) {
            width = Math.max(width, textWidth(axis.getFormattedLabel(v)));
        }
        return width + dp(10f);
    }

    private void setAxisText(AxisBase axis) {
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        mTextPaint.setColor(axis.getTextColor());
    }

    @Override
    protected void drawChart(Canvas canvas) {
        RectF content = mViewPortHandler.getContentRect();
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, mPaint);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1f));
        drawGrid(canvas, mXAxis, true);
        drawGrid(canvas, mAxisLeft, false);
        drawGrid(canvas, mAxisRight, false);
        drawZeroLine(canvas, mAxisLeft);
        drawZeroLine(canvas, mAxisRight);

        int saved = canvas.save();
        canvas.clipRect(content.left, content.top - dp(20f), content.right + dp(20f), content.bottom);
        if (getBarData() != null) {
            mRenderer.drawData(canvas);
        }
        if (getLineData() != null) {
            drawLines(canvas, getLineData());
        }
        canvas.restoreToCount(saved);

        drawAxisLine(canvas, mXAxis, true);
        drawAxisLine(canvas, mAxisLeft, false);
        drawAxisLine(canvas, mAxisRight, false);
        drawXLabels(canvas);
        drawYLabels(canvas, mAxisLeft, true);
        drawYLabels(canvas, mAxisRight, false);
        if (getBarData() != null) {
            mRenderer.drawValues(canvas);
        }
    }

    private void drawGrid(Canvas canvas, AxisBase axis, boolean isX) {
        if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) {
            return;
        }
        RectF content = mViewPortHandler.getContentRect();
        mPaint.setColor(axis.getGridColor());
        for (float v : axis.getEntries()) {
            float p = isX ? xPixel(v) : valuePixel(v, axis);
            boolean alongX = isX != isHorizontal();
            if (alongX) {
                canvas.drawLine(p, content.top, p, content.bottom, mPaint);
            } else {
                canvas.drawLine(content.left, p, content.right, p, mPaint);
            }
        }
    }

    private void drawZeroLine(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawZeroLineEnabled()
                || axis.mAxisMinimum > 0f || axis.mAxisMaximum < 0f) {
            return;
        }
        RectF content = mViewPortHandler.getContentRect();
        mPaint.setColor(axis.getZeroLineColor());
        float p = valuePixel(0f, axis);
        if (isHorizontal()) {
            canvas.drawLine(p, content.top, p, content.bottom, mPaint);
        } else {
            canvas.drawLine(content.left, p, content.right, p, mPaint);
        }
    }

    private void drawAxisLine(Canvas canvas, AxisBase axis, boolean isX) {
        if (!axis.isEnabled() || !axis.isDrawAxisLineEnabled()) {
            return;
        }
        RectF content = mViewPortHandler.getContentRect();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(axis.getAxisLineColor());
        if (isX) {
            if (isHorizontal()) {
                canvas.drawLine(content.left, content.top, content.left, content.bottom, mPaint);
            } else {
                canvas.drawLine(content.left, content.bottom, content.right, content.bottom, mPaint);
            }
        } else if (isHorizontal()) {
            float y = axis == mAxisLeft ? content.top : content.bottom;
            canvas.drawLine(content.left, y, content.right, y, mPaint);
        } else {
            float x = axis == mAxisLeft ? content.left : content.right;
            canvas.drawLine(x, content.top, x, content.bottom, mPaint);
        }
    }

    private void drawXLabels(Canvas canvas) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        RectF content = mViewPortHandler.getContentRect();
        setAxisText(mXAxis);
        for (float v : mXAxis.getEntries()) {
            String label = mXAxis.getFormattedLabel(v);
            if (label == null) {
                continue;
            }
            float p = xPixel(v);
            if (isHorizontal()) {
                mTextPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(label, content.left - dp(5f), p + mTextPaint.getTextSize() / 3f, mTextPaint);
            } else {
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(label, p, content.bottom + dp(5f) - mTextPaint.ascent(), mTextPaint);
            }
        }
    }

    private void drawYLabels(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return;
        }
        RectF content = mViewPortHandler.getContentRect();
        setAxisText(axis);
        for (float v : axis.getEntries()) {
            String label = axis.getFormattedLabel(v);
            if (label == null) {
                continue;
            }
            float p = valuePixel(v, axis);
            if (isHorizontal()) {
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                float y = left ? content.top - dp(5f) : content.bottom + dp(5f) - mTextPaint.ascent();
                canvas.drawText(label, p, y, mTextPaint);
            } else {
                mTextPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
                float x = left ? content.left - dp(5f) : content.right + dp(5f);
                canvas.drawText(label, x, p + mTextPaint.getTextSize() / 3f, mTextPaint);
            }
        }
    }

    private void drawLines(Canvas canvas, LineData data) {
        RectF content = mViewPortHandler.getContentRect();
        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            int count = (int) Math.ceil(set.getEntryCount() * phaseX);
            if (count == 0) {
                continue;
            }
            float[] xs = new float[count];
            float[] ys = new float[count];
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                MPPointF p = getPixel(e.getX(), e.getY() * phaseY);
                xs[i] = p.x;
                ys[i] = p.y;
            }
            Path line = new Path();
            line.moveTo(xs[0], ys[0]);
            for (int i = 1; i < count; i++) {
                if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    float dx = (xs[i] - xs[i - 1]) * 0.2f;
                    line.cubicTo(xs[i - 1] + dx, ys[i - 1], xs[i] - dx, ys[i], xs[i], ys[i]);
                } else {
                    line.lineTo(xs[i], ys[i]);
                }
            }
            if (set.isDrawFilledEnabled()) {
                float baseY = getPixel(0f, Math.max(mAxisLeft.mAxisMinimum, Math.min(0f, mAxisLeft.mAxisMaximum))).y;
                Path fill = new Path(line);
                fill.lineTo(xs[count - 1], baseY);
                fill.lineTo(xs[0], baseY);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    int saved = canvas.save();
                    canvas.clipPath(fill);
                    drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                    drawable.draw(canvas);
                    canvas.restoreToCount(saved);
                } else {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(set.getColor(0));
                    mPaint.setAlpha(85);
                    canvas.drawPath(fill, mPaint);
                    mPaint.setAlpha(255);
                }
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            mPaint.setColor(set.getColor(0));
            canvas.drawPath(line, mPaint);
            mPaint.setStrokeWidth(dp(1f));
            if (set.isDrawCirclesEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                for (int i = 0; i < count; i++) {
                    mPaint.setColor(set.getColor(i));
                    // Each circle takes the data set's color for that entry in this stub, as a
                    // plain filled dot. MPAndroidChart instead fills line-chart circles with the
                    // set's circle colors and by default cuts a hole in their middle.
                    canvas.drawCircle(xs[i], ys[i], dp(set.getCircleRadius()), mPaint);
                }
            }
            if (set.isDrawValuesEnabled() && isDrawingValuesAllowed()) {
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                mTextPaint.setTextSize(dp(set.getValueTextSize()));
                mTextPaint.setColor(set.getValueTextColor());
                for (int i = 0; i < count; i++) {
                    Entry e = set.getEntryForIndex(i);
                    String text = set.getValueFormatter().getFormattedValue(e.getY(), e, s, mViewPortHandler);
                    canvas.drawText(text, xs[i], ys[i] - dp(5f), mTextPaint);
                }
            }
        }
    }

    @Override
    protected MPPointF drawHighlight(Canvas canvas, Highlight highlight, Entry entry) {
        MPPointF point = getPixel(entry.getX(), entry.getY() * mAnimator.getPhaseY());
        if (getLineData() != null && getLineData().getDataSets().contains(mData.getDataSetByIndex(highlight.getDataSetIndex()))) {
            RectF content = mViewPortHandler.getContentRect();
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(Color.rgb(255, 187, 115));
            // In this stub, only a vertical line marks a selected line entry. MPAndroidChart's
            // line data sets also draw a horizontal highlight line through the point by default.
            canvas.drawLine(point.x, content.top, point.x, content.bottom, mPaint);
        } else {
            mRenderer.drawHighlighted(canvas, highlight);
        }
        return point;
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        RectF content = mViewPortHandler.getContentRect();
        if (!content.contains(x, y)) {
            return null;
        }
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                MPPointF p = getPixel(e.getX(), e.getY());
                float distance = isHorizontal() ? Math.abs(p.y - y) : Math.abs(p.x - x);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), s);
                }
            }
        }
        return best;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight highlight) {
        IDataSet<? extends Entry> set = mData == null ? null : mData.getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null) {
            return null;
        }
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (set.getEntryForIndex(i).getX() == highlight.getX()) {
                return set.getEntryForIndex(i);
            }
        }
        return null;
    }
}
