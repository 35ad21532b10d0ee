/*
 * Adds child windows at given positions and, for draggable ones, moves them with the finger while
 * clamping each to the layer's bounds. One window added without a height becomes the student list.
 * Its clamp height is computed from topbarHeight, childCount, contentHeight and the open flag, and
 * every setter re-clamps it.
 */
package com.business.opportunities.customview.draglayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The layer over a live class that holds floating windows (the teacher's camera, the list of students on the
 * microphone) which the user drags around; each stays inside the layer. The student list's height follows its
 * rows: its top bar alone when folded ({@link #closeHudong()}), the bar and one row per student when open.
 */
public class DragView extends FrameLayout {

    /**
     * Number of student rows, set through setChildCount; it is unrelated to getChildCount().
     */
    private int childCount;
    private int contentHeight;
    private int topbarHeight;
    private boolean hudongOpen = true;
    private View listPanel;

    public DragView(Context context) {
        super(context);
    }

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Puts a window on the layer from (left, top), right wide; a bottom below the top gives it that height, else it
     * is the student list and takes the height of its rows. Draggable windows follow the finger.
     */
    public void addDragView(View view, int left, int top, int right, int bottom, boolean canDrag, boolean scalable) {
        // A view already on this layer is removed first so it can be added again with new params.
        if (view.getParent() == this) {
            removeView(view);
        }
        // A bottom at or above top means no fixed height; only the last such view is kept as the
        // list.
        boolean sized = bottom > top;
        LayoutParams params = new LayoutParams(right - left, sized ? bottom - top : LayoutParams.WRAP_CONTENT);
        view.setX(left);
        view.setY(top);
        if (!sized) {
            listPanel = view;
        }
        if (canDrag) {
            view.setOnTouchListener(new DragListener());
        }
        addView(view, params);
    }

    /** The height that the student list takes: its bar, and its rows when open. */
    int panelHeight() {
        // With a bar of 40, rows of 50 and 3 students, this gives 190 when open and 40 when
        // folded.
        return topbarHeight + (hudongOpen ? childCount * contentHeight : 0);
    }

    /**
     * Holds the view inside the layer using the given height rather than its last measured one,
     * and the max with 0 pins a window bigger than the layer at 0; a 600 high layer and a 190
     * panel keep y within 0 to 410.
     */
    private void keepInside(View view, int height) {
        float maxY = Math.max(0, getHeight() - height);
        float maxX = Math.max(0, getWidth() - view.getWidth());
        view.setY(Math.max(0, Math.min(view.getY(), maxY)));
        view.setX(Math.max(0, Math.min(view.getX(), maxX)));
    }

    private void refreshPanel() {
        if (listPanel != null) {
            keepInside(listPanel, panelHeight());
        }
    }

    public void setChildCount(int childCount) {
        this.childCount = childCount;
        refreshPanel();
    }

    public int getContentHeight() {
        return contentHeight;
    }

    public void setContentHeight(int contentHeight) {
        this.contentHeight = contentHeight;
        refreshPanel();
    }

    public int getTopbarHeight() {
        return topbarHeight;
    }

    public void setTopbarHeight(int topbarHeight) {
        this.topbarHeight = topbarHeight;
        refreshPanel();
    }

    public void openHudong() {
        hudongOpen = true;
        refreshPanel();
    }

    public void closeHudong() {
        hudongOpen = false;
        refreshPanel();
    }

    private class DragListener implements OnTouchListener {
        private float downX;
        private float downY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Records the finger's offset within the view in screen coordinates, which
                    // don't shift as the view moves.
                    downX = event.getRawX() - v.getX();
                    downY = event.getRawY() - v.getY();
                    // A clickable view gets false so its own handling takes the down and taps
                    // still work; the listener still sees later moves because it runs before that
                    // handling.
                    return !(v.isClickable() || v.isLongClickable());
                case MotionEvent.ACTION_MOVE:
                    v.setX(event.getRawX() - downX);
                    v.setY(event.getRawY() - downY);
                    // The student list is clamped by its computed height, other windows by their
                    // own.
                    keepInside(v, v == listPanel ? panelHeight() : v.getHeight());
                    return true;
                default:
                    // Up and cancel fall through to the view's own handling.
                    return false;
            }
        }
    }
}
