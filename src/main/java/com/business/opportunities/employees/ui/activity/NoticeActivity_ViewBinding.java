/*
 * Binds the five @BindView fields of NoticeActivity to views found by id and clears them again on
 * unbind. The one-argument constructor searches the whole window from the activity's decor view,
 * while the two-argument form searches under any given root. Each lookup throws if the id is
 * missing or the view has another class, so the layout must contain all five views. unbind may be
 * called only once; a second call throws because target is already null.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.employees.widget.LoadMoreListView;
import com.liaoinstan.springview.widget.SpringView;

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  public NoticeActivity_ViewBinding(NoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoticeActivity_ViewBinding(NoticeActivity target, View source) {
    this.target = target;

    target.tb_title_bar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tb_title_bar'", BaseTitle_Layout.class);
    target.lv_mlist_notices = Utils.findRequiredViewAsType(source, R.id.lv_mlist_notices, "field 'lv_mlist_notices'", LoadMoreListView.class);
    target.iv_no_content = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'iv_no_content'", ImageView.class);
    target.fl_lodding = Utils.findRequiredViewAsType(source, R.id.fl_lodding, "field 'fl_lodding'", FrameLayout.class);
    target.sv_fresh_notice_list = Utils.findRequiredViewAsType(source, R.id.sv_fresh_notice_list, "field 'sv_fresh_notice_list'", SpringView.class);
  }

  @Override
  public void unbind() {
    NoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title_bar = null;
    target.lv_mlist_notices = null;
    target.iv_no_content = null;
    target.fl_lodding = null;
    target.sv_fresh_notice_list = null;
  }
}
