// Stand-in for Doodle (cn.hzw.doodle, drawing on a picture): a stroke, free-hand or a filled rectangle, with the pen,
// colour and size it was drawn with. The eraser paints the original picture back.
package cn.hzw.doodle;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import cn.hzw.doodle.core.IDoodleColor;
import cn.hzw.doodle.core.IDoodleItem;
import cn.hzw.doodle.core.IDoodlePen;
import cn.hzw.doodle.core.IDoodleShape;

class DoodlePath implements IDoodleItem {
    private final IDoodlePen pen;
    private final IDoodleShape shape;
    private final Bitmap original;
    private final Path path = new Path();
    private final float startX;
    private final float startY;
    private float endX;
    private float endY;
    private IDoodleColor color;
    private float size;

    DoodlePath(IDoodlePen pen, IDoodleShape shape, IDoodleColor color, float size, Bitmap original, float x, float y) {
        this.pen = pen;
        this.shape = shape;
        this.color = color;
        this.size = size;
        this.original = original;
        this.startX = x;
        this.startY = y;
        this.endX = x;
        this.endY = y;
        path.moveTo(x, y);
    }

    void lineTo(float x, float y) {
        path.quadTo(endX, endY, (x + endX) / 2, (y + endY) / 2);
        endX = x;
        endY = y;
    }

    @Override
    public void draw(Canvas canvas) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(size);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        if (pen == DoodlePen.ERASER) {
            paint.setShader(new BitmapShader(original, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        } else {
            color.config(paint);
        }
        // Only FILL_RECT gets its own drawing in this stub, and every other shape is drawn as the
        // free-hand path. The library also draws its other shapes, such as lines, arrows, circles
        // and hollow rectangles, as those shapes.
        if (shape == DoodleShape.FILL_RECT) {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRect(new RectF(Math.min(startX, endX), Math.min(startY, endY), Math.max(startX, endX),
                    Math.max(startY, endY)), paint);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public IDoodlePen getPen() {
        return pen;
    }

    @Override
    public IDoodleColor getColor() {
        return color;
    }

    @Override
    public void setColor(IDoodleColor color) {
        this.color = color;
    }

    @Override
    public float getSize() {
        return size;
    }

    @Override
    public void setSize(float size) {
        this.size = size;
    }
}
