/*
 * Looks up the title bar, a "to" text, an ensure-face image and an entry-content text in a
 * CancellationFirActivity's layout and stores them in the activity's fields. The three clickable
 * views all forward clicks to the activity's single onViewClicked, which receives the clicked
 * view. unbind reverses this by nulling the fields and detaching the listeners, and may run only
 * once per binding.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;

public class CancellationFirActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value marks a binding that has already been released.
   */
  private CancellationFirActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity
   * fields are nulled.
   */
  private View tvToClickable;
  private View ivEnsurefaceClickable;
  private View entryContentClickable;

  public CancellationFirActivity_ViewBinding(CancellationFirActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public CancellationFirActivity_ViewBinding(final CancellationFirActivity target, View source) {
    this.target = target;

    // A missing view or one of the wrong type makes this lookup throw, so the layout must contain
    // every bound id.
    target.tbTitleBar = Utils.findRequiredViewAsType(source, R.id.LL_title, "field 'tbTitleBar'", BaseTitle_Layout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_to, "field 'tvTo' and method 'onViewClicked'");
    target.tvTo = Utils.castView(view, R.id.tv_to, "field 'tvTo'", TextView.class);
    tvToClickable = view;
    // The debouncing listener drops rapid repeat clicks. The shared handler must tell the three
    // views apart by the view it is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ensureface, "field 'iv_ensureface' and method 'onViewClicked'");
    target.iv_ensureface = Utils.castView(view, R.id.iv_ensureface, "field 'iv_ensureface'", ImageView.class);
    ivEnsurefaceClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.entry_content, "field 'entryContent' and method 'onViewClicked'");
    target.entryContent = Utils.castView(view, R.id.entry_content, "field 'entryContent'", TextView.class);
    entryContentClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CancellationFirActivity target = this.target;
    // Calling unbind a second time fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitleBar = null;
    target.tvTo = null;
    target.iv_ensureface = null;
    target.entryContent = null;

    // Removing the listeners stops the views from holding a reference to the released activity.
    tvToClickable.setOnClickListener(null);
    tvToClickable = null;
    ivEnsurefaceClickable.setOnClickListener(null);
    ivEnsurefaceClickable = null;
    entryContentClickable.setOnClickListener(null);
    entryContentClickable = null;
  }
}
