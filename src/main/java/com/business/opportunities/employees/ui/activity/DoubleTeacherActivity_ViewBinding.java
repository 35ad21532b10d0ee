/*
 * Binds a two-teacher screen's views to its activity fields and sends clicks from five image views
 * to the activity's single onViewClicked(View) handler. The constructor looks up each view by id
 * under the given root, casts it and stores it on the target. For each clickable view it also
 * keeps its own reference, so unbind can detach the listener after the activity's fields are
 * cleared. unbind may run only once: it nulls the target first, so a second call throws
 * IllegalStateException.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class DoubleTeacherActivity_ViewBinding implements Unbinder {
  private DoubleTeacherActivity target;

  private View imgBackView;

  private View imgSwitchView;

  private View imgCameraView;

  private View imgLargeView;

  private View imgSmallView;

  /**
   * This constructor uses the window's decor view as the root, so the activity must call
   * setContentView before binding or the required lookups fail.
   */
  public DoubleTeacherActivity_ViewBinding(DoubleTeacherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DoubleTeacherActivity_ViewBinding(final DoubleTeacherActivity target, View source) {
    this.target = target;

    View view;
    target.mFlTeacher = Utils.findRequiredViewAsType(source, R.id.Fl_teacher, "field 'mFlTeacher'", FrameLayout.class);
    // findRequiredView throws when the id is not in the layout, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.Img_back, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = Utils.castView(view, R.id.Img_back, "field 'mImgBack'", ImageView.class);
    imgBackView = view;
    // The clicked view is passed on, so the one onViewClicked(View) handler serves all five
    // images.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlMe = Utils.findRequiredViewAsType(source, R.id.Fl_Me, "field 'mFlMe'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.Img_switch, "field 'mImgSwitch' and method 'onViewClicked'");
    target.mImgSwitch = Utils.castView(view, R.id.Img_switch, "field 'mImgSwitch'", ImageView.class);
    imgSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Img_camera, "field 'mImgCamera' and method 'onViewClicked'");
    target.mImgCamera = Utils.castView(view, R.id.Img_camera, "field 'mImgCamera'", ImageView.class);
    imgCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Img_large, "field 'mImgLarge' and method 'onViewClicked'");
    target.mImgLarge = Utils.castView(view, R.id.Img_large, "field 'mImgLarge'", ImageView.class);
    imgLargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Img_small, "field 'mImgSmall' and method 'onViewClicked'");
    target.mImgSmall = Utils.castView(view, R.id.Img_small, "field 'mImgSmall'", ImageView.class);
    imgSmallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // castView throws if the view with this id is not a FrameLayout.
    target.mLLMe = Utils.findRequiredViewAsType(source, R.id.LL_Me, "field 'mLLMe'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DoubleTeacherActivity target = this.target;
    // Clearing the target before anything else makes a repeated unbind fail fast instead of
    // touching fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlTeacher = null;
    target.mImgBack = null;
    target.mFlMe = null;
    target.mImgSwitch = null;
    target.mImgCamera = null;
    target.mImgLarge = null;
    target.mImgSmall = null;
    target.mLLMe = null;

    // Listeners are removed through the kept references, because the activity's fields are already
    // null here; this drops the anonymous listeners that hold the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgSwitchView.setOnClickListener(null);
    imgSwitchView = null;
    imgCameraView.setOnClickListener(null);
    imgCameraView = null;
    imgLargeView.setOnClickListener(null);
    imgLargeView = null;
    imgSmallView.setOnClickListener(null);
    imgSmallView = null;
  }
}
