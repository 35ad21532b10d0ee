/*
 * Gives typed access to the five views of the activity_share_information layout through public
 * final fields, among them a WebView and two FrameLayouts. It also provides static factories that
 * inflate that layout or bind an existing view. Each overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the @Deprecated variant. That variant
 * passes R.layout.activity_share_information to ViewDataBinding. Views are assigned once in the
 * constructor and read directly afterwards.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;

public abstract class ActivityShareInformationBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final TextView TvWebTitle;

  @NonNull
  public final FrameLayout flLodding;

  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final WebView webview;

  /**
   * Reserved for subclasses. The base class receives the component, root and field count first,
   * and the five views follow in this fixed parameter order.
   */
  protected ActivityShareInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseTitle_Layout LLTitle, TextView TvWebTitle, FrameLayout flLodding,
      FrameLayout flVideoContainer, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLTitle = LLTitle;
    this.TvWebTitle = TvWebTitle;
    this.flLodding = flLodding;
    this.flVideoContainer = flVideoContainer;
    this.webview = webview;
  }

  @NonNull
  public static ActivityShareInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used only for layout params when attachToRoot is false; when it is true, the
    // inflated tree is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareInformationBinding>inflateInternal(inflater, R.layout.activity_share_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: with no parent, the root element's layout_ attributes are not applied.
    return ViewDataBinding.<ActivityShareInformationBinding>inflateInternal(inflater, R.layout.activity_share_information, null, false, component);
  }

  public static ActivityShareInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_share_information.
    return (ActivityShareInformationBinding)bind(component, view, R.layout.activity_share_information);
  }
}
