/*
 * Looks up the exam dialog's views under a root view and assigns them to LiveDialogExamsActivity's
 * fields; unbind clears those fields again. The one-argument constructor uses the window's decor
 * view as the root. Every lookup is required, so a missing id or a view of the wrong type fails at
 * bind time with the quoted field name in the message.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.business.opportunities.R;
import com.tencent.smtt.sdk.WebView;

/** Binds the exam dialog's back buttons, page, list, empty mark and top bar. */
public class LiveDialogExamsActivity_ViewBinding implements Unbinder {
    private LiveDialogExamsActivity target;

    @UiThread
    public LiveDialogExamsActivity_ViewBinding(LiveDialogExamsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveDialogExamsActivity_ViewBinding(final LiveDialogExamsActivity target, View source) {
        this.target = target;
        View view;
        target.iv_attachment_web_back = Utils.findRequiredViewAsType(source, R.id.iv_attachment_web_back, "field 'iv_attachment_web_back'", ImageView.class);
        target.iv_attachment_rec_back = Utils.findRequiredViewAsType(source, R.id.iv_attachment_rec_back, "field 'iv_attachment_rec_back'", ImageView.class);
        // This is the Tencent X5 WebView (com.tencent.smtt.sdk), not android.webkit.WebView.
        target.web_modular_webview = Utils.findRequiredViewAsType(source, R.id.web_modular_webview, "field 'web_modular_webview'", WebView.class);
        target.lv_frg_test = Utils.findRequiredViewAsType(source, R.id.lv_frg_test, "field 'lv_frg_test'", ListView.class);
        target.iv_no_content = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'iv_no_content'", ImageView.class);
        target.ll_top_contianer = Utils.findRequiredViewAsType(source, R.id.ll_top_contianer, "field 'll_top_contianer'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveDialogExamsActivity target = this.target;
        // Unbinding is allowed only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_attachment_web_back = null;
        target.iv_attachment_rec_back = null;
        target.web_modular_webview = null;
        target.lv_frg_test = null;
        target.iv_no_content = null;
        target.ll_top_contianer = null;
    }
}
