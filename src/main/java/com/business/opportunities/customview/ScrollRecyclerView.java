/*
 * Makes a RecyclerView report its full content height inside a scrolling parent.
 */
package com.business.opportunities.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView inside a scrolling page: it is as tall as all its rows and leaves the scrolling to the page. */
public class ScrollRecyclerView extends RecyclerView {

    public ScrollRecyclerView(Context context) {
        this(context, null);
    }

    public ScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // With nested scrolling off, flings are not passed back and forth with the parent page,
        // and the page scrolls as one piece.
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // An AT_MOST spec just under a MeasureSpec's size limit lets the layout manager measure
        // all the items, so nothing is left to scroll inside.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
