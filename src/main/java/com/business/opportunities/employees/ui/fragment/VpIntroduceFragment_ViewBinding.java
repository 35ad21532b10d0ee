/*
 * Looks up VpIntroduceFragment's expandable course list, empty-content image and loading frame in
 * source, checking each id and view type, and assigns them to its fields. unbind nulls the same
 * three fields.
 */
package com.business.opportunities.employees.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;
import com.business.opportunities.employees.widget.AnimatedExpandableListView;

public class VpIntroduceFragment_ViewBinding implements Unbinder {
  private VpIntroduceFragment target;

  public VpIntroduceFragment_ViewBinding(VpIntroduceFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent or the view has another
    // type. The list must be an AnimatedExpandableListView because the fragment calls its animated
    // expand and collapse.
    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_course_list, "field 'listView'", AnimatedExpandableListView.class);
    target.iv_no_content = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'iv_no_content'", ImageView.class);
    target.fl_lodding = Utils.findRequiredViewAsType(source, R.id.fl_lodding, "field 'fl_lodding'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    VpIntroduceFragment target = this.target;
    // Because the first call clears target, unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.iv_no_content = null;
    target.fl_lodding = null;
  }
}
