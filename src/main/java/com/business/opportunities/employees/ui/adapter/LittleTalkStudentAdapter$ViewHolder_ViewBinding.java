/*
 * Looks up the student row's round avatar image and name text in the inflated view, assigns them
 * to the holder, and clears both on unbind.
 */
package com.business.opportunities.employees.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;
import com.business.opportunities.employees.widget.RoundImageView;

public class LittleTalkStudentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LittleTalkStudentAdapter.ViewHolder target;

  @UiThread
  public LittleTalkStudentAdapter$ViewHolder_ViewBinding(LittleTalkStudentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the field name when the id is missing from the row or has another
    // view type.
    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.Img_icon, "field 'mImgIcon'", RoundImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.Tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  public void unbind() {
    LittleTalkStudentAdapter.ViewHolder target = this.target;
    // Unbinding twice throws because the first call has already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIcon = null;
    target.mTvName = null;
  }
}
