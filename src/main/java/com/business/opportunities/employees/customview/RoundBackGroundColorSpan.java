/*
 * Draws its text in textColor on a rounded bgColor box; getSize reserves that box as the text's
 * width plus 20 px.
 */
package com.business.opportunities.employees.customview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Text on a rounded background of its own colour (an @mention of the user in a group chat).
 */
public class RoundBackGroundColorSpan extends ReplacementSpan {

    private final int bgColor;
    private final int textColor;

    public RoundBackGroundColorSpan(int bgColor, int textColor) {
        this.bgColor = bgColor;
        this.textColor = textColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return (int) paint.measureText(text, start, end) + 20;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int color = paint.getColor();
        paint.setColor(bgColor);
        // The box is inset 1 px at top and bottom and has 10 px corners. Example: text measuring
        // 50 px gives a box from x to x + 70, with the text starting at x + 10.
        canvas.drawRoundRect(new RectF(x, top + 1, x + paint.measureText(text, start, end) + 20, bottom - 1), 10, 10, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + 10, y, paint);
        // Puts back the colour of the paint, which the rest of the line shares.
        paint.setColor(color);
    }
}
