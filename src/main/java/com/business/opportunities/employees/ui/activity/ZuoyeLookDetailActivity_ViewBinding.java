/*
 * Binds the eleven view fields of ZuoyeLookDetailActivity to their layout views by resource id,
 * and can clear them again. The one-argument constructor passes the window's decor view as the
 * root to the two-argument one, which looks up and casts every view. unbind releases the activity
 * and nulls the same fields; a second call throws. The fields set here must match the activity's
 * bound fields, including the three for the user's own answer: its text, images and files.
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

public class ZuoyeLookDetailActivity_ViewBinding implements Unbinder {
  private ZuoyeLookDetailActivity target;

  public ZuoyeLookDetailActivity_ViewBinding(ZuoyeLookDetailActivity target) {
    // The content view must be set first, since the search covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ZuoyeLookDetailActivity_ViewBinding(ZuoyeLookDetailActivity target, View source) {
    this.target = target;

    target.tb_title_bar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tb_title_bar'", BaseTitle_Layout.class);
    target.tv_zuoye_detail_title = Utils.findRequiredViewAsType(source, R.id.tv_zuoye_detail_title, "field 'tv_zuoye_detail_title'", TextView.class);
    // If the id is missing or the view is of another class, this lookup fails with the field name
    // in its message.
    target.tv_zuoye_my_answer = Utils.findRequiredViewAsType(source, R.id.tv_zuoye_my_answer, "field 'tv_zuoye_my_answer'", TextView.class);
    target.tv_zuoye_detail_teacher = Utils.findRequiredViewAsType(source, R.id.tv_zuoye_detail_teacher, "field 'tv_zuoye_detail_teacher'", TextView.class);
    target.tv_zuoye_detail_time = Utils.findRequiredViewAsType(source, R.id.tv_zuoye_detail_time, "field 'tv_zuoye_detail_time'", TextView.class);
    target.tv_zuoye_detail_detail = Utils.findRequiredViewAsType(source, R.id.tv_zuoye_detail_detail, "field 'tv_zuoye_detail_detail'", TextView.class);
    target.tv_submit_job = Utils.findRequiredViewAsType(source, R.id.tv_submit_job, "field 'tv_submit_job'", TextView.class);
    target.gv_zuoye_imgs = Utils.findRequiredViewAsType(source, R.id.gv_zuoye_imgs, "field 'gv_zuoye_imgs'", GridView.class);
    target.lv_zuoye_docs = Utils.findRequiredViewAsType(source, R.id.lv_zuoye_docs, "field 'lv_zuoye_docs'", ListView.class);
    target.gv_zuoye_my_imgs = Utils.findRequiredViewAsType(source, R.id.gv_zuoye_my_imgs, "field 'gv_zuoye_my_imgs'", GridView.class);
    target.lv_zuoye_my_docs = Utils.findRequiredViewAsType(source, R.id.lv_zuoye_my_docs, "field 'lv_zuoye_my_docs'", ListView.class);
  }

  @Override
  public void unbind() {
    ZuoyeLookDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeat call fails the check above instead of
    // clearing twice.
    this.target = null;

    target.tb_title_bar = null;
    target.tv_zuoye_detail_title = null;
    target.tv_zuoye_my_answer = null;
    target.tv_zuoye_detail_teacher = null;
    target.tv_zuoye_detail_time = null;
    target.tv_zuoye_detail_detail = null;
    target.tv_submit_job = null;
    target.gv_zuoye_imgs = null;
    target.lv_zuoye_docs = null;
    target.gv_zuoye_my_imgs = null;
    target.lv_zuoye_my_docs = null;
  }
}
