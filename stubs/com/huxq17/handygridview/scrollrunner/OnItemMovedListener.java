// Stand-in for HandyGridView (com.huxq17.handygridview): the adapter side of drag reordering: told
// each move (and expected to move its item), and asked which items may not move.
package com.huxq17.handygridview.scrollrunner;

public interface OnItemMovedListener {
    void onItemMoved(int from, int to);

    boolean isFixed(int position);
}
