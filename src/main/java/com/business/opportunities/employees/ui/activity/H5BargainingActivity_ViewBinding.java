/*
 * Binds H5BargainingActivity's title bar, loading frame and web view by id into its
 * package-visible fields, and nulls all three on unbind. A view that is missing or of the wrong
 * type fails at bind time.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;

public class H5BargainingActivity_ViewBinding implements Unbinder {
  private H5BargainingActivity target;

  public H5BargainingActivity_ViewBinding(H5BargainingActivity target) {
    // The decor view serves as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public H5BargainingActivity_ViewBinding(H5BargainingActivity target, View source) {
    this.target = target;

    target.tb_title_bar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tb_title_bar'", BaseTitle_Layout.class);
    target.fl_lodding = Utils.findRequiredViewAsType(source, R.id.fl_lodding, "field 'fl_lodding'", FrameLayout.class);
    target.web_modular_webview = Utils.findRequiredViewAsType(source, R.id.web_modular_webview, "field 'web_modular_webview'", WebView.class);
  }

  @Override
  public void unbind() {
    H5BargainingActivity target = this.target;
    // Guards against unbinding twice. The stored target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title_bar = null;
    target.fl_lodding = null;
    target.web_modular_webview = null;
  }
}
