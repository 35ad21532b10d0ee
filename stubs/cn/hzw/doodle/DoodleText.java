// Stand-in for Doodle (cn.hzw.doodle, drawing on a picture): a text placed on the board; its size is the text size.
package cn.hzw.doodle;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleColor;

public class DoodleText extends DoodleSelectableItem {
    private String text;

    public DoodleText(IDoodle doodle, String text, float size, IDoodleColor color, float x, float y) {
        super(doodle, DoodlePen.TEXT, size, color, x, y);
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        doodle.refresh();
    }

    private Paint paint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        getColor().config(paint);
        paint.setTextSize(getSize());
        return paint;
    }

    @Override
    protected RectF bounds() {
        Rect rect = new Rect();
        paint().getTextBounds(text, 0, text.length(), rect);
        return new RectF(x + rect.left, y + rect.top, x + rect.right, y + rect.bottom);
    }

    @Override
    protected void drawContent(Canvas canvas) {
        canvas.drawText(text, x, y, paint());
    }
}
