/*
 * Exposes the eight id'd views of the fragment_shop_manager_group_buy_total layout as final public
 * fields: an ImageView, an EmptyRecyclerView, a SmartRefreshLayout and five TextViews. Instances
 * are obtained only through the static inflate and bind methods, which route through
 * ViewDataBinding so that a concrete subclass fills the fields. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that accept one, so
 * behaviour is the same whichever entry point is used.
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

/**
 * Callers hold this abstract type. The object returned by inflate or bind is a concrete subclass
 * built by the data binding library.
 */
public abstract class FragmentShopManagerGroupBuyTotalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgEmpty;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  @NonNull
  public final android.widget.TextView TvDealSum;

  @NonNull
  public final android.widget.TextView TvGroupFoundCount;

  @NonNull
  public final android.widget.TextView TvOrderCount;

  @NonNull
  public final android.widget.TextView TvPeopleCount;

  @NonNull
  public final android.widget.TextView TvProportion;

  /**
   * Assigns the views exactly as received, in parameter order. The subclass must pass them in the
   * same order as these fields, or a TextView could land in the wrong field without any cast
   * failing, since five of them share a type.
   */
  protected FragmentShopManagerGroupBuyTotalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgEmpty,
      com.business.opportunities.customview.EmptyRecyclerView RvData,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf,
      android.widget.TextView TvDealSum,
      android.widget.TextView TvGroupFoundCount,
      android.widget.TextView TvOrderCount,
      android.widget.TextView TvPeopleCount,
      android.widget.TextView TvProportion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.RvData = RvData;
    this.Srf = Srf;
    this.TvDealSum = TvDealSum;
    this.TvGroupFoundCount = TvGroupFoundCount;
    this.TvOrderCount = TvOrderCount;
    this.TvPeopleCount = TvPeopleCount;
    this.TvProportion = TvProportion;
  }

  @NonNull
  public static FragmentShopManagerGroupBuyTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil.setDefaultComponent, or null when none is
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopManagerGroupBuyTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root and attaches the tree only when attachToRoot is true. A null
    // root is allowed, but then the top view gets no parent layout params.
    return ViewDataBinding.<FragmentShopManagerGroupBuyTotalBinding>inflateInternal(inflater, R.layout.fragment_shop_manager_group_buy_total, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopManagerGroupBuyTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopManagerGroupBuyTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and never attaches, leaving placement of getRoot() to the caller.
    return ViewDataBinding.<FragmentShopManagerGroupBuyTotalBinding>inflateInternal(inflater, R.layout.fragment_shop_manager_group_buy_total, null, false, component);
  }

  public static FragmentShopManagerGroupBuyTotalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopManagerGroupBuyTotalBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view tree that already exists rather than creating one. The view should be the
    // root of fragment_shop_manager_group_buy_total, since that layout id drives the lookup.
    return (FragmentShopManagerGroupBuyTotalBinding)bind(component, view, R.layout.fragment_shop_manager_group_buy_total);
  }
}
