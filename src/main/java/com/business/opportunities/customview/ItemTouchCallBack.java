/*
 * An ItemTouchHelper callback that sends drag events on to an optional listener. It allows all
 * four drag directions for any layout manager and sets no swipe flags. On drop, clearView runs the
 * helper's own cleanup and then resets the row's scale to 1.
 */
package com.business.opportunities.customview;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets the rows of a list or grid be dragged to another place; the adapter, as the listener, moves
 * its data. Rows are not swiped away.
 */
public class ItemTouchCallBack extends ItemTouchHelper.Callback {
    private OnItemTouchListener onItemTouchListener;

    public interface OnItemTouchListener {
        void onMove(int fromPosition, int toPosition);

        void onSwiped(int position);

        void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState);
    }

    public void setOnItemTouchListener(OnItemTouchListener onItemTouchListener) {
        this.onItemTouchListener = onItemTouchListener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // The swipe flags are 0, so no swipe direction is enabled.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        if (onItemTouchListener != null) {
            // Adapter positions of the dragged holder and its target. The listener must move its
            // data and notify the adapter to match.
            onItemTouchListener.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        }
        // Returning true makes the helper accept the move and keep tracking from the new position.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (onItemTouchListener != null) {
            onItemTouchListener.onSwiped(viewHolder.getAdapterPosition());
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // super runs first so the helper's handling is done before the listener reacts; at the end
        // of a drag the holder is null with ACTION_STATE_IDLE.
        super.onSelectedChanged(viewHolder, actionState);
        if (onItemTouchListener != null) {
            onItemTouchListener.onSelectedChanged(viewHolder, actionState);
        }
    }

    /** The dropped row goes back to its size (the listener enlarges it while it is dragged). */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // The reset matters because the holder's view is reused for other rows; left scaled up, it
        // would show enlarged in another place.
        viewHolder.itemView.setScaleX(1f);
        viewHolder.itemView.setScaleY(1f);
    }
}
