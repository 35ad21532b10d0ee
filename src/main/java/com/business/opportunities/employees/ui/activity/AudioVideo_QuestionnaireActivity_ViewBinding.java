/*
 * Binds the activity's three @BindView fields from a root view, which defaults to the window's
 * decor view; findRequiredViewAsType throws if an id is missing or has another view type. unbind
 * clears those fields once, and a second call throws IllegalStateException.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class AudioVideo_QuestionnaireActivity_ViewBinding implements Unbinder {
  private AudioVideo_QuestionnaireActivity target;

  public AudioVideo_QuestionnaireActivity_ViewBinding(AudioVideo_QuestionnaireActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AudioVideo_QuestionnaireActivity_ViewBinding(AudioVideo_QuestionnaireActivity target,
      View source) {
    this.target = target;

    target.lv_frg_test = Utils.findRequiredViewAsType(source, R.id.lv_frg_test, "field 'lv_frg_test'", ListView.class);
    target.iv_no_content = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'iv_no_content'", ImageView.class);
    target.web_modular_webview = Utils.findRequiredViewAsType(source, R.id.web_modular_webview, "field 'web_modular_webview'", WebView.class);
  }

  @Override
  public void unbind() {
    AudioVideo_QuestionnaireActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so any later unbind call hits the null check
    // above.
    this.target = null;

    target.lv_frg_test = null;
    target.iv_no_content = null;
    target.web_modular_webview = null;
  }
}
