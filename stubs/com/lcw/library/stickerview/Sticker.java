// Stand-in for StickerView (com.lcw.library.stickerview): one picture laid on a StickerLayout, with
// the matrix that places, scales and turns it.
package com.lcw.library.stickerview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

public class Sticker {
    final Bitmap bitmap;
    final Matrix matrix = new Matrix();
    boolean placed;

    public Sticker(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The sticker's corners on the layout: left-top, right-top, right-bottom, left-bottom. */
    float[] corners() {
        float[] points = {0, 0, bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()).contains(point[0], point[1]);
    }
}
