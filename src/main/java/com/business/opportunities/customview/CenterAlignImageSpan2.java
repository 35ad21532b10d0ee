/*
 * An image span that centers its drawable on the vertical midpoint of the text by offsetting it by
 * half the drawable's bottom bound.
 */
package com.business.opportunities.customview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenterAlignImageSpan2 extends ImageSpan {

    public CenterAlignImageSpan2(Drawable drawable) {
        super(drawable);
    }

    public CenterAlignImageSpan2(Bitmap b) {
        super(b);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start,
                     int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // With y=100, ascent=-20 and descent=6, the midpoint is 93; for bounds 0..30 the shift is
        // 93-15=78, so the drawable spans 78..108 around 93. Integer division rounds toward zero.
        int trany = ((y + metrics.descent + y + metrics.ascent) / 2 - drawable.getBounds().bottom / 2);
        canvas.save();
        canvas.translate(x, trany);
        drawable.draw(canvas);
        canvas.restore();
    }

}
