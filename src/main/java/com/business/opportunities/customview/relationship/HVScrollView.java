/*
 * Measures its child at full natural size, then moves the view's scroll position over it on both
 * axes. Once a move passes the touch slop on either axis, the touch is taken from the child. Every
 * scroll goes through the overridden scrollTo, which clamps it to the child's overflow.
 */
package com.business.opportunities.customview.relationship;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Holds one large child (a relationship picture) and lets the user drag it both ways; the scroll stays inside
 * the child's bounds.
 */
public class HVScrollView extends FrameLayout {

    private final int touchSlop;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public HVScrollView(Context context) {
        this(context, null);
    }

    public HVScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
        // UNSPECIFIED on both axes lets the child grow larger than this view; the parent's specs
        // are ignored.
        child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    @Override
    protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed,
                                           int parentHeightMeasureSpec, int heightUsed) {
        // FrameLayout measures through this method, so it is routed to the same unbounded measure
        // and margins are ignored.
        measureChild(child, parentWidthMeasureSpec, parentHeightMeasureSpec);
    }

    @Override
    public void scrollTo(int x, int y) {
        if (getChildCount() > 0) {
            View child = getChildAt(0);
            // A 2000 by 1500 child in a 1000 by 800 view gives x within 0 to 1000 and y within 0
            // to 700.
            x = clamp(x, child.getWidth() - getWidth());
            y = clamp(y, child.getHeight() - getHeight());
        }
        super.scrollTo(x, y);
    }

    private static int clamp(int value, int max) {
        // A child smaller than the view gives a negative max, which is treated as 0, so there is
        // no scroll.
        return Math.max(0, Math.min(value, Math.max(0, max)));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // lastX and lastY keep the down point here, so this is the total travel since the
                // down on either axis.
                if (Math.abs(ev.getX() - lastX) > touchSlop || Math.abs(ev.getY() - lastY) > touchSlop) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The first move after the intercept also applies the slop already travelled;
                // dragging left or up raises the scroll.
                scrollTo(getScrollX() + (int) (lastX - ev.getX()), getScrollY() + (int) (lastY - ev.getY()));
                lastX = ev.getX();
                lastY = ev.getY();
                return true;
            default:
                // Up, cancel or any other action ends the drag.
                dragging = false;
                return true;
        }
    }
}
