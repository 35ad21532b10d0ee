/*
 * Measures each child with the parent's own specs and takes the tallest child as the height. The
 * width is a sum in which every child after the first counts for two thirds. Layout then places
 * the children from the left padding, top-aligned at the top padding, each one two thirds of the
 * previous child's width further right. The children overlap, and each is drawn over the one
 * before it.
 */
package com.business.opportunities.employees.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A row of avatars laid over each other: each child starts a third of the previous one's width
 * before that one ends.
 */
public class PileLayout extends ViewGroup {

    public PileLayout(Context context) {
        super(context);
    }

    public PileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // For three 30px children this gives 30 + 20 + 20 = 70px, matching the last child's
            // right edge in onLayout (x of 0, 20 and 40). Integer division rounds down, so 31 * 2
            // / 3 is 20.
            width += i == 0 ? child.getMeasuredWidth() : child.getMeasuredWidth() * 2 / 3;
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, getPaddingTop(), x + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            x += child.getMeasuredWidth() * 2 / 3;
        }
    }
}
