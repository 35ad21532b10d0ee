/*
 * Connects the check dialog's comment text view to its layout and releases it again. The
 * one-argument constructor searches the activity's whole decor view. unbind clears the field and
 * may run only once, because a second call throws IllegalStateException.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class SubmitJobCheckDialogActivity_ViewBinding implements Unbinder {
  private SubmitJobCheckDialogActivity target;

  public SubmitJobCheckDialogActivity_ViewBinding(SubmitJobCheckDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubmitJobCheckDialogActivity_ViewBinding(SubmitJobCheckDialogActivity target, View source) {
    this.target = target;

    // The lookup fails with the quoted description if the id is missing or the view is not a
    // TextView.
    target.et_submit_content = Utils.findRequiredViewAsType(source, R.id.et_submit_content, "field 'et_submit_content'", TextView.class);
  }

  @Override
  public void unbind() {
    SubmitJobCheckDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_submit_content = null;
  }
}
