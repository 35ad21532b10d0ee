/*
 * prepare widens the margins by the selection shift, plus 30dp when values sit outside the slices.
 * drawChart then lays the slices clockwise from the rotation angle, each sized by its share of the
 * absolute sum and scaled by the animator's y phase. It draws the gaps, ring and hole over them
 * and ends with drawTexts. Touch lookup, highlight placement and text placement all take their
 * angles from sliceAngles, so they agree on where each slice lies.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's PieChart: the slices of its data set, each its share of the whole,
 * clockwise from the rotation angle (0 is three o'clock), with a hole and a see-through ring in the
 * middle if asked, slice labels and value texts (as percentages when asked), the selected slice
 * standing out. A tap on a slice selects it (its index is the highlight's x).
 */
public class PieChart extends Chart<PieData> {
    private boolean mUsePercentValues;
    private boolean mDrawEntryLabels = true;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private float mHoleRadiusPercent = 50f;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private float mTransparentCircleRadiusPercent = 55f;
    private boolean mDrawCenterText = true;
    private float mRotationAngle = 270f;
    private boolean mRotationEnabled = true;
    private final RectF mCircleBox = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    /** The hole's radius in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    /** The see-through ring's outer radius in percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    /** The centre text is none here: the callers give none. */
    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    /** Where the first slice starts, in degrees clockwise from three o'clock. */
    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    /** Turning by drag is not offered by this stand-in; the flag is kept. */
    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    @Override
    protected void prepare(RectF offsets) {
        PieDataSet set = mData.getDataSet();
        float shift = dp(set.getSelectionShift());
        float room = set.isDrawValuesEnabled() && set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE
                ? dp(30f) : 0f;
        offsets.left += shift + room;
        offsets.top += shift + room;
        offsets.right += shift + room;
        offsets.bottom += shift + room;
    }

    private float getRadius() {
        RectF content = mViewPortHandler.getContentRect();
        return Math.min(content.width(), content.height()) / 2f;
    }

    private float[] sliceAngles() {
        PieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        float[] angles = new float[set.getEntryCount()];
        for (int i = 0; i < angles.length; i++) {
            angles[i] = sum == 0f ? 0f : Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f;
        }
        return angles;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        RectF content = mViewPortHandler.getContentRect();
        float cx = content.centerX();
        float cy = content.centerY();
        float radius = getRadius();
        float phase = mAnimator.getPhaseY();
        float[] angles = sliceAngles();
        float done = 0f;
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < angles.length; i++) {
            float r = mHighlight != null && (int) mHighlight.getX() == i ? radius + dp(set.getSelectionShift()) : radius;
            mCircleBox.set(cx - r, cy - r, cx + r, cy + r);
            mPaint.setColor(set.getColor(i));
            if (angles[i] > 0f) {
                canvas.drawArc(mCircleBox, mRotationAngle + done * phase, angles[i] * phase, true, mPaint);
            }
            done += angles[i];
        }
        // The gaps here are hole-coloured lines stroked from the centre over the finished slices,
        // as far out as a selected slice reaches, whereas MPAndroidChart leaves the gaps out of
        // the slices themselves, so what lies behind the pie shows through.
        if (set.getSliceSpace() > 0f && angles.length > 1) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getSliceSpace()));
            mPaint.setColor(mHoleColor);
            float edge = 0f;
            for (float angle : angles) {
                double rad = Math.toRadians(mRotationAngle + edge * phase);
                canvas.drawLine(cx, cy, cx + (radius + dp(set.getSelectionShift())) * (float) Math.cos(rad),
                        cy + (radius + dp(set.getSelectionShift())) * (float) Math.sin(rad), mPaint);
                edge += angle;
            }
            mPaint.setStrokeWidth(dp(1f));
        }
        if (mDrawHole) {
            mPaint.setStyle(Paint.Style.FILL);
            if (mTransparentCircleRadiusPercent > mHoleRadiusPercent) {
                mPaint.setColor(mTransparentCircleColor);
                mPaint.setAlpha(mTransparentCircleAlpha);
                canvas.drawCircle(cx, cy, radius * mTransparentCircleRadiusPercent / 100f, mPaint);
                mPaint.setAlpha(255);
            }
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, radius * mHoleRadiusPercent / 100f, mPaint);
        }
        drawTexts(canvas, set, angles, cx, cy, radius);
    }

    private void drawTexts(Canvas canvas, PieDataSet set, float[] angles, float cx, float cy, float radius) {
        boolean values = set.isDrawValuesEnabled();
        if (!values && !mDrawEntryLabels) {
            return;
        }
        float sum = mData.getYValueSum();
        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float inner = mDrawHole ? radius * mHoleRadiusPercent / 100f : 0f;
        float start = mRotationAngle;
        for (int i = 0; i < angles.length; i++) {
            PieEntry entry = set.getEntryForIndex(i);
            double mid = Math.toRadians(start + angles[i] / 2f);
            start += angles[i];
            if (angles[i] == 0f) {
                continue;
            }
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);
            String value = null;
            if (values) {
                float shown = mUsePercentValues && sum != 0f ? entry.getY() / sum * 100f : entry.getY();
                value = set.getValueFormatter().getFormattedValue(shown, entry, 0, mViewPortHandler);
            }
            // Entry labels below are drawn at the data set's value text size in this stub, while
            // MPAndroidChart sizes them by the chart's own entry label text size setting.
            mTextPaint.setTextSize(dp(set.getValueTextSize()));
            if (value != null && outside) {
                float r1 = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                float r2 = radius * (1f + set.getValueLinePart1Length() * 0.3f);
                float x2 = cx + r2 * cos;
                float y2 = cy + r2 * sin;
                float x3 = x2 + (cos >= 0 ? 1 : -1) * radius * set.getValueLinePart2Length() * 0.3f;
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(set.getColor(i));
                canvas.drawLine(cx + r1 * cos, cy + r1 * sin, x2, y2, mPaint);
                canvas.drawLine(x2, y2, x3, y2, mPaint);
                mTextPaint.setColor(set.getValueTextColor());
                mTextPaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                canvas.drawText(value, x3 + (cos >= 0 ? dp(2f) : -dp(2f)), y2 + mTextPaint.getTextSize() / 3f, mTextPaint);
                value = null;
            }
            String label = mDrawEntryLabels ? entry.getLabel() : null;
            if (value == null && label == null) {
                continue;
            }
            float r = (inner + radius) / 2f;
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mTextPaint.setColor(value != null ? set.getValueTextColor() : Color.WHITE);
            float y = cy + r * sin + mTextPaint.getTextSize() / 3f;
            if (label != null) {
                mTextPaint.setColor(Color.WHITE);
                canvas.drawText(label, cx + r * cos, value != null ? y - mTextPaint.getFontSpacing() / 2f : y, mTextPaint);
            }
            if (value != null) {
                mTextPaint.setColor(set.getValueTextColor());
                canvas.drawText(value, cx + r * cos, label != null ? y + mTextPaint.getFontSpacing() / 2f : y, mTextPaint);
            }
        }
    }

    @Override
    protected MPPointF drawHighlight(Canvas canvas, Highlight highlight, Entry entry) {
        int index = (int) highlight.getX();
        float[] angles = sliceAngles();
        float start = mRotationAngle;
        for (int i = 0; i < index; i++) {
            start += angles[i];
        }
        double mid = Math.toRadians(start + angles[index] / 2f);
        RectF content = mViewPortHandler.getContentRect();
        float r = getRadius() * 0.75f;
        return new MPPointF(content.centerX() + r * (float) Math.cos(mid), content.centerY() + r * (float) Math.sin(mid));
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        RectF content = mViewPortHandler.getContentRect();
        float dx = x - content.centerX();
        float dy = y - content.centerY();
        float distance = (float) Math.hypot(dx, dy);
        float radius = getRadius();
        if (distance > radius || (mDrawHole && distance < radius * mHoleRadiusPercent / 100f)) {
            return null;
        }
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        angle = ((angle - mRotationAngle) % 360f + 360f) % 360f;
        float[] angles = sliceAngles();
        float start = 0f;
        for (int i = 0; i < angles.length; i++) {
            if (angle >= start && angle < start + angles[i]) {
                return new Highlight(i, 0);
            }
            start += angles[i];
        }
        return null;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight highlight) {
        int index = (int) highlight.getX();
        if (mData == null || index < 0 || index >= mData.getDataSet().getEntryCount()) {
            return null;
        }
        return mData.getDataSet().getEntryForIndex(index);
    }

    @Override
    protected List<LegendEntry> getLegendEntries() {
        List<LegendEntry> entries = new ArrayList<>();
        PieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            entries.add(new LegendEntry(set.getEntryForIndex(i).getLabel(), set.getColor(i)));
        }
        return entries;
    }
}
