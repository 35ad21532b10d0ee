/*
 * Declares references to the frame and add image of the group-buy settings layout, plus static
 * factories that inflate that layout or bind an inflated view. The overloads without a component
 * use DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * pass R.layout.activity_shop_manager_group_buy_setting to ViewDataBinding. A subclass supplies
 * both views through the protected constructor.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public abstract class ActivityShopManagerGroupBuySettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final ImageView ivAdd;

  protected ActivityShopManagerGroupBuySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flLayout, ImageView ivAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayout = flLayout;
    this.ivAdd = ivAdd;
  }

  @NonNull
  public static ActivityShopManagerGroupBuySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopManagerGroupBuySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopManagerGroupBuySettingBinding>inflateInternal(inflater, R.layout.activity_shop_manager_group_buy_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopManagerGroupBuySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // This forwards a null parent and attachToRoot false, so the inflated root is not added to any
    // view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopManagerGroupBuySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShopManagerGroupBuySettingBinding>inflateInternal(inflater, R.layout.activity_shop_manager_group_buy_setting, null, false, component);
  }

  public static ActivityShopManagerGroupBuySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopManagerGroupBuySettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id to this class.
    return (ActivityShopManagerGroupBuySettingBinding)bind(component, view, R.layout.activity_shop_manager_group_buy_setting);
  }
}
