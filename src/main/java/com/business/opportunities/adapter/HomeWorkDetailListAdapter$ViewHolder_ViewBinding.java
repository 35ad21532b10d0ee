/*
 * Connects the four views of a homework detail row to the matching fields of
 * HomeWorkDetailListAdapter.ViewHolder, and releases them again on unbind.
 */
package com.business.opportunities.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;
import com.business.opportunities.customview.RoundImageView;

public class HomeWorkDetailListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeWorkDetailListAdapter.ViewHolder target;

  /**
   * Each lookup by id throws if the view is missing or has another type; the quoted field name is
   * used in that error message.
   */
  public HomeWorkDetailListAdapter$ViewHolder_ViewBinding(HomeWorkDetailListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.Img_icon, "field 'mImgIcon'", RoundImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.Tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSendTime = Utils.findRequiredViewAsType(source, R.id.Tv_sendTime, "field 'mTvSendTime'", TextView.class);
    target.mImgRightarrow = Utils.findRequiredViewAsType(source, R.id.Img_rightarrow, "field 'mImgRightarrow'", ImageView.class);
  }

  /**
   * Clears the fields so the holder drops its views; a second call throws because target is
   * already null.
   */
  @Override
  public void unbind() {
    HomeWorkDetailListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIcon = null;
    target.mTvTitle = null;
    target.mTvSendTime = null;
    target.mImgRightarrow = null;
  }
}
