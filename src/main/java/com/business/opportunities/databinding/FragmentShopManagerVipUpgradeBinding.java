/*
 * Declares the typed view handles for fragment_shop_manager_vip_upgrade: five CheckBoxes, an
 * EmptyRecyclerView and a SwitchButton. It also provides static ways to get a binding for that
 * layout. inflate overloads go through inflateInternal with the layout id, and bind attaches to an
 * existing tree. In both cases the library creates the concrete binding, which fills these final
 * fields through the protected constructor. Overloads lacking a component argument supply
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

public abstract class FragmentShopManagerVipUpgradeBinding extends ViewDataBinding {
  /**
   * Each handle is assigned once in the constructor and marked never null, so callers can use it
   * directly without findViewById.
   */
  @NonNull
  public final android.widget.CheckBox llSelect1;

  @NonNull
  public final android.widget.CheckBox llSelect2;

  @NonNull
  public final android.widget.CheckBox llSelect3;

  @NonNull
  public final android.widget.CheckBox llSelectVip1;

  @NonNull
  public final android.widget.CheckBox llSelectVip2;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView recyclerView;

  @NonNull
  public final com.suke.widget.SwitchButton switchUpgrade;

  /**
   * Parameter order is fixed, because the concrete binding passes slots 1 to 7 of its mapped array
   * in this sequence. Reordering the five CheckBox parameters would still compile but silently
   * swap those fields.
   */
  protected FragmentShopManagerVipUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox llSelect1,
      android.widget.CheckBox llSelect2,
      android.widget.CheckBox llSelect3,
      android.widget.CheckBox llSelectVip1,
      android.widget.CheckBox llSelectVip2,
      com.business.opportunities.customview.EmptyRecyclerView recyclerView,
      com.suke.widget.SwitchButton switchUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSelect1 = llSelect1;
    this.llSelect2 = llSelect2;
    this.llSelect3 = llSelect3;
    this.llSelectVip1 = llSelectVip1;
    this.llSelectVip2 = llSelectVip2;
    this.recyclerView = recyclerView;
    this.switchUpgrade = switchUpgrade;
  }

  @NonNull
  public static FragmentShopManagerVipUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopManagerVipUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout params,
    // as LayoutInflater does.
    return ViewDataBinding.<FragmentShopManagerVipUpgradeBinding>inflateInternal(inflater, R.layout.fragment_shop_manager_vip_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopManagerVipUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopManagerVipUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopManagerVipUpgradeBinding>inflateInternal(inflater, R.layout.fragment_shop_manager_vip_upgrade, null, false, component);
  }

  public static FragmentShopManagerVipUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopManagerVipUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to choose the binding class; the cast holds only for views inflated from
    // this layout.
    return (FragmentShopManagerVipUpgradeBinding)bind(component, view, R.layout.fragment_shop_manager_vip_upgrade);
  }
}
