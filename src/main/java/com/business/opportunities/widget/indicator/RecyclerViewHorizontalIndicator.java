/*
 * Turns each horizontal scroll of a RecyclerView into a progress pair: the current scroll offset,
 * and the farthest offset possible, which is the content range minus the visible extent. Both are
 * handed to a subclass through progress.
 */
package com.business.opportunities.widget.indicator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewHorizontalIndicator extends RecyclerView.OnScrollListener {

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        int hasScrollX = recyclerView.computeHorizontalScrollOffset();

        int max = recyclerView.computeHorizontalScrollRange() - recyclerView
                .computeHorizontalScrollExtent();
        progress(max, hasScrollX);
        super.onScrolled(recyclerView, dx, dy);
    }

    public abstract void progress(int max, int progress);
}
