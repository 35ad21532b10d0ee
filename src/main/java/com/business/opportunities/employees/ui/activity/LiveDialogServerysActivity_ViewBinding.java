/*
 * Binds the activity's six view fields by id, either from its window's decor view or from a given
 * root view, and sets them back to null in unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, which throws if the view is missing or has another type.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class LiveDialogServerysActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind so the fields can be cleared; null marks bindings that were already
   * released.
   */
  private LiveDialogServerysActivity target;

  @UiThread
  public LiveDialogServerysActivity_ViewBinding(LiveDialogServerysActivity target) {
    // Uses the decor view as the root, so any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveDialogServerysActivity_ViewBinding(LiveDialogServerysActivity target, View source) {
    this.target = target;

    target.iv_attachment_web_back = Utils.findRequiredViewAsType(source, R.id.iv_attachment_web_back, "field 'iv_attachment_web_back'", ImageView.class);
    target.iv_attachment_rec_back = Utils.findRequiredViewAsType(source, R.id.iv_attachment_rec_back, "field 'iv_attachment_rec_back'", ImageView.class);
    target.lv_frg_test = Utils.findRequiredViewAsType(source, R.id.lv_frg_test, "field 'lv_frg_test'", ListView.class);
    target.iv_no_content = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'iv_no_content'", ImageView.class);
    target.ll_top_contianer = Utils.findRequiredViewAsType(source, R.id.ll_top_contianer, "field 'll_top_contianer'", RelativeLayout.class);
    target.web_modular_webview = Utils.findRequiredViewAsType(source, R.id.web_modular_webview, "field 'web_modular_webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDialogServerysActivity target = this.target;
    // A second call to unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_attachment_web_back = null;
    target.iv_attachment_rec_back = null;
    target.lv_frg_test = null;
    target.iv_no_content = null;
    target.ll_top_contianer = null;
    target.web_modular_webview = null;
  }
}
