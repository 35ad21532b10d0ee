/*
 * Draws a bitmap behind styled text as a LineBackgroundSpan; the text layout calls drawBackground
 * for each line the span covers.
 */
package com.business.opportunities.employees.entity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.style.LineBackgroundSpan;

public class SignSpan implements LineBackgroundSpan {
    private Bitmap bitmap;

    public SignSpan(Bitmap bitmap){
        this.bitmap = bitmap;
    }

    @Override
    public void drawBackground(Canvas c, Paint p, int left, int right, int top, int baseline, int bottom, CharSequence text, int start, int end, int lnum) {
        Rect source = new Rect();
        int width = bitmap.getWidth();
        // The left edge is (right - width) / 2, so right 300 and width 100 give x = 100; the top
        // edge is the line's bottom.
        c.drawBitmap(bitmap,(right - width) / 2,bottom,p);

    }

}
