/*
 * Passes the width spec through and swaps the height spec for AT_MOST with a huge size. The layout
 * manager therefore measures every item and the view grows to their combined height.
 */
package com.business.opportunities.employees.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A recycler view inside a scrolling page: it takes the height of all its items instead of scrolling
 * itself.
 */
public class ScrollRecyclerView extends RecyclerView {

    public ScrollRecyclerView(Context context) {
        super(context);
    }

    public ScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The right shift by two keeps the value inside MeasureSpec's size bits, so the AT_MOST
        // mode is not overwritten.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
