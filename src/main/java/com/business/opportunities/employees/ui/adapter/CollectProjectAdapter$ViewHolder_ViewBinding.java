/*
 * Fills the ViewHolder's five view fields from its row view and clears them again. The constructor
 * looks up each field by resource id and type, so a missing or wrongly typed view in the layout
 * fails as soon as the binding is built. unbind nulls the same fields and may run only once per
 * binding.
 */
package com.business.opportunities.employees.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class CollectProjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the ViewHolder until unbind; null afterwards marks the binding as cleared.
   */
  private CollectProjectAdapter.ViewHolder target;

  public CollectProjectAdapter$ViewHolder_ViewBinding(CollectProjectAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIvCourseItem = Utils.findRequiredViewAsType(source, R.id.iv_course_item, "field 'mIvCourseItem'", ImageView.class);
    target.mTvNewItemStartState = Utils.findRequiredViewAsType(source, R.id.tv_new_item_startState, "field 'mTvNewItemStartState'", TextView.class);
    target.mTvCourseItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_item_title, "field 'mTvCourseItemTitle'", TextView.class);
    target.mIvCourseItemIntroduce = Utils.findRequiredViewAsType(source, R.id.iv_course_item_introduce, "field 'mIvCourseItemIntroduce'", TextView.class);
    target.mIvCourseItemCount = Utils.findRequiredViewAsType(source, R.id.iv_course_item_count, "field 'mIvCourseItemCount'", TextView.class);
  }

  @Override
  public void unbind() {
    CollectProjectAdapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCourseItem = null;
    target.mTvNewItemStartState = null;
    target.mTvCourseItemTitle = null;
    target.mIvCourseItemIntroduce = null;
    target.mIvCourseItemCount = null;
  }
}
