/*
 * Generic over the item type, so adapters pass their own row objects without casting.
 */
package com.wj.uikit.adapter;

/**
 * Told which item was chosen, and its position.
 */
public interface OnItemClickListener<T> {
    void onClick(T t, int position);
}
