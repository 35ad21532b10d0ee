/*
 * Connects LiveDialogFirstServerActivity's annotated view fields to the matching views by id, and
 * clears them again on unbind. A required view that is missing or of the wrong type causes
 * findRequiredViewAsType to fail at binding time, not later.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class LiveDialogFirstServerActivity_ViewBinding implements Unbinder {
  private LiveDialogFirstServerActivity target;

  @UiThread
  public LiveDialogFirstServerActivity_ViewBinding(LiveDialogFirstServerActivity target) {
    // With only the activity given, lookups start at the window's decor view, which contains the
    // content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveDialogFirstServerActivity_ViewBinding(LiveDialogFirstServerActivity target,
      View source) {
    this.target = target;

    // The field description string is used in the error raised when the view is missing or of the
    // wrong type.
    target.iv_attachment_web_back = Utils.findRequiredViewAsType(source, R.id.iv_attachment_web_back, "field 'iv_attachment_web_back'", ImageView.class);
    target.iv_attachment_rec_back = Utils.findRequiredViewAsType(source, R.id.iv_attachment_rec_back, "field 'iv_attachment_rec_back'", ImageView.class);
    target.iv_no_content = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'iv_no_content'", ImageView.class);
    target.ll_top_contianer = Utils.findRequiredViewAsType(source, R.id.ll_top_contianer, "field 'll_top_contianer'", RelativeLayout.class);
    target.web_modular_webview = Utils.findRequiredViewAsType(source, R.id.web_modular_webview, "field 'web_modular_webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDialogFirstServerActivity target = this.target;
    // Unbinding twice throws, because the first call has already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_attachment_web_back = null;
    target.iv_attachment_rec_back = null;
    target.iv_no_content = null;
    target.ll_top_contianer = null;
    target.web_modular_webview = null;
  }
}
