/*
 * Binds and releases the search bar field of SearchAttendanceActivity: the constructor finds the
 * view by id in the given root and assigns it, and unbind clears it.
 */
package com.business.opportunities.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;
import com.business.opportunities.employees.customview.Search_Linear;

public class SearchAttendanceActivity_ViewBinding implements Unbinder {
  private SearchAttendanceActivity target;

  @UiThread
  public SearchAttendanceActivity_ViewBinding(SearchAttendanceActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchAttendanceActivity_ViewBinding(SearchAttendanceActivity target, View source) {
    this.target = target;

    target.mLLSearch = Utils.findRequiredViewAsType(source, R.id.LL_search, "field 'mLLSearch'", Search_Linear.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAttendanceActivity target = this.target;
    // A second unbind call throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLLSearch = null;
  }
}
