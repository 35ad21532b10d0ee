/*
 * Makes code-driven page changes on a ViewPager instant.
 */
package com.business.opportunities.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** A ViewPager that jumps to a page set from code without the sliding animation. */
public class NoAnimationViewPager extends ViewPager {

    public NoAnimationViewPager(Context context) {
        super(context);
    }

    public NoAnimationViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCurrentItem(int item) {
        // Only the one-argument form is overridden, so setCurrentItem(item, true) still animates.
        super.setCurrentItem(item, false);
    }
}
