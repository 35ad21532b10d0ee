/*
 * Sets MyWebViewActivity's view fields from its layout and clears them again under ButterKnife's
 * Unbinder contract. The one-argument constructor looks views up under the window's decor view, so
 * it must run after the layout is set. Each lookup throws if a required id is missing or has a
 * different type.
 */
package com.business.opportunities.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.coorchice.library.SuperTextView;

public class MyWebViewActivity_ViewBinding implements Unbinder {
  private MyWebViewActivity target;

  public MyWebViewActivity_ViewBinding(MyWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyWebViewActivity_ViewBinding(MyWebViewActivity target, View source) {
    this.target = target;

    target.mMyWebView = Utils.findRequiredViewAsType(source, R.id.My_WebView, "field 'mMyWebView'", WebView.class);
    target.mLLTitle = Utils.findRequiredViewAsType(source, R.id.LL_title, "field 'mLLTitle'", BaseTitle_Layout.class);
    target.mFlLoading = Utils.findRequiredViewAsType(source, R.id.fl_lodding, "field 'mFlLoading'", FrameLayout.class);
    target.mFrTemplate = Utils.findRequiredViewAsType(source, R.id.Fr_template, "field 'mFrTemplate'", FrameLayout.class);
    target.mTvTemplate = Utils.findRequiredViewAsType(source, R.id.Tv_useTemplate, "field 'mTvTemplate'", SuperTextView.class);
      target.FrVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'FrVideoView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MyWebViewActivity target = this.target;
    // unbind works only once: target is cleared on the first call, so a second call throws instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyWebView = null;
    target.mLLTitle = null;
    target.mFlLoading = null;
    target.mFrTemplate = null;
    target.mTvTemplate = null;
    target.FrVideoView = null;
  }
}
