/*
 * Wires each view field of AccordingCoursewareAdapter.ViewHolder to its view by resource id when
 * constructed, and nulls those fields again on unbind. The adapter's ViewHolder reaches this class
 * through ButterKnife.bind.
 */
package com.business.opportunities.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class AccordingCoursewareAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AccordingCoursewareAdapter.ViewHolder target;

  @UiThread
  public AccordingCoursewareAdapter$ViewHolder_ViewBinding(AccordingCoursewareAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with a message naming the field, if the id is missing from the item
    // layout or the view has a different type.
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.Img_cover, "field 'mImgCover'", ImageView.class);
    target.mTvCourseWareName = Utils.findRequiredViewAsType(source, R.id.Tv_courseWareName, "field 'mTvCourseWareName'", TextView.class);
    target.mTvCourseName = Utils.findRequiredViewAsType(source, R.id.Tv_courseName, "field 'mTvCourseName'", TextView.class);
    target.mTvSignInNum = Utils.findRequiredViewAsType(source, R.id.Tv_signInNum, "field 'mTvSignInNum'", TextView.class);
    target.mTvSignNum = Utils.findRequiredViewAsType(source, R.id.Tv_signNum, "field 'mTvSignNum'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.Tv_time, "field 'mTvTime'", TextView.class);
    target.mTvPercent = Utils.findRequiredViewAsType(source, R.id.Tv_percent, "field 'mTvPercent'", TextView.class);
    target.mPb = Utils.findRequiredViewAsType(source, R.id.Pb, "field 'mPb'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccordingCoursewareAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields lets a repeated unbind be detected by the check above.
    this.target = null;

    target.mImgCover = null;
    target.mTvCourseWareName = null;
    target.mTvCourseName = null;
    target.mTvSignInNum = null;
    target.mTvSignNum = null;
    target.mTvTime = null;
    target.mTvPercent = null;
    target.mPb = null;
  }
}
