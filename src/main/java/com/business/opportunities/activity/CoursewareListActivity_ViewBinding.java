/*
 * Butter Knife binding that finds the required ExpandableListView in the given root view and
 * stores it in the activity's field. unbind() clears that field and drops the activity, so a
 * second unbind throws.
 */
package com.business.opportunities.activity;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class CoursewareListActivity_ViewBinding implements Unbinder {
  private CoursewareListActivity target;

  /**
   * With no root view given, the search runs over the window's decor view.
   */
  public CoursewareListActivity_ViewBinding(CoursewareListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CoursewareListActivity_ViewBinding(CoursewareListActivity target, View source) {
    this.target = target;

    target.mExListView = Utils.findRequiredViewAsType(source, R.id.Ex_listView, "field 'mExListView'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    CoursewareListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExListView = null;
  }
}
