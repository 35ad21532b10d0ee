/*
 * Draws inside the top-left square whose side is the smaller of width and height. It draws a grey
 * full ring, then an arc with a diagonal linear gradient that starts at -90 degrees and sweeps 3.6
 * degrees per percent. The percentage text is drawn centred on top. Stroke width and text size
 * scale with the square's side. setProgress is the only state change, and it triggers the redraw.
 */
package com.business.opportunities.employees.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top with a blue gradient as the progress (0 to 100) grows,
 * with the percentage in its middle.
 */
public class GradientRoundProgress extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public GradientRoundProgress(Context context) {
        this(context, null);
    }

    public GradientRoundProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** The progress in percent, kept within 0 to 100. */
    public void setProgress(int progress) {
        // Clamping keeps the sweep between none and a full circle: 150 becomes 100 and -5 becomes
        // 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 10;
        // Insetting by half the stroke keeps the thick line inside the square: a 200 px side gives
        // a 20 px stroke and an oval from 10 to 190.
        oval.set(stroke / 2, stroke / 2, size - stroke / 2, size - stroke / 2);
        ringPaint.setStrokeWidth(stroke);
        // Clears the gradient left from the previous draw, so the background ring uses the plain
        // colour.
        ringPaint.setShader(null);
        ringPaint.setColor(Color.parseColor("#E5E5E5"));
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        // The gradient is rebuilt on each draw across the square's diagonal, so it follows size
        // changes.
        ringPaint.setShader(new LinearGradient(0, 0, size, size, Color.parseColor("#5AC8FA"), Color.parseColor("#1890FF"), Shader.TileMode.CLAMP));
        // Progress 25 gives a 90 degree sweep from the top to three o'clock.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, ringPaint);
        textPaint.setTextSize(size / 4);
        // The baseline moves down by half of ascent plus descent, so the digits sit vertically
        // centred on size / 2.
        canvas.drawText(progress + "%", size / 2, size / 2 - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
