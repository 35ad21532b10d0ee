// Stand-in for Doodle (cn.hzw.doodle, drawing on a picture): the board. It shows the picture fitted into the view,
// zoomed and moved by the gestures, with the strokes and items over it; strokes are kept in the picture's pixels,
// so a save draws them onto a copy of the picture at its own size. Touches go to the touch detector set.
package cn.hzw.doodle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleColor;
import cn.hzw.doodle.core.IDoodleItem;
import cn.hzw.doodle.core.IDoodlePen;
import cn.hzw.doodle.core.IDoodleShape;

@SuppressLint("ViewConstructor")
public class DoodleView extends View implements IDoodle {
    private final Bitmap bitmap;
    private final IDoodleListener listener;
    private final List<IDoodleItem> items = new ArrayList<>();
    private IDoodlePen pen = DoodlePen.BRUSH;
    private IDoodleShape shape = DoodleShape.HAND_WRITE;
    private IDoodleColor color = new DoodleColor(Color.RED);
    private float size;
    private boolean drawableOutside;
    private boolean editMode;
    private float minScale = 0.25f;
    private float maxScale = 5f;
    private float fitScale = 1f;
    private float fitX;
    private float fitY;
    private float scale = 1f;
    private float transX;
    private float transY;
    private boolean ready;
    private DoodleTouchDetector touchDetector;

    /**
     * The optimizeDrawing argument is ignored in this stub, so every item is drawn again on each
     * onDraw; in Doodle the flag changes how finished items are drawn.
     */
    public DoodleView(Context context, Bitmap bitmap, boolean optimizeDrawing, IDoodleListener listener) {
        super(context);
        this.bitmap = bitmap;
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (width == 0 || height == 0) {
            return;
        }
        fitScale = Math.min(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
        fitX = (width - bitmap.getWidth() * fitScale) / 2;
        fitY = (height - bitmap.getHeight() * fitScale) / 2;
        if (!ready) {
            ready = true;
            size = 6 * getUnitSize();
            listener.onReady(this);
        }
    }

    public void setDefaultTouchDetector(DoodleTouchDetector detector) {
        this.touchDetector = detector;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchDetector != null ? touchDetector.onTouchEvent(event) : super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(fitX + transX, fitY + transY);
        canvas.scale(fitScale * scale, fitScale * scale);
        canvas.drawBitmap(bitmap, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        if (!drawableOutside) {
            canvas.clipRect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        for (IDoodleItem item : items) {
            item.draw(canvas);
        }
        canvas.restore();
    }

    /** A view x as an x in the picture's pixels. */
    public float toX(float viewX) {
        return (viewX - fitX - transX) / (fitScale * scale);
    }

    public float toY(float viewY) {
        return (viewY - fitY - transY) / (fitScale * scale);
    }

    Bitmap getBitmap() {
        return bitmap;
    }

    /** Zooms by the factor around the view point, within the minimum and maximum scale. */
    void scaleBy(float factor, float focusX, float focusY) {
        float newScale = Math.max(minScale, Math.min(maxScale, scale * factor));
        float applied = newScale / scale;
        transX = focusX - fitX - (focusX - fitX - transX) * applied;
        transY = focusY - fitY - (focusY - fitY - transY) * applied;
        scale = newScale;
        invalidate();
    }

    void translateBy(float dx, float dy) {
        transX += dx;
        transY += dy;
        invalidate();
    }

    void resetTransform() {
        scale = 1f;
        transX = 0;
        transY = 0;
        invalidate();
    }

    @Override
    public float getUnitSize() {
        return getResources().getDisplayMetrics().density / fitScale;
    }

    @Override
    public float getSize() {
        return size;
    }

    @Override
    public void setSize(float size) {
        this.size = size;
    }

    @Override
    public IDoodlePen getPen() {
        return pen;
    }

    @Override
    public void setPen(IDoodlePen pen) {
        this.pen = pen;
    }

    @Override
    public IDoodleShape getShape() {
        return shape;
    }

    @Override
    public void setShape(IDoodleShape shape) {
        this.shape = shape;
    }

    @Override
    public IDoodleColor getColor() {
        return color;
    }

    @Override
    public void setColor(IDoodleColor color) {
        this.color = color;
    }

    /**
     * The empty body means the scale is dropped in this stub; in Doodle it sets the zoom of the
     * magnifier shown while drawing.
     */
    @Override
    public void setZoomerScale(float zoomerScale) {
    }

    /** The magnifier is not drawn by this stand-in. */
    public void enableZoomer(boolean enable) {
    }

    @Override
    public void setIsDrawableOutside(boolean drawableOutside) {
        this.drawableOutside = drawableOutside;
        invalidate();
    }

    @Override
    public boolean isDrawableOutside() {
        return drawableOutside;
    }

    @Override
    public void setDoodleMinScale(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void setDoodleMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    public boolean isEditMode() {
        return editMode;
    }

    /** In edit mode touches pick and move items instead of drawing. */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    @Override
    public void addItem(IDoodleItem item) {
        items.add(item);
        invalidate();
    }

    public void removeItem(IDoodleItem item) {
        items.remove(item);
        invalidate();
    }

    @Override
    public List<IDoodleItem> getAllItem() {
        return new ArrayList<>(items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Takes back the last stroke or item; false if there is none. */
    public boolean undo() {
        if (items.isEmpty()) {
            return false;
        }
        items.remove(items.size() - 1);
        invalidate();
        return true;
    }

    public void clear() {
        items.clear();
        invalidate();
    }

    @Override
    public void refresh() {
        invalidate();
    }

    @Override
    public void save() {
        Bitmap saved = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(saved);
        for (IDoodleItem item : items) {
            if (item instanceof DoodleSelectableItem) {
                ((DoodleSelectableItem) item).setSelected(false);
            }
            item.draw(canvas);
        }
        listener.onSaved(this, saved, new Runnable() {
            @Override
            public void run() {
                invalidate();
            }
        });
    }
}
