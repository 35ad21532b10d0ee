/*
 * Attaches the picture view and the edit-icon view of an image row to a
 * HomeWorkMyDetailImgsAdapter.ViewHolder. unbind releases both fields once and throws if it is
 * called again.
 */
package com.business.opportunities.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class HomeWorkMyDetailImgsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeWorkMyDetailImgsAdapter.ViewHolder target;

  @UiThread
  public HomeWorkMyDetailImgsAdapter$ViewHolder_ViewBinding(
      HomeWorkMyDetailImgsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both IDs must be present in the row as ImageViews, or the lookup throws with the quoted
    // field name in its message.
    target.mImgPic = Utils.findRequiredViewAsType(source, R.id.Img_pic, "field 'mImgPic'", ImageView.class);
    target.mImgEdit = Utils.findRequiredViewAsType(source, R.id.Img_edit, "field 'mImgEdit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWorkMyDetailImgsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgPic = null;
    target.mImgEdit = null;
  }
}
