/*
 * Connects BaseTipDialog's annotated fields and its click method to real views. The constructor
 * finds each view by id in the given source, assigns it, and routes clicks on cancel and done to
 * onViewClicked. It uses debouncing listeners, which drop rapid repeat taps. unbind undoes this by
 * setting the fields to null and removing the click listeners.
 */
package com.business.opportunities.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class BaseTipDialog_ViewBinding implements Unbinder {
  private BaseTipDialog target;

  private View cancelView;
  private View doneView;

  public BaseTipDialog_ViewBinding(BaseTipDialog target) {
    // Searches the dialog window's decor view, so the views must already be in the window content
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Matches the ButterKnife.bind(this, customView) call, so here the search runs in the inflated
   * layout before it is attached.
   */
  public BaseTipDialog_ViewBinding(final BaseTipDialog target, View source) {
    this.target = target;

    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.Tv_tip, "field 'mTvTip'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.Tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.Tv_cancel, "field 'mTvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.Tv_done, "field 'mTvDone' and method 'onViewClicked'");
    target.mTvDone = Utils.castView(view, R.id.Tv_done, "field 'mTvDone'", TextView.class);
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEtReason = Utils.findRequiredViewAsType(source, R.id.Et_reason, "field 'mEtReason'", EditText.class);
    target.mCenterView = Utils.findRequiredView(source, R.id.view, "field 'mCenterView'");
  }

  @Override
  public void unbind() {
    BaseTipDialog target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTip = null;
    target.mTvCancel = null;
    target.mTvDone = null;
    target.mEtReason = null;
    target.mCenterView = null;

    // The view references kept here let the listeners be removed after the target's fields are set
    // to null.
    cancelView.setOnClickListener(null);
    cancelView = null;
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
