/*
 * Draws a faint full ring as the track, then an arc over it that sweeps progress percent of 360
 * degrees, then the percentage centred in the middle. setProgress clamps the value and asks for a
 * redraw. onSizeChanged rebuilds the sweep gradient around the new centre, so the shader always
 * matches the current size.
 */
package com.business.opportunities.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/** A ring that fills clockwise from the top with a blue gradient as an upload goes from 0 to 100, the percentage in its middle. */
public class GradientRoundProgress extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Starts at 0; after setProgress it always lies between 0 and 100.
     */
    private int progress;

    public GradientRoundProgress(Context context) {
        this(context, null);
    }

    public GradientRoundProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(4 * density);
        trackPaint.setColor(0x33FFFFFF);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(4 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
    }

    /** The progress in percent, kept within 0 to 100. */
    public void setProgress(int progress) {
        // For example, 130 is stored as 100 and -5 as 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    /** The progress gradient follows the view's size; it starts at the top, where the arc starts. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        SweepGradient gradient = new SweepGradient(w / 2f, h / 2f, 0xFF7FC4FF, 0xFF1890FF);
        Matrix rotation = new Matrix();
        // A SweepGradient starts at the 3 o'clock position. Rotating it -90 degrees about the
        // centre moves its light start to 12 o'clock, where the arc begins.
        rotation.setRotate(-90, w / 2f, h / 2f);
        gradient.setLocalMatrix(rotation);
        progressPaint.setShader(gradient);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke width makes the stroke's outer edge meet the view's bounds
        // instead of being cut off.
        float half = progressPaint.getStrokeWidth() / 2;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // Starts at -90 degrees (the top) and sweeps clockwise; at 45 % the sweep is 162 degrees.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, progressPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // ascent is negative, so subtracting half of (ascent + descent) moves the baseline down
        // until the glyphs' middle sits on the view's centre.
        canvas.drawText(progress + "%", getWidth() / 2f, getHeight() / 2f - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
