/*
 * Binds eleven views from an inflated course row onto the fields of a
 * CollectCourseAdapter.ViewHolder, and later clears them. The constructor finds each view by
 * resource id and casts it to the field's type. unbind nulls the same fields and can succeed only
 * once per binding.
 */
package com.business.opportunities.employees.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class CollectCourseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; set to null by unbind so that a second unbind can be
   * detected.
   */
  private CollectCourseAdapter.ViewHolder target;

  public CollectCourseAdapter$ViewHolder_ViewBinding(CollectCourseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at construction if the layout lacks the id or the view has another type;
    // the quoted field name is used in that error message.
    target.mIvCourseItem = Utils.findRequiredViewAsType(source, R.id.iv_course_item, "field 'mIvCourseItem'", ImageView.class);
    target.mTvNewItemStartState = Utils.findRequiredViewAsType(source, R.id.tv_new_item_startState, "field 'mTvNewItemStartState'", TextView.class);
    target.mTvCourseItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_item_title, "field 'mTvCourseItemTitle'", TextView.class);
    target.mIvCourseItemContent = Utils.findRequiredViewAsType(source, R.id.iv_course_item_content, "field 'mIvCourseItemContent'", TextView.class);
    target.mIvCollectImg = Utils.findRequiredViewAsType(source, R.id.iv_collect_img, "field 'mIvCollectImg'", ImageView.class);
    target.mTvClassteachername = Utils.findRequiredViewAsType(source, R.id.tv_classteachername, "field 'mTvClassteachername'", TextView.class);
    target.mLLTeacherName = Utils.findRequiredViewAsType(source, R.id.LL_teacherName, "field 'mLLTeacherName'", LinearLayout.class);
    target.mTvCollectTime = Utils.findRequiredViewAsType(source, R.id.tv_collect_time, "field 'mTvCollectTime'", TextView.class);
    target.mLLCollectTime = Utils.findRequiredViewAsType(source, R.id.LL_collectTime, "field 'mLLCollectTime'", LinearLayout.class);
    target.mIvCourseItemIntroduce = Utils.findRequiredViewAsType(source, R.id.iv_course_item_introduce, "field 'mIvCourseItemIntroduce'", TextView.class);
    target.mIvCourseItemCount = Utils.findRequiredViewAsType(source, R.id.iv_course_item_count, "field 'mIvCourseItemCount'", TextView.class);
  }

  @Override
  public void unbind() {
    CollectCourseAdapter.ViewHolder target = this.target;
    // A second call throws instead of silently doing nothing, because the first call already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are nulled, which marks this binding as spent.
    this.target = null;

    // Nulling every bound field drops the holder's references to the row's views.
    target.mIvCourseItem = null;
    target.mTvNewItemStartState = null;
    target.mTvCourseItemTitle = null;
    target.mIvCourseItemContent = null;
    target.mIvCollectImg = null;
    target.mTvClassteachername = null;
    target.mLLTeacherName = null;
    target.mTvCollectTime = null;
    target.mLLCollectTime = null;
    target.mIvCourseItemIntroduce = null;
    target.mIvCourseItemCount = null;
  }
}
