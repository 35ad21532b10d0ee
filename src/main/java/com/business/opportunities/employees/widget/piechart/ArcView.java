/*
 * Data arrives through a subclass of ArcViewAdapter. Because that is an inner class, each adapter
 * must be created from an ArcView instance and fills only that view's lists. setData copies each
 * item's value and text and asks for a redraw. onDraw takes the first min(maxNum, size) entries
 * and sizes a square pie to the room left above a legend with one row per entry. It then draws the
 * slices clockwise from the top, followed by the legend rows.
 */
package com.business.opportunities.employees.widget.piechart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The answers of a single-choice question as a pie: one slice per choice, sized by its value, in a
 * colour of its own, with a legend of the choices' texts below. With no answers yet (default data)
 * the slices are equal and grey. Only the first maxNum choices are drawn.
 */
public class ArcView extends View {

    /**
     * Slice and legend colours are picked by index and repeat from the first after the seventh
     * entry.
     */
    private static final int[] COLORS = {Color.parseColor("#1890FF"), Color.parseColor("#52C41A"), Color.parseColor("#FAAD14"),
            Color.parseColor("#F5222D"), Color.parseColor("#722ED1"), Color.parseColor("#13C2C2"), Color.parseColor("#EB2F96")};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private final List<Double> mValues = new ArrayList<>();
    private final List<String> mTexts = new ArrayList<>();
    private boolean mDefault;
    /**
     * There is no limit until setMaxNum is called; a value of 0 or less draws nothing.
     */
    private int mMaxNum = Integer.MAX_VALUE;

    public ArcView(Context context) {
        super(context);
    }

    public ArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** How many choices are drawn. */
    public void setMaxNum(int maxNum) {
        mMaxNum = maxNum;
        invalidate();
    }

    /** Gives the value and text of each item of the chart. */
    public abstract class ArcViewAdapter<T> {

        public abstract double getValue(T t);

        public abstract String getText(T t);

        /** Draws the items; isDefault marks data standing in for answers not given yet. */
        public void setData(List<T> list, boolean isDefault) {
            mValues.clear();
            mTexts.clear();
            for (T t : list) {
                mValues.add(getValue(t));
                mTexts.add(getText(t));
            }
            mDefault = isDefault;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = Math.min(mMaxNum, mValues.size());
        if (count == 0) {
            return;
        }
        double total = 0;
        for (int i = 0; i < count; i++) {
            total += mValues.get(i);
        }
        float textSize = 12 * getResources().getDisplayMetrics().scaledDensity;
        // Each legend row takes 1.5 text heights. For example, 4 entries with 36px text need
        // 216px, and the pie's diameter is the smaller of the width and the height left after the
        // legend.
        float legendHeight = count * textSize * 1.5f;
        float size = Math.min(getWidth(), getHeight() - legendHeight);
        if (size <= 0) {
            return;
        }
        // A square at the top of the view, centred horizontally, so the pie stays round.
        mOval.set((getWidth() - size) / 2, 0, (getWidth() + size) / 2, size);
        float start = -90;
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < count; i++) {
            // Example: values 1, 1 and 2 give sweeps of 90, 90 and 180 degrees, starting at -90,
            // the top. If the values sum to 0, each slice gets an equal share, for example 120
            // degrees each for three.
            float sweep = total > 0 ? (float) (360 * mValues.get(i) / total) : 360f / count;
            // Default data alternates two greys so that neighbouring slices can be told apart.
            mPaint.setColor(mDefault ? (i % 2 == 0 ? Color.LTGRAY : Color.GRAY) : COLORS[i % COLORS.length]);
            canvas.drawArc(mOval, start, sweep, true, mPaint);
            start += sweep;
        }
        mPaint.setTextSize(textSize);
        for (int i = 0; i < count; i++) {
            // Row i's baseline lies (i + 1) rows of 1.5 text heights below the pie. The square
            // swatch rises one text height above the baseline, and the text starts half a text
            // height to its right.
            float y = size + textSize * 1.5f * (i + 1);
            mPaint.setColor(mDefault ? Color.GRAY : COLORS[i % COLORS.length]);
            canvas.drawRect(0, y - textSize, textSize, y, mPaint);
            mPaint.setColor(Color.parseColor("#333333"));
            canvas.drawText(mTexts.get(i), textSize * 1.5f, y, mPaint);
        }
    }
}
