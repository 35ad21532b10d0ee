/*
 * Binds and releases the one image view of an images-adapter row holder. The constructor finds the
 * required view in the row and stores it on the holder, failing if the id is absent, and unbind
 * clears it.
 */
package com.business.opportunities.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class HomeWorkUserDetailImgsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeWorkUserDetailImgsAdapter.ViewHolder target;

  public HomeWorkUserDetailImgsAdapter$ViewHolder_ViewBinding(
      HomeWorkUserDetailImgsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mImgPic = Utils.findRequiredViewAsType(source, R.id.Img_pic, "field 'mImgPic'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeWorkUserDetailImgsAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgPic = null;
  }
}
