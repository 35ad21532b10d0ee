/*
 * Binds WelcomeActivity's fl_webContainer from a given view, which defaults to the window's decor
 * view. unbind clears both the field and the stored target.
 */
package com.business.opportunities.employees;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    // Fails at bind time if the layout has no view with this id or the view is not a FrameLayout.
    target.fl_webContainer = Utils.findRequiredViewAsType(source, R.id.fl_webContainer, "field 'fl_webContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    // Nulling target makes a second unbind call throw instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_webContainer = null;
  }
}
