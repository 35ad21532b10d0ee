/*
 * Binds the two FrameLayout fields of H5ShoppingCourseActivity to the views with matching ids
 * under a root view, and nulls them again on unbind. One instance serves one activity, and it can
 * be unbound only once.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class H5ShoppingCourseActivity_ViewBinding implements Unbinder {
  private H5ShoppingCourseActivity target;

  public H5ShoppingCourseActivity_ViewBinding(H5ShoppingCourseActivity target) {
    // The window's decor view is the search root, so this constructor must run after the content
    // view is set, or the lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  public H5ShoppingCourseActivity_ViewBinding(H5ShoppingCourseActivity target, View source) {
    this.target = target;

    target.fl_lodding = Utils.findRequiredViewAsType(source, R.id.fl_lodding, "field 'fl_lodding'", FrameLayout.class);
    target.fl_webContainer = Utils.findRequiredViewAsType(source, R.id.fl_webContainer, "field 'fl_webContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    H5ShoppingCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_lodding = null;
    target.fl_webContainer = null;
  }
}
