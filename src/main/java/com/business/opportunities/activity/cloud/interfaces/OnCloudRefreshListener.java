/*
 * Callback interface that hands a chosen sort option to a listener for refreshing.
 */
package com.business.opportunities.activity.cloud.interfaces;

import com.business.opportunities.activity.cloud.pop.SortSelectPop;

public interface OnCloudRefreshListener {
    void onRefresh(SortSelectPop.SortSelectBean sortSelectBean);
}
