// Stand-in for Doodle (cn.hzw.doodle, drawing on a picture): what the gestures do on the board. A drag draws a
// stroke with the board's pen, shape, colour and size; with the TEXT or BITMAP pen, or in edit mode, a tap picks the
// item under it (or, on empty board with those pens, asks the selection listener to create one) and a drag moves
// the picked item. A pinch zooms the board, or resizes the picked item when that is supported.
package cn.hzw.doodle;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import java.util.List;

import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleItem;
import cn.hzw.doodle.core.IDoodleSelectableItem;

public class DoodleOnTouchGestureListener extends GestureDetector.SimpleOnGestureListener
        implements ScaleGestureDetector.OnScaleGestureListener {
    private final DoodleView doodle;
    private final ISelectionListener selectionListener;
    private IDoodleSelectableItem selectedItem;
    private DoodlePath currentPath;
    private boolean supportScaleItem;

    public DoodleOnTouchGestureListener(DoodleView doodle, ISelectionListener selectionListener) {
        this.doodle = doodle;
        this.selectionListener = selectionListener;
    }

    public void setSupportScaleItem(boolean supportScaleItem) {
        this.supportScaleItem = supportScaleItem;
    }

    public IDoodleSelectableItem getSelectedItem() {
        return selectedItem;
    }

    public void setSelectedItem(IDoodleSelectableItem item) {
        IDoodleSelectableItem old = selectedItem;
        selectedItem = item;
        if (old != null && old != item) {
            old.setSelected(false);
            selectionListener.onSelectedItem(doodle, old, false);
        }
        if (item != null && item != old) {
            item.setSelected(true);
            selectionListener.onSelectedItem(doodle, item, true);
        }
    }

    /** Puts the board back at its fitted place and scale. */
    public void center() {
        doodle.resetTransform();
    }

    private boolean picksItems() {
        return doodle.isEditMode() || doodle.getPen() == DoodlePen.TEXT || doodle.getPen() == DoodlePen.BITMAP;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (!picksItems()) {
            return false;
        }
        float x = doodle.toX(e.getX());
        float y = doodle.toY(e.getY());
        List<IDoodleItem> items = doodle.getAllItem();
        for (int i = items.size() - 1; i >= 0; i--) {
            IDoodleItem item = items.get(i);
            if (item instanceof IDoodleSelectableItem && ((IDoodleSelectableItem) item).contains(x, y)) {
                setSelectedItem((IDoodleSelectableItem) item);
                return true;
            }
        }
        if (selectedItem != null) {
            setSelectedItem(null);
        } else if (!doodle.isEditMode()) {
            selectionListener.onCreateSelectableItem(doodle, x, y);
        }
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (picksItems()) {
            if (selectedItem != null) {
                float unit = doodle.toX(1) - doodle.toX(0);
                selectedItem.moveBy(-distanceX * unit, -distanceY * unit);
            } else {
                doodle.translateBy(-distanceX, -distanceY);
            }
            return true;
        }
        float x = doodle.toX(e2.getX());
        float y = doodle.toY(e2.getY());
        if (currentPath == null) {
            float startX = e1 != null ? doodle.toX(e1.getX()) : x;
            float startY = e1 != null ? doodle.toY(e1.getY()) : y;
            currentPath = new DoodlePath(doodle.getPen(), doodle.getShape(), doodle.getColor().copy(), doodle.getSize(),
                    doodle.getBitmap(), startX, startY);
            doodle.addItem(currentPath);
        }
        currentPath.lineTo(x, y);
        doodle.refresh();
        return true;
    }

    void onUpOrCancel() {
        currentPath = null;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float factor = detector.getScaleFactor();
        if (supportScaleItem && selectedItem != null) {
            selectedItem.setSize(selectedItem.getSize() * factor);
        } else {
            doodle.scaleBy(factor, detector.getFocusX(), detector.getFocusY());
        }
        selectionListener.onScaleListener(factor, detector.getFocusX(), detector.getFocusY());
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        currentPath = null;
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    public interface ISelectionListener {

        void onSelectedItem(IDoodle doodle, IDoodleSelectableItem selectableItem, boolean selected);

        void onCreateSelectableItem(IDoodle doodle, float x, float y);

        void onScaleListener(float scale, float focusX, float focusY);
    }
}
