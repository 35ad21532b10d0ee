/*
 * Connects the fields of a ZuoyeDetailActivity to the views of its layout by resource id, and can
 * undo that link later. The one-argument constructor uses the window's decor view as the search
 * root and hands off to the two-argument one, which looks up each view and assigns it to its
 * field. unbind then nulls the same fields, and it may be called only once per binding.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;

public class ZuoyeDetailActivity_ViewBinding implements Unbinder {
  private ZuoyeDetailActivity target;

  /**
   * This searches the whole window, so setContentView must already have run before this binding is
   * built.
   */
  public ZuoyeDetailActivity_ViewBinding(ZuoyeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZuoyeDetailActivity_ViewBinding(ZuoyeDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails at once, naming the field in its message, if the id is missing under
    // source or the view is not of the stated class.
    target.tb_title_bar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tb_title_bar'", BaseTitle_Layout.class);
    target.tv_zuoye_detail_title = Utils.findRequiredViewAsType(source, R.id.tv_zuoye_detail_title, "field 'tv_zuoye_detail_title'", TextView.class);
    target.tv_zuoye_detail_teacher = Utils.findRequiredViewAsType(source, R.id.tv_zuoye_detail_teacher, "field 'tv_zuoye_detail_teacher'", TextView.class);
    target.tv_zuoye_detail_time = Utils.findRequiredViewAsType(source, R.id.tv_zuoye_detail_time, "field 'tv_zuoye_detail_time'", TextView.class);
    target.tv_zuoye_detail_detail = Utils.findRequiredViewAsType(source, R.id.tv_zuoye_detail_detail, "field 'tv_zuoye_detail_detail'", TextView.class);
    target.tv_submit_job = Utils.findRequiredViewAsType(source, R.id.tv_submit_job, "field 'tv_submit_job'", TextView.class);
    target.gv_zuoye_imgs = Utils.findRequiredViewAsType(source, R.id.gv_zuoye_imgs, "field 'gv_zuoye_imgs'", GridView.class);
    target.lv_zuoye_docs = Utils.findRequiredViewAsType(source, R.id.lv_zuoye_docs, "field 'lv_zuoye_docs'", ListView.class);
  }

  @Override
  public void unbind() {
    ZuoyeDetailActivity target = this.target;
    // This guards against a second unbind: because target is cleared first, any later call hits
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title_bar = null;
    target.tv_zuoye_detail_title = null;
    target.tv_zuoye_detail_teacher = null;
    target.tv_zuoye_detail_time = null;
    target.tv_zuoye_detail_detail = null;
    target.tv_submit_job = null;
    target.gv_zuoye_imgs = null;
    target.lv_zuoye_docs = null;
  }
}
