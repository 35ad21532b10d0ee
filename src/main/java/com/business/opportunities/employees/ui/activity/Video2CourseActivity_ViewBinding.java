/*
 * ButterKnife view binding for Video2CourseActivity. The constructor looks up seven views by id
 * and assigns them straight into the activity's fields. unbind clears those same fields and
 * releases the activity, and it may be called only once.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class Video2CourseActivity_ViewBinding implements Unbinder {
  private Video2CourseActivity target;

  @UiThread
  public Video2CourseActivity_ViewBinding(Video2CourseActivity target) {
    // Uses the window's decor view as the root, so views are found anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Video2CourseActivity_ViewBinding(Video2CourseActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted text names
    // the field in that error.
    target.videoContainer = Utils.findRequiredViewAsType(source, R.id.videoContainer, "field 'videoContainer'", FrameLayout.class);
    target.tv_nofile = Utils.findRequiredViewAsType(source, R.id.tv_nofile, "field 'tv_nofile'", RelativeLayout.class);
    target.iv_nofile_back = Utils.findRequiredViewAsType(source, R.id.iv_nofile_back, "field 'iv_nofile_back'", ImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.rl_doc_not_allow_look = Utils.findRequiredViewAsType(source, R.id.rl_doc_not_allow_look, "field 'rl_doc_not_allow_look'", RelativeLayout.class);
    target.tv_retry = Utils.findRequiredViewAsType(source, R.id.tv_retry, "field 'tv_retry'", TextView.class);
    target.lv_course_list = Utils.findRequiredViewAsType(source, R.id.lv_course_list, "field 'lv_course_list'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Video2CourseActivity target = this.target;
    // A second unbind call throws, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer refers to the activity.
    this.target = null;

    target.videoContainer = null;
    target.tv_nofile = null;
    target.iv_nofile_back = null;
    target.iv_back = null;
    target.rl_doc_not_allow_look = null;
    target.tv_retry = null;
    target.lv_course_list = null;
  }
}
