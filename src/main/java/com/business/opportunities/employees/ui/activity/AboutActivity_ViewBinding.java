/*
 * Connects the four clickable rows in AboutActivity's layout to onViewClicked, and undoes that in
 * unbind. The constructor looks up each row in source, which is the activity's decor view by
 * default. It keeps a reference to each row and gives it a debouncing listener that passes the
 * clicked view to the activity. unbind clears the target first, then each listener and reference.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View view2131299702;

  private View view2131299701;

  private View view2131299705;

  private View view2131299700;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and names the bound method in its
    // message.
    view = Utils.findRequiredView(source, R.id.ll_discover_scan, "method 'onViewClicked'");
    view2131299705 = view;
    // The debouncing listener guards against rapid repeated clicks before forwarding the click to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_discover_broswer, "method 'onViewClicked'");
    view2131299700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_discover_invate, "method 'onViewClicked'");
    view2131299702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_discover_comment, "method 'onViewClicked'");
    view2131299701 = view;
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
    AboutActivity target = this.target;
    // A second call to unbind fails here because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listeners removes the views' references to the activity, so a view that
    // outlives the binding does not keep it alive.
    view2131299705.setOnClickListener(null);
    view2131299705 = null;
    view2131299700.setOnClickListener(null);
    view2131299700 = null;
    view2131299702.setOnClickListener(null);
    view2131299702 = null;
    view2131299701.setOnClickListener(null);
    view2131299701 = null;
  }
}
