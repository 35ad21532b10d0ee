/*
 * Holds the five views of the seckill layout: a ViewPager, three ImageViews and a RecyclerView,
 * with no title layout field. The static inflate methods create the tree through
 * ViewDataBinding.inflateInternal with R.layout.activity_shop_manager_seckill. The bind methods
 * wrap a tree already inflated from it. Overloads without a component use DataBindingUtil's
 * default component. The concrete subclass passes the views to the protected constructor in the
 * declared parameter order.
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

public abstract class ActivityShopManagerSeckillBinding extends ViewDataBinding {
  /**
   * Pager view; this class sets no adapter on it.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager Vp;

  @NonNull
  public final android.widget.ImageView ivAdd;

  @NonNull
  public final android.widget.ImageView ivFilter;

  @NonNull
  public final android.widget.ImageView ivSearch;

  /**
   * RecyclerView held next to the pager; the two are not linked by anything in this class.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycTab;

  protected ActivityShopManagerSeckillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager.widget.ViewPager Vp,
      android.widget.ImageView ivAdd,
      android.widget.ImageView ivFilter,
      android.widget.ImageView ivSearch,
      androidx.recyclerview.widget.RecyclerView recycTab) {
    // Must run before the field assignments, because Java requires the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.Vp = Vp;
    this.ivAdd = ivAdd;
    this.ivFilter = ivFilter;
    this.ivSearch = ivSearch;
    this.recycTab = recycTab;
  }

  @NonNull
  public static ActivityShopManagerSeckillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopManagerSeckillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the tree is only measured against root's layout parameters and not
    // added to it.
    return ViewDataBinding.<ActivityShopManagerSeckillBinding>inflateInternal(inflater, R.layout.activity_shop_manager_seckill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopManagerSeckillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopManagerSeckillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no container layout parameters.
    return ViewDataBinding.<ActivityShopManagerSeckillBinding>inflateInternal(inflater, R.layout.activity_shop_manager_seckill, null, false, component);
  }

  public static ActivityShopManagerSeckillBinding bind(@NonNull View view) {
    // Unlike inflate, this overload carries no @NonNull on its result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopManagerSeckillBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts on the assumption that the view was inflated from activity_shop_manager_seckill.
    return (ActivityShopManagerSeckillBinding)bind(component, view, R.layout.activity_shop_manager_seckill);
  }
}
