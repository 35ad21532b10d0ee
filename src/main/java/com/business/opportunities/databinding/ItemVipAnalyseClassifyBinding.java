/*
 * Gives typed access to the two id'd views of the item_vip_analyse_classify layout, TvClient and
 * TvColor, and the static ways to create a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view that is already
 * inflated. In both cases the data binding library builds the concrete subclass, whose constructor
 * fills the final view fields. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemVipAnalyseClassifyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView TvClient;

  @NonNull
  public final com.coorchice.library.SuperTextView TvColor;

  /**
   * Views arrive already found by the subclass; _localFieldCount is how many observable fields the
   * subclass tracks.
   */
  protected ItemVipAnalyseClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TvClient,
      com.coorchice.library.SuperTextView TvColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvClient = TvClient;
    this.TvColor = TvColor;
  }

  @NonNull
  public static ItemVipAnalyseClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a null root, LayoutInflater takes no layout params from a parent and ignores
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipAnalyseClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipAnalyseClassifyBinding>inflateInternal(inflater, R.layout.item_vip_analyse_classify, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipAnalyseClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipAnalyseClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Never attaches, so the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<ItemVipAnalyseClassifyBinding>inflateInternal(inflater, R.layout.item_vip_analyse_classify, null, false, component);
  }

  public static ItemVipAnalyseClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipAnalyseClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVipAnalyseClassifyBinding)bind(component, view, R.layout.item_vip_analyse_classify);
  }
}
