/*
 * Declares typed, never-null handles for the views of fragment_shop_manager_vip_total and the
 * static ways to obtain them. Every inflate overload ends in inflateInternal with that layout id,
 * while bind wraps a view tree that already exists. Either way the library builds the concrete
 * binding, whose constructor fills the three final fields. Overloads without a component use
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

public abstract class FragmentShopManagerVipTotalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgEmpty;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  /**
   * _localFieldCount is how many observable fields the binding watches; the concrete binding
   * passes 0.
   */
  protected FragmentShopManagerVipTotalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgEmpty,
      com.business.opportunities.customview.EmptyRecyclerView RvData,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.RvData = RvData;
    this.Srf = Srf;
  }

  @NonNull
  public static FragmentShopManagerVipTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopManagerVipTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the new tree to root, while false uses root
    // only for layout params.
    return ViewDataBinding.<FragmentShopManagerVipTotalBinding>inflateInternal(inflater, R.layout.fragment_shop_manager_vip_total, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopManagerVipTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopManagerVipTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the tree is returned detached.
    return ViewDataBinding.<FragmentShopManagerVipTotalBinding>inflateInternal(inflater, R.layout.fragment_shop_manager_vip_total, null, false, component);
  }

  public static FragmentShopManagerVipTotalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopManagerVipTotalBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the cast assumes the view was inflated from this
    // layout.
    return (FragmentShopManagerVipTotalBinding)bind(component, view, R.layout.fragment_shop_manager_vip_total);
  }
}
