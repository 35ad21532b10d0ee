/*
 * Looks up the four @BindView fields of H5AnswerActivity from a root view and assigns them,
 * failing if any ID is absent, and nulls them again on unbind(). No click handlers are bound here,
 * because the activity sets up its own listeners.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class H5AnswerActivity_ViewBinding implements Unbinder {
  private H5AnswerActivity target;

  public H5AnswerActivity_ViewBinding(H5AnswerActivity target) {
    // The decor view is the lookup root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public H5AnswerActivity_ViewBinding(H5AnswerActivity target, View source) {
    this.target = target;

    target.fl_lodding = Utils.findRequiredViewAsType(source, R.id.fl_lodding, "field 'fl_lodding'", FrameLayout.class);
    target.ic_back = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'ic_back'", ImageView.class);
    target.fl_webContainer = Utils.findRequiredViewAsType(source, R.id.fl_webContainer, "field 'fl_webContainer'", FrameLayout.class);
    target.web_answer_detail = Utils.findRequiredViewAsType(source, R.id.web_answer_detail, "field 'web_answer_detail'", WebView.class);
  }

  @Override
  public void unbind() {
    H5AnswerActivity target = this.target;
    // Calling unbind() twice throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_lodding = null;
    target.ic_back = null;
    target.fl_webContainer = null;
    target.web_answer_detail = null;
  }
}
