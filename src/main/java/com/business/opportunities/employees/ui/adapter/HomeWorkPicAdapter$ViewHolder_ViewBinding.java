package com.business.opportunities.employees.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;

/**
 * ButterKnife binding that fills the ViewHolder's views; each lookup throws if its id is missing
 * from the layout.
 */
public class HomeWorkPicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeWorkPicAdapter.ViewHolder target;

  @UiThread
  public HomeWorkPicAdapter$ViewHolder_ViewBinding(HomeWorkPicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mImgPic = Utils.findRequiredViewAsType(source, R.id.Img_pic, "field 'mImgPic'", ImageView.class);
    target.mViewCover = Utils.findRequiredView(source, R.id.View_cover, "field 'mViewCover'");
    target.mImgEdit = Utils.findRequiredViewAsType(source, R.id.Img_edit, "field 'mImgEdit'", ImageView.class);
    target.mImgDel = Utils.findRequiredViewAsType(source, R.id.Img_del, "field 'mImgDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeWorkPicAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgPic = null;
    target.mViewCover = null;
    target.mImgEdit = null;
    target.mImgDel = null;
  }
}
