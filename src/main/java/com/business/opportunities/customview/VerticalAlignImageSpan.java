/*
 * Sizes and draws a bitmap span so that its vertical middle matches the middle of the paint's
 * ascent-to-descent box, and grows the line's metrics when the picture is taller than the text.
 */
package com.business.opportunities.customview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/** An emoji picture in a line of text, centred on the text's height rather than sitting on its baseline. */
public class VerticalAlignImageSpan extends ImageSpan {

    public VerticalAlignImageSpan(Bitmap bitmap) {
        super(bitmap);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        android.graphics.Rect rect = drawable.getBounds();
        // fm is null when only the width is wanted; with ascent -40 and descent 10 the centre is
        // -15, so a 60 px picture gets ascent -45 and descent 15.
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            int fontHeight = pfm.descent - pfm.ascent;
            int center = pfm.ascent + fontHeight / 2;
            fm.ascent = center - rect.height() / 2;
            fm.descent = center + rect.height() / 2;
            fm.top = Math.min(fm.ascent, pfm.top);
            fm.bottom = Math.max(fm.descent, pfm.bottom);
        }
        // The width advanced is the right edge of the drawable's bounds.
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Uses the same centre as getSize: with y as the baseline and the numbers above, the
        // picture's top lands at y - 45.
        int transY = y + (fm.descent + fm.ascent) / 2 - drawable.getBounds().height() / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
