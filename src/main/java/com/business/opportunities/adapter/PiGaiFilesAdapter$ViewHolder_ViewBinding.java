/*
 * Connects a PiGaiFilesAdapter.ViewHolder to its item view. The constructor looks up four views by
 * id and assigns them to the holder's fields, and findRequiredViewAsType uses the quoted field
 * description in its error message when a view is missing or has the wrong type. unbind nulls
 * those fields and the target reference.
 */
package com.business.opportunities.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;

import pl.droidsonroids.gif.GifImageView;

public class PiGaiFilesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PiGaiFilesAdapter.ViewHolder target;

  @UiThread
  public PiGaiFilesAdapter$ViewHolder_ViewBinding(PiGaiFilesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIvGridViewItem = Utils.findRequiredViewAsType(source, R.id.iv_gridView_item, "field 'mIvGridViewItem'", GifImageView.class);
    target.mIvGridViewOnther = Utils.findRequiredViewAsType(source, R.id.iv_gridView_onther, "field 'mIvGridViewOnther'", ImageView.class);
    target.mFlGridViewOnther = Utils.findRequiredViewAsType(source, R.id.fl_gridView_onther, "field 'mFlGridViewOnther'", FrameLayout.class);
    target.mIvSubmitPhotoClose = Utils.findRequiredViewAsType(source, R.id.iv_submit_photo_close, "field 'mIvSubmitPhotoClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PiGaiFilesAdapter.ViewHolder target = this.target;
    // Because target is cleared after the first unbind, a second unbind call throws instead of
    // quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvGridViewItem = null;
    target.mIvGridViewOnther = null;
    target.mFlGridViewOnther = null;
    target.mIvSubmitPhotoClose = null;
  }
}
