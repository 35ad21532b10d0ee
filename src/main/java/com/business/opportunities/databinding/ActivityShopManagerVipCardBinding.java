/*
 * Declares the three views of the VIP-card layout and the static factories for them. Inflation
 * goes through ViewDataBinding.inflateInternal with R.layout.activity_shop_manager_vip_card. bind
 * wraps a tree already built from that layout. Overloads lacking a component forward
 * DataBindingUtil's default component. A concrete subclass supplies the title layout, pager and
 * tab RecyclerView to the protected constructor, which stores them in final fields.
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

public abstract class ActivityShopManagerVipCardBinding extends ViewDataBinding {
  /**
   * Set once from the constructor, like Vp and recycTab below.
   */
  @NonNull
  public final com.business.opportunities.customview.BaseTitle_Layout LLTitle;

  @NonNull
  public final androidx.viewpager.widget.ViewPager Vp;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycTab;

  protected ActivityShopManagerVipCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.business.opportunities.customview.BaseTitle_Layout LLTitle,
      androidx.viewpager.widget.ViewPager Vp,
      androidx.recyclerview.widget.RecyclerView recycTab) {
    // Initialises ViewDataBinding first; the field assignments follow, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLTitle = LLTitle;
    this.Vp = Vp;
    this.recycTab = recycTab;
  }

  @NonNull
  public static ActivityShopManagerVipCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopManagerVipCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies only layout parameters and receives no child.
    return ViewDataBinding.<ActivityShopManagerVipCardBinding>inflateInternal(inflater, R.layout.activity_shop_manager_vip_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopManagerVipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopManagerVipCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attachment: the tree is built detached.
    return ViewDataBinding.<ActivityShopManagerVipCardBinding>inflateInternal(inflater, R.layout.activity_shop_manager_vip_card, null, false, component);
  }

  public static ActivityShopManagerVipCardBinding bind(@NonNull View view) {
    // The result carries no @NonNull, unlike the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopManagerVipCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_shop_manager_vip_card.
    return (ActivityShopManagerVipCardBinding)bind(component, view, R.layout.activity_shop_manager_vip_card);
  }
}
