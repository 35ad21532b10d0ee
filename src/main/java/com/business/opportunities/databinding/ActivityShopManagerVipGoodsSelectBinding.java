/*
 * Typed entry point for the activity_shop_manager_vip_goods_select layout, exposing fifteen of its
 * views as public final fields, among them a DrawerLayout named drawer, a NestedScrollView
 * LLRight, three EmptyRecyclerViews, a SmartRefreshLayout srl, FrameLayouts, ImageViews, TextViews
 * and a SuperTextView stvSubmit. A subclass passes all fifteen once through the protected
 * constructor, in declared order. Callers get an instance from inflate, which builds a fresh tree
 * through ViewDataBinding.inflateInternal, or from bind, which wraps an existing tree; each
 * returns the concrete binding cast to this type.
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

public abstract class ActivityShopManagerVipGoodsSelectBinding extends ViewDataBinding {
  @NonNull
  public final androidx.core.widget.NestedScrollView LLRight;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvClassify1;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvClassify2;

  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawer;

  @NonNull
  public final android.widget.FrameLayout flClassify;

  @NonNull
  public final android.widget.FrameLayout flCombo;

  @NonNull
  public final android.widget.ImageView ivFilter;

  @NonNull
  public final android.widget.ImageView ivNodata;

  @NonNull
  public final android.widget.ImageView ivSearch;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout srl;

  @NonNull
  public final com.coorchice.library.SuperTextView stvSubmit;

  @NonNull
  public final android.widget.TextView tvClassify;

  @NonNull
  public final android.widget.TextView tvCombo;

  @NonNull
  public final android.widget.TextView tvSelect;

  /**
   * Assignment is purely positional: RvClassify1, RvClassify2 and recyclerView are all
   * EmptyRecyclerView, flClassify and flCombo are both FrameLayout, and tvClassify, tvCombo and
   * tvSelect are all TextView, so swapping two same-typed arguments compiles yet wires the wrong
   * views.
   */
  protected ActivityShopManagerVipGoodsSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.core.widget.NestedScrollView LLRight,
      com.business.opportunities.customview.EmptyRecyclerView RvClassify1,
      com.business.opportunities.customview.EmptyRecyclerView RvClassify2,
      androidx.drawerlayout.widget.DrawerLayout drawer,
      android.widget.FrameLayout flClassify,
      android.widget.FrameLayout flCombo,
      android.widget.ImageView ivFilter,
      android.widget.ImageView ivNodata,
      android.widget.ImageView ivSearch,
      com.business.opportunities.customview.EmptyRecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout srl,
      com.coorchice.library.SuperTextView stvSubmit,
      android.widget.TextView tvClassify,
      android.widget.TextView tvCombo,
      android.widget.TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLRight = LLRight;
    this.RvClassify1 = RvClassify1;
    this.RvClassify2 = RvClassify2;
    this.drawer = drawer;
    this.flClassify = flClassify;
    this.flCombo = flCombo;
    this.ivFilter = ivFilter;
    this.ivNodata = ivNodata;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.srl = srl;
    this.stvSubmit = stvSubmit;
    this.tvClassify = tvClassify;
    this.tvCombo = tvCombo;
    this.tvSelect = tvSelect;
  }

  /**
   * Default-component route into the four-argument overload below; attachToRoot true adds the tree
   * to root, false lets root only provide layout parameters.
   */
  @NonNull
  public static ActivityShopManagerVipGoodsSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopManagerVipGoodsSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopManagerVipGoodsSelectBinding>inflateInternal(inflater, R.layout.activity_shop_manager_vip_goods_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopManagerVipGoodsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with no parent and attachToRoot false, so the caller must place the returned
   * root itself.
   */
  @NonNull
  @Deprecated
  public static ActivityShopManagerVipGoodsSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopManagerVipGoodsSelectBinding>inflateInternal(inflater, R.layout.activity_shop_manager_vip_goods_select, null, false, component);
  }

  /**
   * Non-deprecated bind, filling in the default component.
   */
  public static ActivityShopManagerVipGoodsSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id to ViewDataBinding.bind; the cast assumes view is the root of a tree
   * inflated from that same layout.
   */
  @Deprecated
  public static ActivityShopManagerVipGoodsSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShopManagerVipGoodsSelectBinding)bind(component, view, R.layout.activity_shop_manager_vip_goods_select);
  }
}
