/*
 * An ItemTouchHelper callback that passes every drag event on to an optional listener. Each move
 * returns true, so the helper counts it as done and keeps the drag going. The listener can be set
 * at any time; without one, rows still animate while dragged but no data moves.
 */
package com.business.opportunities.customview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets the user reorder the pictures of a goods item by long-press dragging in any direction; the listener
 * (the adapter) moves the item, hears when the drag starts and ends, and when one is swiped away.
 */
public class GoodsItemTouchCallBack extends ItemTouchHelper.Callback {

    private OnItemTouchListener onItemTouchListener;

    public void setOnItemTouchListener(OnItemTouchListener onItemTouchListener) {
        this.onItemTouchListener = onItemTouchListener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Grids allow all four directions so that an item can move to a neighbour in the same row;
        // any other layout manager allows only up and down.
        int dragFlags = recyclerView.getLayoutManager() instanceof GridLayoutManager
                ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT
                : ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        // The swipe flags are 0, so no swipe direction is enabled.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        if (onItemTouchListener != null) {
            // Adapter positions of the dragged holder and of the one it is over. The listener must
            // move its data and notify the adapter to match.
            onItemTouchListener.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        }
        // Returning true tells the helper the move took place, so it looks for further targets
        // from the new position.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        if (onItemTouchListener != null) {
            onItemTouchListener.onSwiped(viewHolder.getAdapterPosition());
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // super runs first, so the helper finishes its own handling before the listener sees the
        // state: for example ACTION_STATE_DRAG when a drag starts, or ACTION_STATE_IDLE with a
        // null holder when it ends.
        super.onSelectedChanged(viewHolder, actionState);
        if (onItemTouchListener != null) {
            onItemTouchListener.onSelectedChanged(viewHolder, actionState);
        }
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // A long press starts the drag, so no drag handle is needed.
        return true;
    }

    public interface OnItemTouchListener {
        void onMove(int fromPosition, int toPosition);

        void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState);

        void onSwiped(int position);
    }
}
