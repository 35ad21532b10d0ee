/*
 * Lets a ViewPager's swiping be switched on or off with setCanSwipe. Swiping is off until enabled.
 */
package com.business.opportunities.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** A ViewPager whose pages turn by swiping only when allowed (by default they turn only from code, e.g. tabs). */
public class NoSwipeViewPager extends ViewPager {

    /**
     * This flag defaults to false, so a new pager ignores swipes.
     */
    private boolean canSwipe;

    public NoSwipeViewPager(Context context) {
        super(context);
    }

    public NoSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanSwipe(boolean canSwipe) {
        this.canSwipe = canSwipe;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && short-circuits, so while swiping is off the pager's own touch handling never sees
        // the event, and the children still receive it.
        return canSwipe && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canSwipe && super.onTouchEvent(ev);
    }
}
