// Stand-in for Doodle (cn.hzw.doodle, drawing on a picture): what texts and pictures placed on the board share: a place,
// a frame drawn while picked, and listeners told of changes.
package cn.hzw.doodle;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleColor;
import cn.hzw.doodle.core.IDoodleItemListener;
import cn.hzw.doodle.core.IDoodlePen;
import cn.hzw.doodle.core.IDoodleSelectableItem;

abstract class DoodleSelectableItem implements IDoodleSelectableItem {
    protected final IDoodle doodle;
    private final IDoodlePen pen;
    private final List<IDoodleItemListener> listeners = new ArrayList<>();
    protected float x;
    protected float y;
    private IDoodleColor color;
    private float size;
    private boolean selected;

    DoodleSelectableItem(IDoodle doodle, IDoodlePen pen, float size, IDoodleColor color, float x, float y) {
        this.doodle = doodle;
        this.pen = pen;
        this.size = size;
        this.color = color;
        this.x = x;
        this.y = y;
    }

    /** The item's bounds in the picture's pixels. */
    protected abstract RectF bounds();

    protected abstract void drawContent(Canvas canvas);

    @Override
    public void draw(Canvas canvas) {
        drawContent(canvas);
        if (selected) {
            Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);
            frame.setStyle(Paint.Style.STROKE);
            frame.setStrokeWidth(2 * doodle.getUnitSize());
            frame.setColor(0xFF33B5E5);
            canvas.drawRect(bounds(), frame);
        }
    }

    @Override
    public boolean contains(float px, float py) {
        return bounds().contains(px, py);
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        doodle.refresh();
    }

    @Override
    public void moveBy(float dx, float dy) {
        x += dx;
        y += dy;
        notifyChanged(IDoodleItemListener.PROPERTY_LOCATION);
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
        notifyChanged(IDoodleItemListener.PROPERTY_COLOR);
    }

    @Override
    public float getSize() {
        return size;
    }

    @Override
    public void setSize(float size) {
        this.size = size;
        notifyChanged(IDoodleItemListener.PROPERTY_SIZE);
    }

    @Override
    public void addItemListener(IDoodleItemListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeItemListener(IDoodleItemListener listener) {
        listeners.remove(listener);
    }

    protected void notifyChanged(int property) {
        for (IDoodleItemListener listener : new ArrayList<>(listeners)) {
            listener.onPropertyChanged(property);
        }
        doodle.refresh();
    }
}
