/*
 * Draws a stroked white circle and, inside it, a filled white wedge that sweeps clockwise from the
 * top in proportion to the progress; every setProgress call triggers a redraw.
 */
package com.business.opportunities.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** The loading mark over a video being fetched: a white circle outline filling as a pie from 0 to 100 percent. */
public class WeChatLodingCircleView extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint piePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public WeChatLodingCircleView(Context context) {
        this(context, null);
    }

    public WeChatLodingCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        // The stroke is 2 dp wide.
        ringPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        ringPaint.setColor(0xFFFFFFFF);
        piePaint.setColor(0xFFFFFFFF);
    }

    /** The progress in percent, kept within 0 to 100. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = ringPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        // Inset by half the stroke so the outline stays within the square of the smaller side.
        oval.set(stroke / 2, stroke / 2, size - stroke / 2, size - stroke / 2);
        canvas.drawOval(oval, ringPaint);
        // Leaves a gap of one and a half strokes between the wedge and the ring.
        oval.inset(stroke * 1.5f, stroke * 1.5f);
        // Starts at 12 o'clock; progress 25 sweeps 90 degrees, and useCenter closes the arc into a
        // pie slice.
        canvas.drawArc(oval, -90, 360f * progress / 100, true, piePaint);
    }
}
