/*
 * Lays children out left to right in a row, each overlapping the one before it. Both onMeasure and
 * onLayout use step, so the measured width matches the laid-out row. GONE children take no space
 * in either pass.
 */
package com.business.opportunities.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/** A row of avatars that overlap: each child starts a third of a child's width before the previous one ends. */
public class PileLayout extends ViewGroup {

    public PileLayout(Context context) {
        super(context);
    }

    public PileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int step(View child) {
        // Integer division is used here. A 90 px child gives 90 − 30 = 60, so the next child
        // starts 30 px before this one ends.
        return child.getMeasuredWidth() - child.getMeasuredWidth() / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        View last = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // measureChild subtracts this layout's padding from the specs. Child margins are not
            // taken into account.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width += step(child);
            height = Math.max(height, child.getMeasuredHeight());
            last = child;
        }
        if (last != null) {
            // Adds back the last child's overlapped part, so the last child counts at its full
            // width. Three 90 px children give 60 × 3 + 30 = 210 = 90 + 60 + 60.
            width += last.getMeasuredWidth() - step(last);
        }
        // resolveSize caps the wanted size at an AT_MOST limit and replaces it with an EXACTLY
        // size.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // All children line up at the top padding. Later children are drawn over earlier ones,
            // because drawing follows child order.
            child.layout(x, getPaddingTop(), x + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            x += step(child);
        }
    }
}
