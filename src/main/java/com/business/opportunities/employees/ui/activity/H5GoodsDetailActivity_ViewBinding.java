/*
 * Fills H5GoodsDetailActivity's two @BindView fields by looking up their ids in the given root
 * view, which defaults to the window's decor view. findRequiredViewAsType throws when a view is
 * missing or has the wrong type. unbind nulls both fields and the target, so a second call throws
 * IllegalStateException.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class H5GoodsDetailActivity_ViewBinding implements Unbinder {
  private H5GoodsDetailActivity target;

  public H5GoodsDetailActivity_ViewBinding(H5GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public H5GoodsDetailActivity_ViewBinding(H5GoodsDetailActivity target, View source) {
    this.target = target;

    target.fl_lodding = Utils.findRequiredViewAsType(source, R.id.fl_lodding, "field 'fl_lodding'", FrameLayout.class);
    target.web_modular_webview = Utils.findRequiredViewAsType(source, R.id.web_modular_webview, "field 'web_modular_webview'", WebView.class);
  }

  @Override
  public void unbind() {
    H5GoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_lodding = null;
    target.web_modular_webview = null;
  }
}
