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

public abstract class ActivityShopManagerAddressEditBinding extends ViewDataBinding {
  protected ActivityShopManagerAddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityShopManagerAddressEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopManagerAddressEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopManagerAddressEditBinding>inflateInternal(inflater, R.layout.activity_shop_manager_address_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopManagerAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopManagerAddressEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopManagerAddressEditBinding>inflateInternal(inflater, R.layout.activity_shop_manager_address_edit, null, false, component);
  }

  public static ActivityShopManagerAddressEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopManagerAddressEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShopManagerAddressEditBinding)bind(component, view, R.layout.activity_shop_manager_address_edit);
  }
}
