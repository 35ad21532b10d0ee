/*
 * Callback interface reporting a clicked item and its position.
 */
package com.business.opportunities.base;

public interface OnItemClickListener<T> {
    void onClick(int position, T t);
}
