/*
 * Lays out its first child at full width and the remaining children in a row past the right edge,
 * then reveals them by scrolling its own content. Once a horizontal drag passes the touch slop,
 * the row takes the touch from its children and from its parent. Each move shifts scrollX within 0
 * to the menu width. On release, an animation settles the row fully open or fully shut, depending
 * on which half it was in.
 */
package com.business.opportunities.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A list row whose first child is its content and whose other children are buttons hidden to its right:
 * swiping the row left reveals them, swiping right or {@link #smoothClose()} hides them again.
 */
public class SwipeMenuLayout extends ViewGroup {

    /**
     * Distance in pixels a finger must travel sideways before the touch counts as a swipe.
     */
    private final int touchSlop;
    private float downX;
    private float lastX;
    /**
     * Set once a move passes the slop; while true, the row keeps intercepting the gesture.
     */
    private boolean dragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Sum of the measured widths of every child after the first, so it is valid only after
     * onMeasure; buttons 80 and 100 wide give 180.
     */
    private int menuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            // The content is forced to exactly the row's width so the menu starts right at its
            // edge, and the content's height becomes the row's height.
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            height = content.getMeasuredHeight();
        }
        for (int i = 1; i < getChildCount(); i++) {
            // Each button takes its natural width and exactly the content's height.
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children sit side by side from x 0, so the buttons lie beyond the right edge until
            // scrollX moves them in.
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal travel counts, so vertical scrolls still reach the list.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    // Stops the parent from taking the gesture back while the row is swiping.
                    getParent().requestDisallowInterceptTouchEvent(true);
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
                downX = lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // lastX is not moved by the intercepting move, so the first move here also applies
                // the slop already travelled; moving the finger left raises the scroll.
                int scroll = getScrollX() + (int) (lastX - ev.getX());
                // Clamped so that 0 is closed and menuWidth is fully open.
                scrollTo(Math.max(0, Math.min(scroll, menuWidth())), 0);
                lastX = ev.getX();
                return true;
            default:
                // Up, cancel and any other action settle the row: with a 180 wide menu, scrollX
                // 100 opens it to 180 and scrollX 90 closes it to 0.
                if (getScrollX() > menuWidth() / 2) {
                    smoothOpen();
                } else {
                    smoothClose();
                }
                dragging = false;
                return true;
        }
    }

    private void smoothScrollTo(int target) {
        ValueAnimator animator = ValueAnimator.ofInt(getScrollX(), target);
        // Each frame scrolls to the animated value, running for 300 ms from the current scroll.
        animator.addUpdateListener(animation -> scrollTo((int) animation.getAnimatedValue(), 0));
        animator.setDuration(300).start();
    }

    private void smoothOpen() {
        smoothScrollTo(menuWidth());
    }

    public void smoothClose() {
        smoothScrollTo(0);
    }
}
