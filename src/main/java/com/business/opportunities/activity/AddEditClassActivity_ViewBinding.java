/*
 * Binds the Fl_progress FrameLayout into AddEditClassActivity's mFlProgress field and clears that
 * field again on unbind.
 */
package com.business.opportunities.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class AddEditClassActivity_ViewBinding implements Unbinder {
  private AddEditClassActivity target;

  public AddEditClassActivity_ViewBinding(AddEditClassActivity target) {
    // This form binds against the window's decor view, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddEditClassActivity_ViewBinding(AddEditClassActivity target, View source) {
    this.target = target;

    target.mFlProgress = Utils.findRequiredViewAsType(source, R.id.Fl_progress, "field 'mFlProgress'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AddEditClassActivity target = this.target;
    // unbind may run only once; target is nulled below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlProgress = null;
  }
}
