/*
 * Callback a paged adapter invokes when it needs its next page.
 */
package com.business.opportunities.activity.card.shopsetting.adapter;

public interface OnLoadMoreListener {
    void loadMore();
}
