/*
 * Wraps the activity_shop_manager_after_sale layout and exposes ten of its child views as final
 * fields, including two EmptyRecyclerViews, a SmartRefreshLayout, a BaseTitle_Layout, TextViews,
 * LinearLayouts, an ImageView and a plain View. A subclass finds these views and hands them to the
 * protected constructor, which stores each one once. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, always with
 * R.layout.activity_shop_manager_after_sale. Overloads without a component pass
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

public abstract class ActivityShopManagerAfterSaleBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, like every field below it.
   */
  @NonNull
  public final android.widget.ImageView ImgEmpty;

  /**
   * LLState and LLType share a type, as do TvState and TvType. Only the constructor's argument
   * order keeps each pair apart.
   */
  @NonNull
  public final android.widget.LinearLayout LLState;

  @NonNull
  public final com.business.opportunities.customview.BaseTitle_Layout LLTitle;

  @NonNull
  public final android.widget.LinearLayout LLType;

  /**
   * RvData and recycTab are both EmptyRecyclerView, so they too rely on argument order rather than
   * type.
   */
  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  @NonNull
  public final android.widget.TextView TvState;

  @NonNull
  public final android.widget.TextView TvType;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView recycTab;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View viewRight;

  /**
   * The ten views arrive already found. Several parameters share a type, so a reordered call still
   * compiles but wires fields to the wrong views.
   */
  protected ActivityShopManagerAfterSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgEmpty,
      android.widget.LinearLayout LLState,
      com.business.opportunities.customview.BaseTitle_Layout LLTitle,
      android.widget.LinearLayout LLType,
      com.business.opportunities.customview.EmptyRecyclerView RvData,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf,
      android.widget.TextView TvState,
      android.widget.TextView TvType,
      com.business.opportunities.customview.EmptyRecyclerView recycTab,
      android.view.View viewRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.LLState = LLState;
    this.LLTitle = LLTitle;
    this.LLType = LLType;
    this.RvData = RvData;
    this.Srf = Srf;
    this.TvState = TvState;
    this.TvType = TvType;
    this.recycTab = recycTab;
    this.viewRight = viewRight;
  }

  @NonNull
  public static ActivityShopManagerAfterSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is null there is no parent, so attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopManagerAfterSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopManagerAfterSaleBinding>inflateInternal(inflater, R.layout.activity_shop_manager_after_sale, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopManagerAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopManagerAfterSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the root is returned detached for the caller to place.
    return ViewDataBinding.<ActivityShopManagerAfterSaleBinding>inflateInternal(inflater, R.layout.activity_shop_manager_after_sale, null, false, component);
  }

  public static ActivityShopManagerAfterSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopManagerAfterSaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_shop_manager_after_sale layout.
    return (ActivityShopManagerAfterSaleBinding)bind(component, view, R.layout.activity_shop_manager_after_sale);
  }
}
