/*
 * Finds the title text and right arrow of a classify row in the source view and stores them in the
 * holder's fields. Utils.findRequiredViewAsType fails if either id is absent or has the wrong
 * type. unbind clears both fields and forgets the holder.
 */
package com.business.opportunities.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class MainClassifyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainClassifyAdapter.ViewHolder target;

  public MainClassifyAdapter$ViewHolder_ViewBinding(MainClassifyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvClassName = Utils.findRequiredViewAsType(source, R.id.Tv_className, "field 'mTvClassName'", TextView.class);
    target.mImgRightarrow = Utils.findRequiredViewAsType(source, R.id.Img_rightarrow, "field 'mImgRightarrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainClassifyAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvClassName = null;
    target.mImgRightarrow = null;
  }
}
