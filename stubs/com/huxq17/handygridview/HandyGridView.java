// Stand-in for HandyGridView (com.huxq17.handygridview): a GridView whose items can be dragged
// into another order: in LONG_PRESS mode after a long press on an item, in TOUCH mode at once.
// Each step of the drag is handed to the adapter, when it is an OnItemMovedListener, to move the
// item; fixed items neither move nor are passed over. The item being dragged is drawn faded.
package com.huxq17.handygridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.huxq17.handygridview.scrollrunner.OnItemMovedListener;

public class HandyGridView extends GridView {

    public enum MODE {
        TOUCH, LONG_PRESS, NONE
    }

    private MODE mode = MODE.LONG_PRESS;
    private int dragPosition = INVALID_POSITION;
    private float downX;
    private float downY;
    private final int touchSlop;
    private final Runnable startDrag = new Runnable() {
        @Override
        public void run() {
            beginDrag(pointToPosition((int) downX, (int) downY));
        }
    };

    public HandyGridView(Context context) {
        this(context, null);
    }

    public HandyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMode(MODE mode) {
        this.mode = mode;
    }

    private OnItemMovedListener movedListener() {
        ListAdapter adapter = getAdapter();
        return adapter instanceof OnItemMovedListener ? (OnItemMovedListener) adapter : null;
    }

    private void beginDrag(int position) {
        OnItemMovedListener listener = movedListener();
        if (position == INVALID_POSITION || listener == null || listener.isFixed(position)) {
            return;
        }
        dragPosition = position;
        getParent().requestDisallowInterceptTouchEvent(true);
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return dragPosition != INVALID_POSITION || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                if (mode == MODE.LONG_PRESS) {
                    postDelayed(startDrag, ViewConfiguration.getLongPressTimeout());
                } else if (mode == MODE.TOUCH) {
                    beginDrag(pointToPosition((int) downX, (int) downY));
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragPosition == INVALID_POSITION && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    removeCallbacks(startDrag);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(startDrag);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragPosition == INVALID_POSITION) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // This stub only swaps the item under the finger and never scrolls the grid.
                // HandyGridView also scrolls when an item is dragged near the top or bottom edge.
                int target = pointToPosition((int) event.getX(), (int) event.getY());
                OnItemMovedListener listener = movedListener();
                if (target != INVALID_POSITION && target != dragPosition && listener != null && !listener.isFixed(target)) {
                    listener.onItemMoved(dragPosition, target);
                    dragPosition = target;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragPosition = INVALID_POSITION;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void dispatchDraw(android.graphics.Canvas canvas) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setAlpha(getFirstVisiblePosition() + i == dragPosition ? 0.5f : 1f);
        }
        super.dispatchDraw(canvas);
    }
}
