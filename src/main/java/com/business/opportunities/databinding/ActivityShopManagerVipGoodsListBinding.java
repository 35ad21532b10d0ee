/*
 * Typed entry point for the activity_shop_manager_vip_goods_list layout, holding five of its views
 * as public final fields: the ivAdd, ivNodata and ivSearch ImageViews, the EmptyRecyclerView
 * recyclerView and the SmartRefreshLayout srl. A subclass supplies them once through the protected
 * constructor; callers obtain an instance from inflate, which builds a new tree through
 * ViewDataBinding.inflateInternal, or from bind, which wraps a tree already inflated from this
 * layout.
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

public abstract class ActivityShopManagerVipGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAdd;

  @NonNull
  public final android.widget.ImageView ivNodata;

  @NonNull
  public final android.widget.ImageView ivSearch;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout srl;

  /**
   * ivAdd, ivNodata and ivSearch share a type, so only argument position keeps them apart; a
   * subclass that swaps two of them still compiles but binds the wrong views.
   */
  protected ActivityShopManagerVipGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAdd,
      android.widget.ImageView ivNodata,
      android.widget.ImageView ivSearch,
      com.business.opportunities.customview.EmptyRecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivNodata = ivNodata;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.srl = srl;
  }

  /**
   * Uses DataBindingUtil's default component and defers to the four-argument overload.
   */
  @NonNull
  public static ActivityShopManagerVipGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopManagerVipGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopManagerVipGoodsListBinding>inflateInternal(inflater, R.layout.activity_shop_manager_vip_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopManagerVipGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and never attaches, leaving the caller to place the returned root.
   */
  @NonNull
  @Deprecated
  public static ActivityShopManagerVipGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopManagerVipGoodsListBinding>inflateInternal(inflater, R.layout.activity_shop_manager_vip_goods_list, null, false, component);
  }

  public static ActivityShopManagerVipGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id to ViewDataBinding.bind and casts what comes back to this type.
   */
  @Deprecated
  public static ActivityShopManagerVipGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShopManagerVipGoodsListBinding)bind(component, view, R.layout.activity_shop_manager_vip_goods_list);
  }
}
