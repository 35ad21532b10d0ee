/*
 * Connects each view field of a HomeWorkListAdapter.ViewHolder to the matching child of a row
 * view, and later releases those fields. The constructor runs first: it records the holder as
 * target and fills its ten fields. unbind then clears the same fields and forgets the target, so
 * each instance serves one holder exactly once.
 */
package com.business.opportunities.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class HomeWorkListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeWorkListAdapter.ViewHolder target;

  @UiThread
  public HomeWorkListAdapter$ViewHolder_ViewBinding(HomeWorkListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the row by ID and casts the view to the field's type. A missing ID or a
    // wrong view type fails with an exception whose message names the field from the quoted
    // string, so the layout must contain all ten IDs.
    target.mCkHomeworkState = Utils.findRequiredViewAsType(source, R.id.Ck_homeworkState, "field 'mCkHomeworkState'", CheckBox.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.Tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvGmtCreate = Utils.findRequiredViewAsType(source, R.id.Tv_gmtCreate, "field 'mTvGmtCreate'", TextView.class);
    target.mImgMore = Utils.findRequiredViewAsType(source, R.id.Img_more, "field 'mImgMore'", ImageView.class);
    target.mTvUserCount = Utils.findRequiredViewAsType(source, R.id.Tv_userCount, "field 'mTvUserCount'", TextView.class);
    target.mPbUser = Utils.findRequiredViewAsType(source, R.id.Pb_user, "field 'mPbUser'", ProgressBar.class);
    target.mLLUser = Utils.findRequiredViewAsType(source, R.id.LL_user, "field 'mLLUser'", LinearLayout.class);
    target.mTvCheckCount = Utils.findRequiredViewAsType(source, R.id.Tv_checkCount, "field 'mTvCheckCount'", TextView.class);
    target.mPbCheck = Utils.findRequiredViewAsType(source, R.id.Pb_check, "field 'mPbCheck'", ProgressBar.class);
    target.mLLCheck = Utils.findRequiredViewAsType(source, R.id.LL_check, "field 'mLLCheck'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWorkListAdapter.ViewHolder target = this.target;
    // A second unbind call finds the target already null and throws, rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCkHomeworkState = null;
    target.mTvTitle = null;
    target.mTvGmtCreate = null;
    target.mImgMore = null;
    target.mTvUserCount = null;
    target.mPbUser = null;
    target.mLLUser = null;
    target.mTvCheckCount = null;
    target.mPbCheck = null;
    target.mLLCheck = null;
  }
}
