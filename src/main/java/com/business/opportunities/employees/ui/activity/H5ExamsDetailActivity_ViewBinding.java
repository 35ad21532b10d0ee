/*
 * ButterKnife binding for H5ExamsDetailActivity: it finds the com.tencent.smtt.sdk WebView, the
 * back button and the loading overlay by id, assigns them to the target's fields, and clears them
 * again on unbind.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;
import com.tencent.smtt.sdk.WebView;

public class H5ExamsDetailActivity_ViewBinding implements Unbinder {
  private H5ExamsDetailActivity target;

  public H5ExamsDetailActivity_ViewBinding(H5ExamsDetailActivity target) {
    // The search root defaults to the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public H5ExamsDetailActivity_ViewBinding(H5ExamsDetailActivity target, View source) {
    this.target = target;

    target.web_modular_webview = Utils.findRequiredViewAsType(source, R.id.web_modular_webview, "field 'web_modular_webview'", WebView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.fl_lodding = Utils.findRequiredViewAsType(source, R.id.fl_lodding, "field 'fl_lodding'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    H5ExamsDetailActivity target = this.target;
    // Unbinding twice throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field references are dropped so the activity no longer points at these views after
    // unbinding.
    target.web_modular_webview = null;
    target.iv_back = null;
    target.fl_lodding = null;
  }
}
