/*
 * Binds the four TextView fields of SignMultiChooseActivity to views found by id under a root
 * view, and nulls them again on unbind. The one-argument constructor searches the activity's
 * window decor view, while the two-argument one searches any given root; unbind may run only once.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class SignMultiChooseActivity_ViewBinding implements Unbinder {
  private SignMultiChooseActivity target;

  public SignMultiChooseActivity_ViewBinding(SignMultiChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignMultiChooseActivity_ViewBinding(SignMultiChooseActivity target, View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType fails with the quoted field name when the id
    // is absent or the view is not a TextView.
    target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    target.tv_current_time = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tv_current_time'", TextView.class);
    target.tv_lianxu_day = Utils.findRequiredViewAsType(source, R.id.tv_lianxu_day, "field 'tv_lianxu_day'", TextView.class);
    target.tv_bg_month = Utils.findRequiredViewAsType(source, R.id.tv_bg_month, "field 'tv_bg_month'", TextView.class);
  }

  @Override
  public void unbind() {
    SignMultiChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sign = null;
    target.tv_current_time = null;
    target.tv_lianxu_day = null;
    target.tv_bg_month = null;
  }
}
