/*
 * Binds CourseListActivity's view fields to views in its layout and releases them again. The
 * two-argument constructor looks up each id under the given root and assigns the result to the
 * matching activity field; ButterKnife's required lookup fails if a view is missing or has the
 * wrong type. The one-argument constructor uses the window's decor view as that root. unbind may
 * run only once, since it nulls the stored target before clearing the fields.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;

public class CourseListActivity_ViewBinding implements Unbinder {
  private CourseListActivity target;

  public CourseListActivity_ViewBinding(CourseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseListActivity_ViewBinding(CourseListActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_course_list, "field 'listView'", ExpandableListView.class);
    target.tb_title_bar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tb_title_bar'", BaseTitle_Layout.class);
    target.iv_no_content = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'iv_no_content'", ImageView.class);
    target.mImgShare = Utils.findRequiredViewAsType(source, R.id.Img_share, "field 'mImgShare'", ImageView.class);
    target.fl_lodding = Utils.findRequiredViewAsType(source, R.id.fl_lodding, "field 'fl_lodding'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local lets the field be nulled first, so any later unbind call finds null and
    // throws instead of clearing twice.
    CourseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.tb_title_bar = null;
    target.iv_no_content = null;
    target.mImgShare = null;
    target.fl_lodding = null;
  }
}
