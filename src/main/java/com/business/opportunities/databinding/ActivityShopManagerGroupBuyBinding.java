/*
 * Declares typed references to the six views of the group-buy layout, plus static factories that
 * inflate that layout or bind an existing view to it. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * hand R.layout.activity_shop_manager_group_buy to ViewDataBinding. A subclass supplies the
 * concrete views through the protected constructor.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.customview.NoSwipeViewPager;

public abstract class ActivityShopManagerGroupBuyBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final NoSwipeViewPager Vp;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final EmptyRecyclerView recycTab;

  /**
   * Each argument is stored unchanged in its final field, so callers must pass the views in this
   * exact order; _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected ActivityShopManagerGroupBuyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseTitle_Layout LLTitle, NoSwipeViewPager Vp, ImageView ivFilter,
      ImageView ivSearch, ImageView ivSetting, EmptyRecyclerView recycTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLTitle = LLTitle;
    this.Vp = Vp;
    this.ivFilter = ivFilter;
    this.ivSearch = ivSearch;
    this.ivSetting = ivSetting;
    this.recycTab = recycTab;
  }

  @NonNull
  public static ActivityShopManagerGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any component set through DataBindingUtil applies to this
    // inflation as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopManagerGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopManagerGroupBuyBinding>inflateInternal(inflater, R.layout.activity_shop_manager_group_buy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopManagerGroupBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // This forwards with a null parent and attachToRoot false, so the returned root view is
    // detached and has no layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopManagerGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShopManagerGroupBuyBinding>inflateInternal(inflater, R.layout.activity_shop_manager_group_buy, null, false, component);
  }

  public static ActivityShopManagerGroupBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopManagerGroupBuyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id to this class.
    return (ActivityShopManagerGroupBuyBinding)bind(component, view, R.layout.activity_shop_manager_group_buy);
  }
}
