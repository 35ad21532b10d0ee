/*
 * Sets per-item offsets in a RecyclerView grid so that gaps inside the grid are equal and outer
 * edges get none.
 */
package com.business.opportunities.customview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Equal gaps between the cells of a grid of spanCount columns (none outside the grid's edges). */
public class SpacesGridViewItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;

    public SpacesGridViewItemDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as one being removed, keeps the offsets it was
        // given.
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        // Each column gives up spacing × (spanCount − 1) / spanCount in total, so all cells stay
        // the same width. For 3 columns and 30 px, left/right are 0/20, 10/10 and 20/0, and every
        // inner gap is 30. Integer division rounds down.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        // Only rows after the first get a top gap, so the first row touches the top edge.
        outRect.top = position >= spanCount ? spacing : 0;
    }
}
