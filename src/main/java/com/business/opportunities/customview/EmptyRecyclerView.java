/*
 * Keeps the list and an outside empty view in opposite visibility, recomputed from the adapter's
 * item count. setAdapter moves the observer from the old adapter to the new one, and both
 * setAdapter and setEmptyView recheck at once. As a result, the two setters may be called in
 * either order.
 */
package com.business.opportunities.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that shows its empty view instead of itself while its adapter holds no rows.
 */
public class EmptyRecyclerView extends RecyclerView {
    private View emptyView;

    /**
     * Only change, insert and remove events trigger a recheck; moved or changed ranges keep the
     * same item count.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void checkIfEmpty() {
        // Nothing is toggled until both the empty view and an adapter exist; with a null adapter
        // both visibilities stay as they were.
        if (emptyView != null && getAdapter() != null) {
            boolean empty = getAdapter().getItemCount() == 0;
            emptyView.setVisibility(empty ? VISIBLE : GONE);
            // The list itself goes GONE when empty, so only the empty view takes up the space.
            setVisibility(empty ? GONE : VISIBLE);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        Adapter old = getAdapter();
        // Unregistering first stops an adapter that has been replaced from still toggling the
        // views.
        if (old != null) {
            old.unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        checkIfEmpty();
    }

    public View getEmptyView() {
        return emptyView;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        checkIfEmpty();
    }
}
