/*
 * Callback reporting a select-all toggle as a single boolean flag.
 */
package com.business.opportunities.activity.cloud.interfaces;

public interface OnSelectAllListener {
    void onSelectAll(boolean isSe);
}
