// Stand-in for DragFlowLayout (com.heaven7.android.dragflowlayout): makes the view of each item
// of a DragFlowLayout and reads the item back from its view.
package com.heaven7.android.dragflowlayout;

import android.view.View;

public abstract class DragAdapter<T> {

    public abstract int getItemLayoutId();

    /** Fills the item's view; dragState is DragFlowLayout.DRAG_STATE_IDLE or DRAG_STATE_DRAGGING. */
    public abstract void onBindData(View itemView, int dragState, T data);

    public abstract T getData(View itemView);
}
