/*
 * An image span that draws its drawable so that the drawable's bottom edge sits on the vertical
 * midpoint of the text, not on the baseline.
 */
package com.business.opportunities.customview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenterAlignImageSpan extends ImageSpan {

    public CenterAlignImageSpan(Drawable drawable) {
        super(drawable);
    }

    public CenterAlignImageSpan(Bitmap b) {
        super(b);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start,
                     int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // The midpoint is (2y + descent + ascent) / 2, with ascent negative. For example, y=100,
        // ascent=-20 and descent=6 give 93, and a drawable with bounds 0..30 is shifted by 63 to
        // span 63..93.
        int trany = ((y + metrics.descent + y + metrics.ascent) / 2 - drawable.getBounds().bottom);
        // Save and restore keep the translation from affecting later drawing on the same canvas.
        canvas.save();
        canvas.translate(x, trany);
        drawable.draw(canvas);
        canvas.restore();
    }

}
