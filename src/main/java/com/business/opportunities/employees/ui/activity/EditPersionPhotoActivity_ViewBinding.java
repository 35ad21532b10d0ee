/*
 * Connects the portrait image view to its activity field and forwards clicks on the surrounding
 * row to onViewClicked(), which takes no argument. Only the row's view is kept, so unbind can
 * detach its listener; unbind throws if it is called twice.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class EditPersionPhotoActivity_ViewBinding implements Unbinder {
  private EditPersionPhotoActivity target;

  private View llPhotoUpdatePortraitView;

  public EditPersionPhotoActivity_ViewBinding(EditPersionPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditPersionPhotoActivity_ViewBinding(final EditPersionPhotoActivity target, View source) {
    this.target = target;

    View view;
    target.iv_photo_update_portrait = Utils.findRequiredViewAsType(source, R.id.iv_photo_update_portrait, "field 'iv_photo_update_portrait'", ImageView.class);
    // The row is looked up only to attach the click listener and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.ll_photo_update_portrait, "method 'onViewClicked'");
    llPhotoUpdatePortraitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EditPersionPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_photo_update_portrait = null;

    llPhotoUpdatePortraitView.setOnClickListener(null);
    llPhotoUpdatePortraitView = null;
  }
}
