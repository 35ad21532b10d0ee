/*
 * Draws a radar chart on a Canvas. The number of axes comes from titles, and values come from
 * mData, each scaled by fraction against maxValue. Each setter calls invalidate, so onDraw runs
 * again with the new state. onDraw first strokes the rings, then draws each axis line and label,
 * and builds the value polygon in the same loop.
 */
package com.business.opportunities.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The six-sided AI ability chart: a web of five rings, one axis per title (clockwise from the top), and the
 * values drawn as a filled shape, each value taken against the maximum.
 */
public class MyRadarView extends View {

    /**
     * The rings split the radius evenly. With a radius of 200 they lie at 40, 80, 120, 160 and
     * 200.
     */
    private static final int RINGS = 5;

    private String[] titles = {"客户互动", "产品推广", "官网推广度", "销售主动性", "获客能力", "个人魅力"};
    /**
     * The values start as zeros, and maxValue starts at 0. Until both are set, every value point
     * sits at the centre.
     */
    private int[] mData = new int[6];
    private int maxValue;

    private final Paint webPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MyRadarView(Context context) {
        this(context, null);
    }

    public MyRadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        webPaint.setStyle(Paint.Style.STROKE);
        webPaint.setColor(0xFFDDDDDD);
        webPaint.setStrokeWidth(density);
        valuePaint.setColor(0x801890FF);
        textPaint.setColor(0xFF666666);
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
        invalidate();
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    /**
     * An array shorter than titles leaves the remaining axes at 0, and extra entries are ignored.
     */
    public void setmData(int[] data) {
        this.mData = data;
        invalidate();
    }

    /** How far out a value lies, from 0 (centre) to 1 (outer ring); values over the maximum stay on the ring. */
    static float fraction(int value, int max) {
        // A maximum of zero or less would divide by zero, so it maps every value to the centre, as
        // do values of zero or less.
        if (max <= 0 || value <= 0) {
            return 0f;
        }
        // For a maximum of 40, a value of 30 gives 0.75 and a value of 50 gives 1.
        return Math.min(1f, (float) value / max);
    }

    private float angle(int i, int count) {
        // Axis 0 points straight up, at -π/2. Because screen y grows downward, rising angles go
        // clockwise. With 6 axes they are 60° apart.
        return (float) (-Math.PI / 2 + 2 * Math.PI * i / count);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = titles.length;
        // Fewer than three axes cannot form a polygon, so nothing is drawn.
        if (count < 3) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Three text sizes are kept between the outer ring and the view's edge, to make room for
        // the labels.
        float radius = Math.min(cx, cy) - textPaint.getTextSize() * 3;
        for (int ring = 1; ring <= RINGS; ring++) {
            Path path = new Path();
            float r = radius * ring / RINGS;
            for (int i = 0; i < count; i++) {
                float x = cx + (float) (r * Math.cos(angle(i, count)));
                float y = cy + (float) (r * Math.sin(angle(i, count)));
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
            canvas.drawPath(path, webPaint);
        }
        Path values = new Path();
        for (int i = 0; i < count; i++) {
            float cos = (float) Math.cos(angle(i, count));
            float sin = (float) Math.sin(angle(i, count));
            canvas.drawLine(cx, cy, cx + radius * cos, cy + radius * sin, webPaint);
            // Each label sits 1.5 text sizes past the outer ring. The half text size added to y
            // lowers the baseline, so the text roughly centres on that point.
            canvas.drawText(titles[i], cx + (radius + textPaint.getTextSize() * 1.5f) * cos,
                    cy + (radius + textPaint.getTextSize() * 1.5f) * sin + textPaint.getTextSize() / 2, textPaint);
            // The value point lies on the axis at radius × fraction, and a missing or null data
            // entry counts as 0.
            float r = radius * fraction(mData != null && i < mData.length ? mData[i] : 0, maxValue);
            if (i == 0) {
                values.moveTo(cx + r * cos, cy + r * sin);
            } else {
                values.lineTo(cx + r * cos, cy + r * sin);
            }
        }
        values.close();
        canvas.drawPath(values, valuePaint);
    }
}
