// Stand-in for Doodle (cn.hzw.doodle, drawing on a picture): a picture placed on the board; its size is its width.
package cn.hzw.doodle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import cn.hzw.doodle.core.IDoodle;

public class DoodleBitmap extends DoodleSelectableItem {
    private Bitmap bitmap;

    public DoodleBitmap(IDoodle doodle, Bitmap bitmap, float size, float x, float y) {
        super(doodle, DoodlePen.BITMAP, size, new DoodleColor(0), x, y);
        this.bitmap = bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        doodle.refresh();
    }

    @Override
    protected RectF bounds() {
        float width = getSize();
        float height = bitmap == null || bitmap.getWidth() == 0 ? width : width * bitmap.getHeight() / bitmap.getWidth();
        return new RectF(x, y, x + width, y + height);
    }

    @Override
    protected void drawContent(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, bounds(), new Paint(Paint.FILTER_BITMAP_FLAG));
        }
    }
}
