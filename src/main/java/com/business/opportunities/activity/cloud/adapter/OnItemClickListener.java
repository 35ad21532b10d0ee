/*
 * Callback that receives the clicked item and its adapter position.
 */
package com.business.opportunities.activity.cloud.adapter;

public interface OnItemClickListener<T> {
    void itemClick(T t,int position);
}
