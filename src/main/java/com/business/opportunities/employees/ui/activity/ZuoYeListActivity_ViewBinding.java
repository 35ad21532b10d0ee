/*
 * Connects ZuoYeListActivity's five view fields to the views in its layout and clears them again
 * on unbind, with the same lookup and type checks as the attachment screen's binding.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ZuoYeListActivity_ViewBinding implements Unbinder {
  private ZuoYeListActivity target;

  public ZuoYeListActivity_ViewBinding(ZuoYeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZuoYeListActivity_ViewBinding(ZuoYeListActivity target, View source) {
    this.target = target;

    target.lv_mlist_notices = Utils.findRequiredViewAsType(source, R.id.lv_mlist_notices, "field 'lv_mlist_notices'", ListView.class);
    target.iv_no_content = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'iv_no_content'", ImageView.class);
    target.iv_answer_search = Utils.findRequiredViewAsType(source, R.id.iv_answer_search, "field 'iv_answer_search'", ImageView.class);
    target.fl_lodding = Utils.findRequiredViewAsType(source, R.id.fl_lodding, "field 'fl_lodding'", FrameLayout.class);
    // The field mSrf is bound from the id srf; here the field name and the id differ.
    target.mSrf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'mSrf'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ZuoYeListActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_mlist_notices = null;
    target.iv_no_content = null;
    target.iv_answer_search = null;
    target.fl_lodding = null;
    target.mSrf = null;
  }
}
