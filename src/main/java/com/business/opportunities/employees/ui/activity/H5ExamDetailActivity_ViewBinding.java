/*
 * ButterKnife binding for H5ExamDetailActivity: the constructor finds three required views by id
 * and assigns them to the activity's fields, and unbind clears those fields again.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class H5ExamDetailActivity_ViewBinding implements Unbinder {
  private H5ExamDetailActivity target;

  public H5ExamDetailActivity_ViewBinding(H5ExamDetailActivity target) {
    // Without an explicit root, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public H5ExamDetailActivity_ViewBinding(H5ExamDetailActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.fl_lodding = Utils.findRequiredViewAsType(source, R.id.fl_lodding, "field 'fl_lodding'", FrameLayout.class);
    target.fl_webContainer = Utils.findRequiredViewAsType(source, R.id.fl_webContainer, "field 'fl_webContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    H5ExamDetailActivity target = this.target;
    // A second unbind throws, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.fl_lodding = null;
    target.fl_webContainer = null;
  }
}
