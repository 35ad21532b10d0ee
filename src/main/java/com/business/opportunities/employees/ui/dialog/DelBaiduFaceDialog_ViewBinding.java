/*
 * Attaches a DelBaiduFaceDialog's cancel and done text views to its fields and sends clicks on
 * both to its one onViewClicked handler; unbind reverses this. Views are looked up under the given
 * root, so binding must come after the dialog's content is installed, and unbind may run only
 * once.
 */
package com.business.opportunities.employees.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class DelBaiduFaceDialog_ViewBinding implements Unbinder {
  private DelBaiduFaceDialog target;

  private View view7f09044c;

  private View view7f0904b5;

  public DelBaiduFaceDialog_ViewBinding(DelBaiduFaceDialog target) {
    // The window's decor view is the search root for both ids.
    this(target, target.getWindow().getDecorView());
  }

  public DelBaiduFaceDialog_ViewBinding(final DelBaiduFaceDialog target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if the id is absent, instead of leaving
    // the field null.
    view = Utils.findRequiredView(source, R.id.Tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.Tv_cancel, "field 'mTvCancel'", TextView.class);
    view7f09044c = view;
    // Both listeners call the same handler, which has to tell the two views apart by its clicked
    // argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.Tv_done, "field 'mTvDone' and method 'onViewClicked'");
    target.mTvDone = Utils.castView(view, R.id.Tv_done, "field 'mTvDone'", TextView.class);
    view7f0904b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DelBaiduFaceDialog target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCancel = null;
    target.mTvDone = null;

    // Detaching the listeners drops their references to the target.
    view7f09044c.setOnClickListener(null);
    view7f09044c = null;
    view7f0904b5.setOnClickListener(null);
    view7f0904b5 = null;
  }
}
