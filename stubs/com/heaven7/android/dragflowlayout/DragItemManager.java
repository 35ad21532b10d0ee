// Stand-in for DragFlowLayout (com.heaven7.android.dragflowlayout): the items of a DragFlowLayout,
// kept as its child views: adding an item adds its view, and the items are read from the views.
package com.heaven7.android.dragflowlayout;

import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DragItemManager {
    private final DragFlowLayout layout;

    DragItemManager(DragFlowLayout layout) {
        this.layout = layout;
    }

    @SuppressWarnings("unchecked")
    public void addItem(Object data) {
        DragAdapter adapter = layout.getDragAdapter();
        View view = LayoutInflater.from(layout.getContext()).inflate(adapter.getItemLayoutId(), layout, false);
        adapter.onBindData(view, layout.getDragState(), data);
        layout.addView(view);
    }

    public void clearItems() {
        layout.removeAllViews();
    }

    public void replaceAll(List<?> items) {
        clearItems();
        if (items != null) {
            for (Object item : items) {
                addItem(item);
            }
        }
    }

    public int getItemCount() {
        return layout.getChildCount();
    }

    /** The items in the order their views stand now. */
    @SuppressWarnings("unchecked")
    public <T> List<T> getItems() {
        List<T> items = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            items.add((T) layout.getDragAdapter().getData(layout.getChildAt(i)));
        }
        return items;
    }
}
