// Stand-in for CombineBitmap (com.othershe.combinebitmap): the round group picture of up to four
// pictures: one fills the circle, two stand side by side, three are one half and two quarters,
// four are four quarters, with a gap of the gap colour between them.
package com.othershe.combinebitmap.layout;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

public class DingLayoutManager implements ILayoutManager {

    @Override
    public Bitmap combineBitmap(int size, int gap, int gapColor, Bitmap[] bitmaps) {
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Path circle = new Path();
        circle.addCircle(size / 2f, size / 2f, size / 2f, Path.Direction.CW);
        canvas.clipPath(circle);
        canvas.drawColor(gapColor);
        int count = Math.min(4, bitmaps.length);
        float half = (size - gap) / 2f;
        float second = half + gap;
        RectF[] cells;
        switch (count) {
            case 0:
                cells = new RectF[0];
                break;
            case 1:
                cells = new RectF[]{new RectF(0, 0, size, size)};
                break;
            case 2:
                cells = new RectF[]{new RectF(0, 0, half, size), new RectF(second, 0, size, size)};
                break;
            case 3:
                cells = new RectF[]{new RectF(0, 0, half, size), new RectF(second, 0, size, half), new RectF(second, second, size, size)};
                break;
            default:
                cells = new RectF[]{new RectF(0, 0, half, half), new RectF(second, 0, size, half),
                        new RectF(0, second, half, size), new RectF(second, second, size, size)};
                break;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        for (int i = 0; i < cells.length; i++) {
            Bitmap bitmap = bitmaps[i];
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, centreCrop(bitmap, cells[i]), cells[i], paint);
            }
        }
        return result;
    }

    /** The middle part of the bitmap that has the cell's proportions. */
    private static Rect centreCrop(Bitmap bitmap, RectF cell) {
        float ratio = cell.width() / cell.height();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width > height * ratio) {
            int cropped = Math.round(height * ratio);
            return new Rect((width - cropped) / 2, 0, (width + cropped) / 2, height);
        }
        int cropped = Math.round(width / ratio);
        return new Rect(0, (height - cropped) / 2, width, (height + cropped) / 2);
    }
}
