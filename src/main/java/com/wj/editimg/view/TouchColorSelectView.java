/*
 * Draws the fixed COLORS palette as evenly spaced circles across the width and maps a touch's x to
 * a cell index. mSelected is its only state; it starts at the first colour, and that circle is
 * drawn at 1.3 times the radius. The listener fires on every down and each time a slide enters a
 * different cell.
 */
package com.wj.editimg.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of colour swatches; touching or sliding over one picks its colour, which goes to the
 * listener as "#RRGGBB". The picked swatch is drawn larger.
 */
public class TouchColorSelectView extends View {
    /**
     * The order sets the positions: colour i fills the i-th equal slice of the width.
     */
    private static final String[] COLORS = {"#FFFFFF", "#000000", "#E53935", "#FB8C00", "#FDD835",
            "#43A047", "#1E88E5", "#8E24AA"};

    public interface OnColorChangedListener {
        void onColorChanged(View view, String color);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorder = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnColorChangedListener mListener;
    /**
     * Starts at 0 without telling the listener.
     */
    private int mSelected = 0;

    public TouchColorSelectView(Context context) {
        this(context, null);
    }

    public TouchColorSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBorder.setStyle(Paint.Style.STROKE);
        mBorder.setColor(Color.GRAY);
        mBorder.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Prefers 48 dp of height within the parent's spec; the width takes what the parent
        // offers.
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) COLORS.length;
        // The radius is 60% of half the smaller of cell width and height, so the enlarged selected
        // circle, 78%, still fits its cell.
        float radius = Math.min(cell, getHeight()) / 2f * 0.6f;
        for (int i = 0; i < COLORS.length; i++) {
            float r = i == mSelected ? radius * 1.3f : radius;
            float cx = cell * i + cell / 2f;
            float cy = getHeight() / 2f;
            mPaint.setColor(Color.parseColor(COLORS[i]));
            canvas.drawCircle(cx, cy, r, mPaint);
            // The same circle drawn again with the grey stroke, as its outline.
            canvas.drawCircle(cx, cy, r, mBorder);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Avoids dividing by a zero cell width before layout.
                if (getWidth() <= 0) {
                    return true;
                }
                // x divided by the cell width gives the cell: a width of 800 gives cells of 100,
                // so x 250 is cell 2; the clamp keeps slides past either edge on the first or last
                // colour.
                int index = (int) (event.getX() / (getWidth() / (float) COLORS.length));
                index = Math.max(0, Math.min(COLORS.length - 1, index));
                // A slide within the same cell sends no repeat callback; a down always reports,
                // even on the colour already picked.
                if (index != mSelected || event.getAction() == MotionEvent.ACTION_DOWN) {
                    mSelected = index;
                    invalidate();
                    if (mListener != null) {
                        mListener.onColorChanged(this, COLORS[index]);
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
