/*
 * Generic callback that carries a clicked or confirmed item together with its position.
 */
package com.wj.editimg.adapter;

public interface OnItemClickListener<T> {
    void onItemClick(T t, int position);
}
