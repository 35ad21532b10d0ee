/*
 * Draws an image view clipped to a rounded shape. Each onDraw rebuilds the clip path from the
 * current size and mode, paints an optional fill, lets the image view draw the picture inside the
 * clip, and then strokes an optional border outside the clip. The setters only store their value
 * and invalidate.
 */
package com.business.opportunities.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A picture cut to a circle (ROUND_VIEW) or to rounded corners (ROUND_DRAWABLE), with an optional
 * border.
 */
public class RoundImageView extends AppCompatImageView {

    public enum RoundMode {
        ROUND_VIEW, ROUND_DRAWABLE
    }

    /**
     * By default the view is round and has no border, so borderWidth starts at 0.
     */
    private RoundMode roundMode = RoundMode.ROUND_VIEW;
    private float cornerRadius;
    private int borderWidth;
    private int borderColor = Color.WHITE;
    private int fillColor = Color.TRANSPARENT;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // In ROUND_DRAWABLE mode the corners use this 8 dp radius, for example 16 px at density 2.
        cornerRadius = 8 * context.getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setRoundMode(RoundMode roundMode) {
        this.roundMode = roundMode;
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        invalidate();
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    /** The colour inside the shape, under the picture. */
    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clip.reset();
        // ROUND_VIEW uses half the shorter side. A square becomes a circle, but a 100×60 view
        // becomes a pill with a radius of 30.
        float radius = roundMode == RoundMode.ROUND_VIEW ? Math.min(getWidth(), getHeight()) / 2f : cornerRadius;
        clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        // The fill is painted before super.onDraw, so it lies under the picture and shows through
        // transparent pixels.
        if (fillColor != Color.TRANSPARENT) {
            fillPaint.setColor(fillColor);
            canvas.drawRect(bounds, fillPaint);
        }
        super.onDraw(canvas);
        // The clip is restored before the border is drawn. The border is drawn on the shape's edge
        // and is not cut in half by the clip.
        canvas.restore();
        if (borderWidth > 0) {
            borderPaint.setStrokeWidth(borderWidth);
            borderPaint.setColor(borderColor);
            float inset = borderWidth / 2f;
            // A stroke is centred on its path, so insetting by half the width keeps the whole
            // border inside the view. This changes bounds, which the next onDraw resets.
            bounds.inset(inset, inset);
            canvas.drawRoundRect(bounds, radius, radius, borderPaint);
        }
    }
}
