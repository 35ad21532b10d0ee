/*
 * Binds MainClassifyDialog's close button, list and Done label from a source view and routes both
 * clicks to the dialog's onViewClicked. The dialog's ButterKnife.bind(this, customView) reaches
 * the two-argument constructor with the inflated layout as the source. unbind() undoes each
 * assignment.
 */
package com.business.opportunities.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class MainClassifyDialog_ViewBinding implements Unbinder {
  private MainClassifyDialog target;

  private View imgCloseView;

  private View doneView;

  @UiThread
  public MainClassifyDialog_ViewBinding(MainClassifyDialog target) {
    // Uses the window's decor view as the source, which finds the views only after the content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainClassifyDialog_ViewBinding(final MainClassifyDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.Img_close, "field 'mImgClose' and method 'onViewClicked'");
    target.mImgClose = Utils.castView(view, R.id.Img_close, "field 'mImgClose'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRvMainclassify = Utils.findRequiredViewAsType(source, R.id.Rv_mainclassify, "field 'mRvMainclassify'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.Tv_done, "field 'mTvDone' and method 'onViewClicked'");
    target.mTvDone = Utils.castView(view, R.id.Tv_done, "field 'mTvDone'", TextView.class);
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainClassifyDialog target = this.target;
    // A second unbind() throws instead of clearing the fields twice. Afterwards neither view keeps
    // a click listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgClose = null;
    target.mRvMainclassify = null;
    target.mTvDone = null;

    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
