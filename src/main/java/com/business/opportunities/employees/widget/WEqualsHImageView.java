/*
 * An AppCompatImageView measured with its width constraint on both axes, so an exact width gives
 * equal width and height.
 */
package com.business.opportunities.employees.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class WEqualsHImageView extends  AppCompatImageView {
    public WEqualsHImageView(Context context) {
        super(context);
    }

    public WEqualsHImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WEqualsHImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The incoming height spec is dropped, e.g. a width spec of EXACTLY 120px measures 120 by
        // 120.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
