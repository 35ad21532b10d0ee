package com.github.mikephil.charting.utils;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * Stand-in for MPAndroidChart's Fill: how a bar is painted, in one colour or in a gradient from a
 * start colour (at the bar's base) to an end colour (at its end).
 */
public class Fill {
    private final int mStartColor;
    private final int mEndColor;

    public Fill(int color) {
        this(color, color);
    }

    public Fill(int startColor, int endColor) {
        mStartColor = startColor;
        mEndColor = endColor;
    }

    /** Paints the rectangle; the gradient runs from (x0, y0), the base, to (x1, y1), the end. */
    public void fillRect(Canvas c, Paint paint, float left, float top, float right, float bottom,
                         float x0, float y0, float x1, float y1) {
        if (mStartColor == mEndColor) {
            paint.setShader(null);
            paint.setColor(mStartColor);
        } else {
            paint.setShader(new LinearGradient(x0, y0, x1, y1, mStartColor, mEndColor, Shader.TileMode.CLAMP));
        }
        c.drawRect(left, top, right, bottom, paint);
        paint.setShader(null);
    }
}
