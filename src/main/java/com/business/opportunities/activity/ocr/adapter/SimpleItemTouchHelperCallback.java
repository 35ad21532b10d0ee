/*
 * Connects an ItemTouchHelper to an ItemTouchHelperAdapter, allowing drags in four directions with
 * swiping turned off. It forwards each move to onItemMove, calls onItemSelect when a drag starts
 * and calls onItemClear when the item is released. Long-press dragging is on by default and can be
 * switched off with setLongPressDragEnabled.
 */
package com.business.opportunities.activity.ocr.adapter;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private ItemTouchHelperAdapter mAdapter;

    private boolean isLongPressDragEnabled = true;

    public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter mAdapter) {
        this.mAdapter = mAdapter;

    }

    public void setLongPressDragEnabled(boolean enable) {
        this.isLongPressDragEnabled = enable;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Allows all four directions so grid items can move across rows and columns; swipe
            // flags are zero.
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return isLongPressDragEnabled;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcViewHolder, RecyclerView.ViewHolder targetViewHolder) {
        mAdapter.onItemMove(srcViewHolder, targetViewHolder);
        // Reports the move as done even when the adapter's bounds check skipped the swap.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // The idle state arrives when a drag ends, with no holder to scale, so only active states
        // are forwarded.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            mAdapter.onItemSelect(viewHolder);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // onItemClear calls notifyDataSetChanged, which RecyclerView rejects while computing
        // layout, so the reset is skipped in that case.
        if (!recyclerView.isComputingLayout()) {//没有在计算RecyclerView的布局
            mAdapter.onItemClear(viewHolder);
        }
    }
}
