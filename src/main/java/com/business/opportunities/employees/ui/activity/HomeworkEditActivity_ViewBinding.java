/*
 * Connects the homework editing screen's widgets to the activity, so that the activity's fields
 * point at real views. The constructor looks up each view by resource id in a root view and
 * assigns it to the matching activity field. Seven of those views also get a click listener, and
 * every one of them forwards to the same onViewClicked method. The views with listeners are also
 * kept in this class's own fields. unbind uses those fields to clear the activity's references and
 * to remove the listeners.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.opportunities.R;
import com.business.opportunities.employees.customview.MyRadioButton;

public class HomeworkEditActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind uses this field to tell
   * whether the bindings are still live.
   */
  private HomeworkEditActivity target;

  /**
   * This field and the six below hold the views that have click listeners, so unbind can remove
   * those listeners later without looking the views up again.
   */
  private View rbPenView;

  private View rbColorpenView;

  private View rbRubberView;

  private View rbAreaView;

  private View rbClearView;

  private View llCloseView;

  private View tvDoneView;

  @UiThread
  public HomeworkEditActivity_ViewBinding(HomeworkEditActivity target) {
    // Uses the window's decor view as the lookup root, so call this after setContentView;
    // otherwise the required lookups below cannot find the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeworkEditActivity_ViewBinding(final HomeworkEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is missing from the hierarchy. The
    // description string names the field and the click method so that error message can point at
    // them.
    view = Utils.findRequiredView(source, R.id.Rb_pen, "field 'mRbPen' and method 'onViewClicked'");
    // castView checks that the found view really is a MyRadioButton and reports a wrong type using
    // the same field description.
    target.mRbPen = Utils.castView(view, R.id.Rb_pen, "field 'mRbPen'", MyRadioButton.class);
    rbPenView = view;
    // Every listener passes the clicked view itself to onViewClicked, so one handler in the
    // activity serves all seven controls. The debouncing listener drops rapid repeat clicks, so a
    // double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Rb_colorpen, "field 'mRbColorpen' and method 'onViewClicked'");
    target.mRbColorpen = Utils.castView(view, R.id.Rb_colorpen, "field 'mRbColorpen'", MyRadioButton.class);
    rbColorpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Rb_rubber, "field 'mRbRubber' and method 'onViewClicked'");
    target.mRbRubber = Utils.castView(view, R.id.Rb_rubber, "field 'mRbRubber'", MyRadioButton.class);
    rbRubberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Rb_area, "field 'mRbArea' and method 'onViewClicked'");
    target.mRbArea = Utils.castView(view, R.id.Rb_area, "field 'mRbArea'", MyRadioButton.class);
    rbAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Rb_clear, "field 'mRbClear' and method 'onViewClicked'");
    target.mRbClear = Utils.castView(view, R.id.Rb_clear, "field 'mRbClear'", MyRadioButton.class);
    rbClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are not clickable are found and type-checked in a single call, and no reference
    // to them is kept here.
    target.mRg = Utils.findRequiredViewAsType(source, R.id.Rg, "field 'mRg'", RadioGroup.class);
    target.mRvImgs = Utils.findRequiredViewAsType(source, R.id.Rv_Imgs, "field 'mRvImgs'", RecyclerView.class);
    target.mDoodleContainer = Utils.findRequiredViewAsType(source, R.id.doodle_container, "field 'mDoodleContainer'", FrameLayout.class);
    target.mLLTitle = Utils.findRequiredViewAsType(source, R.id.LL_title, "field 'mLLTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.LL_close, "field 'mLLClose' and method 'onViewClicked'");
    target.mLLClose = Utils.castView(view, R.id.LL_close, "field 'mLLClose'", LinearLayout.class);
    llCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Tv_done, "field 'mTvDone' and method 'onViewClicked'");
    target.mTvDone = Utils.castView(view, R.id.Tv_done, "field 'mTvDone'", TextView.class);
    tvDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkEditActivity target = this.target;
    // A second unbind fails here instead of trying to null fields that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so even a partly finished unbind cannot be
    // repeated.
    this.target = null;

    target.mRbPen = null;
    target.mRbColorpen = null;
    target.mRbRubber = null;
    target.mRbArea = null;
    target.mRbClear = null;
    target.mRg = null;
    target.mRvImgs = null;
    target.mDoodleContainer = null;
    target.mLLTitle = null;
    target.mLLClose = null;
    target.mTvDone = null;

    // Removing each listener stops the views from calling back into the activity once the bindings
    // end. Nulling the private reference then releases the view.
    rbPenView.setOnClickListener(null);
    rbPenView = null;
    rbColorpenView.setOnClickListener(null);
    rbColorpenView = null;
    rbRubberView.setOnClickListener(null);
    rbRubberView = null;
    rbAreaView.setOnClickListener(null);
    rbAreaView = null;
    rbClearView.setOnClickListener(null);
    rbClearView = null;
    llCloseView.setOnClickListener(null);
    llCloseView = null;
    tvDoneView.setOnClickListener(null);
    tvDoneView = null;
  }
}
