/*
 * Binds the four views of a PiGaiFilesAdapter row into its ViewHolder fields by id, and unbind
 * releases them again. The constructor runs when the holder calls ButterKnife.bind. unbind may be
 * called only once; a second call throws IllegalStateException.
 */
package com.business.opportunities.employees.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;

import pl.droidsonroids.gif.GifImageView;

public class PiGaiFilesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PiGaiFilesAdapter.ViewHolder target;

  public PiGaiFilesAdapter$ViewHolder_ViewBinding(PiGaiFilesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given type; the quoted
    // string names the field in that message.
    target.mIvGridViewItem = Utils.findRequiredViewAsType(source, R.id.iv_gridView_item, "field 'mIvGridViewItem'", GifImageView.class);
    target.mIvGridViewOnther = Utils.findRequiredViewAsType(source, R.id.iv_gridView_onther, "field 'mIvGridViewOnther'", ImageView.class);
    target.mFlGridViewOnther = Utils.findRequiredViewAsType(source, R.id.fl_gridView_onther, "field 'mFlGridViewOnther'", FrameLayout.class);
    target.mIvSubmitPhotoClose = Utils.findRequiredViewAsType(source, R.id.iv_submit_photo_close, "field 'mIvSubmitPhotoClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    PiGaiFilesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a repeated unbind hits the null check above.
    this.target = null;

    target.mIvGridViewItem = null;
    target.mIvGridViewOnther = null;
    target.mFlGridViewOnther = null;
    target.mIvSubmitPhotoClose = null;
  }
}
