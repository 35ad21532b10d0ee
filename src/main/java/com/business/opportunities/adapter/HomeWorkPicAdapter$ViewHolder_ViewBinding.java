/*
 * Attaches the picture, selection cover, edit icon and delete icon of a canvas row to a
 * HomeWorkPicAdapter.ViewHolder. unbind releases all four fields once and throws on a second call.
 */
package com.business.opportunities.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class HomeWorkPicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeWorkPicAdapter.ViewHolder target;

  @UiThread
  public HomeWorkPicAdapter$ViewHolder_ViewBinding(HomeWorkPicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mImgPic = Utils.findRequiredViewAsType(source, R.id.Img_pic, "field 'mImgPic'", ImageView.class);
    // The cover is looked up without a cast, because its field is a plain View. As with the other
    // lookups, a missing ID throws with the field name in the message.
    target.mViewCover = Utils.findRequiredView(source, R.id.View_cover, "field 'mViewCover'");
    target.mImgEdit = Utils.findRequiredViewAsType(source, R.id.Img_edit, "field 'mImgEdit'", ImageView.class);
    target.mImgDel = Utils.findRequiredViewAsType(source, R.id.Img_del, "field 'mImgDel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWorkPicAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgPic = null;
    target.mViewCover = null;
    target.mImgEdit = null;
    target.mImgDel = null;
  }
}
