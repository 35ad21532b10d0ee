/*
 * Binds the avatar, checkbox and name fields of a LittleTalkStudentAdapter.ViewHolder by id from
 * its row view, and unbind sets them back to null. Each lookup fails when its id is missing or the
 * view has a different type. Because target is cleared first, a second unbind throws
 * IllegalStateException.
 */
package com.business.opportunities.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;
import com.business.opportunities.customview.RoundImageView;

public class LittleTalkStudentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LittleTalkStudentAdapter.ViewHolder target;

  public LittleTalkStudentAdapter$ViewHolder_ViewBinding(LittleTalkStudentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.Img_icon, "field 'mImgIcon'", RoundImageView.class);
    target.mCkState = Utils.findRequiredViewAsType(source, R.id.Ck_state, "field 'mCkState'", CheckBox.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.Tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  public void unbind() {
    LittleTalkStudentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIcon = null;
    target.mCkState = null;
    target.mTvName = null;
  }
}
