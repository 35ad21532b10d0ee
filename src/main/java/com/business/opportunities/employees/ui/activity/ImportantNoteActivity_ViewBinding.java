/*
 * Connects three views of the notice page to the activity's fields, with no click listeners.
 * unbind clears those fields and can run only once.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class ImportantNoteActivity_ViewBinding implements Unbinder {
  private ImportantNoteActivity target;

  @UiThread
  public ImportantNoteActivity_ViewBinding(ImportantNoteActivity target) {
    // Uses the window's decor view as the lookup root, which only holds the layout after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImportantNoteActivity_ViewBinding(ImportantNoteActivity target, View source) {
    this.target = target;

    target.tvTo = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tvTo'", TextView.class);
    target.tv_contents = Utils.findRequiredViewAsType(source, R.id.tv_contents, "field 'tv_contents'", TextView.class);
    target.mViewParent = Utils.findRequiredViewAsType(source, R.id.frame_s, "field 'mViewParent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImportantNoteActivity target = this.target;
    // Calling unbind a second time throws; the target is cleared first, before its fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTo = null;
    target.tv_contents = null;
    target.mViewParent = null;
  }
}
