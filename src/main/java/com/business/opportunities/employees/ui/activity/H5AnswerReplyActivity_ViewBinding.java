/*
 * Binds H5AnswerReplyActivity's package-visible web view and loading frame fields by view id, and
 * clears them on unbind. A lookup of a view that is absent or of the wrong type fails at bind
 * time.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;
import com.tencent.smtt.sdk.WebView;

public class H5AnswerReplyActivity_ViewBinding implements Unbinder {
  private H5AnswerReplyActivity target;

  public H5AnswerReplyActivity_ViewBinding(H5AnswerReplyActivity target) {
    // Uses the window's decor view as the lookup root, so binding must happen after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public H5AnswerReplyActivity_ViewBinding(H5AnswerReplyActivity target, View source) {
    this.target = target;

    target.web_answer_detail = Utils.findRequiredViewAsType(source, R.id.web_answer_detail, "field 'web_answer_detail'", WebView.class);
    target.fl_lodding = Utils.findRequiredViewAsType(source, R.id.fl_lodding, "field 'fl_lodding'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    H5AnswerReplyActivity target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web_answer_detail = null;
    target.fl_lodding = null;
  }
}
