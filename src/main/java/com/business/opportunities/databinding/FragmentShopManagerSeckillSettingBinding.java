/*
 * Abstract binding for the fragment_shop_manager_seckill_setting layout, which exposes no view
 * fields and no variables. Its static inflate and bind factories all end in the library's
 * inflateInternal or bind with this layout id. They fill in the default component when the caller
 * passes none, and the library returns the concrete subclass.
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

public abstract class FragmentShopManagerSeckillSettingBinding extends ViewDataBinding {
  /**
   * Takes only the common arguments because the binding keeps no child view from this layout.
   */
  protected FragmentShopManagerSeckillSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentShopManagerSeckillSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; the four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopManagerSeckillSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root; the binding
    // still holds the layout's own root.
    return ViewDataBinding.<FragmentShopManagerSeckillSettingBinding>inflateInternal(inflater, R.layout.fragment_shop_manager_seckill_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopManagerSeckillSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopManagerSeckillSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopManagerSeckillSettingBinding>inflateInternal(inflater, R.layout.fragment_shop_manager_seckill_setting, null, false, component);
  }

  public static FragmentShopManagerSeckillSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopManagerSeckillSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to this type's subclass; the view
    // should be this layout's root.
    return (FragmentShopManagerSeckillSettingBinding)bind(component, view, R.layout.fragment_shop_manager_seckill_setting);
  }
}
