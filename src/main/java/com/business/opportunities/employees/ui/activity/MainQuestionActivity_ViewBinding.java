/*
 * Looks up MainQuestionActivity's seven bound views under a root view, stores them in its fields,
 * and clears them again in unbind. It attaches no click listeners. findRequiredView throws if an
 * id is missing, and findRequiredViewAsType throws if the id is missing or its view is of the
 * wrong class.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.employees.widget.LoadMoreListView;
import com.liaoinstan.springview.widget.SpringView;

public class MainQuestionActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private MainQuestionActivity target;

  /**
   * Searches from the window's decor view, so the ids must be in the activity's content.
   */
  public MainQuestionActivity_ViewBinding(MainQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainQuestionActivity_ViewBinding(MainQuestionActivity target, View source) {
    this.target = target;

    target.mIvNoContent = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'mIvNoContent'", ImageView.class);
    target.tb_title_bar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tb_title_bar'", BaseTitle_Layout.class);
    target.fl_lodding = Utils.findRequiredViewAsType(source, R.id.fl_lodding, "field 'fl_lodding'", FrameLayout.class);
    // webLayout is a plain View field, so it is looked up without a cast.
    target.webLayout = Utils.findRequiredView(source, R.id.web_layout, "field 'webLayout'");
    target.web_modular_webview = Utils.findRequiredViewAsType(source, R.id.web_modular_webview, "field 'web_modular_webview'", WebView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'springView'", SpringView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", LoadMoreListView.class);
  }

  @Override
  public void unbind() {
    MainQuestionActivity target = this.target;
    // Throws on a second unbind instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvNoContent = null;
    target.tb_title_bar = null;
    target.fl_lodding = null;
    target.webLayout = null;
    target.web_modular_webview = null;
    target.springView = null;
    target.listView = null;
  }
}
