/*
 * Moves itself by setting its own X and Y from raw screen coordinates minus the grab offset taken
 * at ACTION_DOWN, clamped so it stays inside the parent. The intercept step records the offset as
 * well and claims every move event. A drag that starts on a child therefore still moves the
 * window, while plain taps still reach the children.
 */
package com.business.opportunities.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/** A small video window that the user can drag around inside its parent. */
public class FrameMoveLayout extends FrameLayout {

    /**
     * Distance from the view's left and top edges to the finger at touch-down, in raw screen
     * pixels. Keeping it stops the window from jumping so that its corner sits under the finger.
     */
    private float downX;
    private float downY;

    public FrameMoveLayout(Context context) {
        this(context, null);
    }

    public FrameMoveLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getRawX() - getX();
            downY = ev.getRawY() - getY();
        }
        // Every move is intercepted, so even a slight finger movement over a child becomes a drag
        // and the child's press is cancelled.
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX() - getX();
                downY = event.getRawY() - getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                View parent = (View) getParent();
                float x = event.getRawX() - downX;
                float y = event.getRawY() - downY;
                if (parent != null) {
                    // Clamp: with a parent 1080 px wide and a view 300 px wide, a target of 900
                    // becomes 780, and a negative target becomes 0. If the view is wider than its
                    // parent the upper bound is negative, so x ends at 0.
                    x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
                    y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
                }
                setX(x);
                setY(y);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
