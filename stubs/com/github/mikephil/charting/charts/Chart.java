package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's Chart: a view that draws the data it is given on its Canvas, with a
 * legend, a description and a text when it has no data. A tap selects the value under it (drawn
 * highlighted, with the marker if one is set) and reports it to the value-selected listener; a tap
 * beside the values clears the selection. This stand-in has no zoom or drag.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final ChartAnimator mAnimator = new ChartAnimator(this);
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Highlight mHighlight;
    private Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private String mNoDataText = "No chart data available.";
    private MarkerView mMarker;
    private OnChartValueSelectedListener mSelectionListener;
    private boolean mHighlightPerTap = true;
    private final RectF mExtraOffsets = new RectF();
    private float mDownX;
    private float mDownY;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTap = enabled;
    }

    /** Room in dp kept free on each side, beside what the chart keeps itself. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets.set(left, top, right, bottom);
    }

    /** This stand-in has no drag, so there is no movement to slow down. */
    public void setDragDecelerationFrictionCoef(float coefficient) {
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public void animateX(int durationMillis) {
        mAnimator.animateX(durationMillis, Easing.Linear);
    }

    public void animateY(int durationMillis) {
        mAnimator.animateY(durationMillis, Easing.Linear);
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        mAnimator.animateY(durationMillis, easing);
    }

    /** Selects the given values (only the first counts here); null clears the selection. */
    public void highlightValues(Highlight[] highlights) {
        mHighlight = highlights == null || highlights.length == 0 ? null : highlights[0];
        invalidate();
    }

    /** Selects the entry at x (for a pie, the slice index) of the data set, telling the listener if asked. */
    public void highlightValue(float x, int dataSetIndex, boolean callListener) {
        Highlight highlight = new Highlight(x, dataSetIndex);
        select(getEntryForHighlight(highlight) == null ? null : highlight, callListener);
    }

    private void select(Highlight highlight, boolean callListener) {
        mHighlight = highlight;
        invalidate();
        if (!callListener || mSelectionListener == null) {
            return;
        }
        if (highlight == null) {
            mSelectionListener.onNothingSelected();
        } else {
            mSelectionListener.onValueSelected(getEntryForHighlight(highlight), highlight);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null || !mHighlightPerTap) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - mDownX) <= slop && Math.abs(event.getY() - mDownY) <= slop) {
                    Highlight highlight = getHighlightByTouchPoint(event.getX(), event.getY());
                    if (highlight != null && mHighlight != null && highlight.getX() == mHighlight.getX()
                            && highlight.getDataSetIndex() == mHighlight.getDataSetIndex()) {
                        highlight = null;
                    }
                    select(highlight, true);
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            mTextPaint.setTextSize(dp(12f));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        RectF offsets = new RectF(dp(mExtraOffsets.left), dp(mExtraOffsets.top),
                dp(mExtraOffsets.right), dp(mExtraOffsets.bottom));
        List<LegendEntry> legendEntries = getLegendEntries();
        RectF legendSize = measureLegend(legendEntries);
        if (mLegend.isEnabled() && !mLegend.isDrawInsideEnabled()) {
            if (mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL) {
                offsets.right += legendSize.width() + dp(5f);
            } else {
                offsets.top += legendSize.height() + dp(mLegend.getYOffset());
            }
        }
        prepare(offsets);
        mViewPortHandler.setContentRect(offsets.left, offsets.top, getWidth() - offsets.right,
                getHeight() - offsets.bottom);
        drawChart(canvas);
        if (mHighlight != null) {
            Entry entry = getEntryForHighlight(mHighlight);
            if (entry != null) {
                MPPointF point = drawHighlight(canvas, mHighlight, entry);
                if (mMarker != null && point != null) {
                    mMarker.refreshContent(entry, mHighlight);
                    mMarker.draw(canvas, point.x, point.y);
                }
            }
        }
        if (mLegend.isEnabled()) {
            drawLegend(canvas, legendEntries, legendSize);
        }
        if (mDescription.isEnabled() && mDescription.getText() != null && !mDescription.getText().isEmpty()) {
            mTextPaint.setColor(mDescription.getTextColor());
            mTextPaint.setTextSize(dp(mDescription.getTextSize()));
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - dp(5f), getHeight() - dp(5f), mTextPaint);
        }
    }

    /** Works out the ranges of the data and adds the room the chart needs to the offsets (in px). */
    protected abstract void prepare(RectF offsets);

    /** Draws the data inside the content rectangle. */
    protected abstract void drawChart(Canvas canvas);

    /** Draws the selection and returns the point at which the marker goes. */
    protected abstract MPPointF drawHighlight(Canvas canvas, Highlight highlight, Entry entry);

    /** The value under a touch point, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** The entry that a highlight selects, or null. */
    protected abstract Entry getEntryForHighlight(Highlight highlight);

    protected List<LegendEntry> getLegendEntries() {
        List<LegendEntry> entries = new ArrayList<>();
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            // Only the set's first color gives its legend form here. MPAndroidChart adds a form
            // for each of a set's colors and puts the set's label with the last one.
            entries.add(new LegendEntry(set.getLabel(), set.getColor(0)));
        }
        return entries;
    }

    protected static class LegendEntry {
        final String label;
        final int color;

        public LegendEntry(String label, int color) {
            this.label = label;
            this.color = color;
        }
    }

    private RectF measureLegend(List<LegendEntry> entries) {
        mTextPaint.setTextSize(dp(mLegend.getTextSize()));
        float lineHeight = Math.max(dp(8f), mTextPaint.getFontSpacing());
        float width = 0f;
        float height = 0f;
        boolean vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        for (int i = 0; i < entries.size(); i++) {
            float entryWidth = dp(11f) + textWidth(entries.get(i).label);
            if (vertical) {
                width = Math.max(width, entryWidth);
                height += lineHeight + (i > 0 ? dp(mLegend.getYEntrySpace()) : 0f);
            } else {
                width += entryWidth + (i > 0 ? dp(mLegend.getXEntrySpace()) : 0f);
                height = lineHeight;
            }
        }
        return new RectF(0f, 0f, width, height);
    }

    private void drawLegend(Canvas canvas, List<LegendEntry> entries, RectF size) {
        mTextPaint.setTextSize(dp(mLegend.getTextSize()));
        mTextPaint.setColor(mLegend.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        float lineHeight = Math.max(dp(8f), mTextPaint.getFontSpacing());
        boolean vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        // This stub always places the legend at the top right of the view. MPAndroidChart places
        // it by the legend's horizontal and vertical alignment, which is bottom left by default.
        float x = getWidth() - dp(5f) - size.width();
        float y = dp(mLegend.getYOffset());
        for (LegendEntry entry : entries) {
            float formTop = y + (lineHeight - dp(8f)) / 2f;
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(entry.color);
            canvas.drawRect(x, formTop, x + dp(8f), formTop + dp(8f), mPaint);
            if (entry.label != null) {
                canvas.drawText(entry.label, x + dp(11f), y + lineHeight - mTextPaint.descent(), mTextPaint);
            }
            if (vertical) {
                y += lineHeight + dp(mLegend.getYEntrySpace());
            } else {
                x += dp(11f) + textWidth(entry.label) + dp(mLegend.getXEntrySpace());
            }
        }
    }

    protected float textWidth(String text) {
        return text == null ? 0f : mTextPaint.measureText(text);
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
