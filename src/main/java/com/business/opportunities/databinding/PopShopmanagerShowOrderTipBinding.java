/*
 * Gives typed access to TvTip, the one id-bearing TextView of the pop_shopmanager_show_order_tip
 * layout. It also provides static factories that inflate that layout or bind to a view already
 * inflated from it. Each public overload without a component forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), and that twin calls into ViewDataBinding with
 * R.layout.pop_shopmanager_show_order_tip. The reference is filled once by the subclass in this
 * package and never changes.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public abstract class PopShopmanagerShowOrderTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView TvTip;

  /**
   * TvTip arrives already found in the inflated tree and is kept in a final field.
   */
  protected PopShopmanagerShowOrderTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvTip = TvTip;
  }

  @NonNull
  public static PopShopmanagerShowOrderTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopShopmanagerShowOrderTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true. Without attaching, root
    // still supplies layout parameters for the returned view.
    return ViewDataBinding.<PopShopmanagerShowOrderTipBinding>inflateInternal(inflater, R.layout.pop_shopmanager_show_order_tip, root, attachToRoot, component);
  }

  @NonNull
  public static PopShopmanagerShowOrderTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopShopmanagerShowOrderTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root stands alone until the caller adds it somewhere.
    return ViewDataBinding.<PopShopmanagerShowOrderTipBinding>inflateInternal(inflater, R.layout.pop_shopmanager_show_order_tip, null, false, component);
  }

  public static PopShopmanagerShowOrderTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopShopmanagerShowOrderTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a pop_shopmanager_show_order_tip inflation. The returned
    // ViewDataBinding is cast to this type.
    return (PopShopmanagerShowOrderTipBinding)bind(component, view, R.layout.pop_shopmanager_show_order_tip);
  }
}
