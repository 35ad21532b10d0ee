/*
 * Draws a span of text as a pill-shaped label. getSize reserves the room, and draw paints a
 * rounded background and then the text, using the padding that room allows.
 */
package com.business.opportunities.customview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/** Draws its text (an @name in a chat message) in the text colour on a rounded patch of the background colour. */
public class RoundBackGroundColorSpan extends ReplacementSpan {

    private final int bgColor;
    private final int textColor;

    public RoundBackGroundColorSpan(int bgColor, int textColor) {
        this.bgColor = bgColor;
        this.textColor = textColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The added half text size equals the two quarter-text-size paddings used in draw. For a
        // 40 px text size, the width grows by 20. fm is left unchanged, so the line keeps the
        // paint's own height.
        return (int) (paint.measureText(text, start, end) + paint.getTextSize() / 2);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int originalColor = paint.getColor();
        float padding = paint.getTextSize() / 4;
        float width = paint.measureText(text, start, end) + 2 * padding;
        paint.setColor(bgColor);
        // The patch spans from the font's ascent to its descent around the baseline y, not the
        // whole line from top to bottom.
        RectF rect = new RectF(x, y + paint.ascent(), x + width, y + paint.descent());
        canvas.drawRoundRect(rect, padding, padding, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + padding, y, paint);
        // The shared paint goes back to its colour, so text after the span is not drawn in this
        // span's colours.
        paint.setColor(originalColor);
    }
}
