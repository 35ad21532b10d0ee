/*
 * Adds a fixed gap, in pixels, below every item of a RecyclerView, the last item included.
 */
package com.business.opportunities.customview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap of the given pixels below each row of a list.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Left, top and right stay 0 because RecyclerView clears outRect before each call.
        outRect.bottom = space;
    }
}
