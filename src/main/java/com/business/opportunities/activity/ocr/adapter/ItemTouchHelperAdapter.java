/*
 * Receives the drag events that SimpleItemTouchHelperCallback forwards: a move between two
 * holders, an item being picked up, and its release.
 */
package com.business.opportunities.activity.ocr.adapter;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchHelperAdapter {

    void onItemMove(RecyclerView.ViewHolder srcViewHolder, RecyclerView.ViewHolder targetViewHolder);
    void onItemSelect(RecyclerView.ViewHolder viewHolder);
    void onItemDissmiss(RecyclerView.ViewHolder viewHolder);
    void onItemClear(RecyclerView.ViewHolder viewHolder);

}
