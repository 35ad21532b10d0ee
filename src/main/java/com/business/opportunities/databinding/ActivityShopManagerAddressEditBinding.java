/*
 * Wraps the activity_shop_manager_address_edit layout and exposes a BaseTitle_Layout, six
 * EditTexts and a SwitchButton as final fields. A subclass finds these views and passes them
 * through the protected constructor, which assigns each one once. Inflating uses
 * ViewDataBinding.inflateInternal and binding uses ViewDataBinding.bind, both with
 * R.layout.activity_shop_manager_address_edit. Overloads without a component add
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

public abstract class ActivityShopManagerAddressEditBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view with id titlelayout.
   */
  @NonNull
  public final com.business.opportunities.customview.BaseTitle_Layout titlelayout;

  /**
   * The six EditText fields are typed the same, so only the constructor's argument order ties each
   * to its own id, Et_name through Et_detail.
   */
  @NonNull
  public final android.widget.EditText EtName;

  @NonNull
  public final android.widget.EditText EtPhone;

  @NonNull
  public final android.widget.EditText EtProvince;

  @NonNull
  public final android.widget.EditText EtCity;

  @NonNull
  public final android.widget.EditText EtRegion;

  @NonNull
  public final android.widget.EditText EtDetail;

  /**
   * SwitchButton from the com.suke.widget library, taken from the view with id Switch_default.
   */
  @NonNull
  public final com.suke.widget.SwitchButton SwitchDefault;

  /**
   * The six EditText parameters are interchangeable by type. A caller that reorders them still
   * compiles but sends text fields to the wrong names.
   */
  protected ActivityShopManagerAddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.business.opportunities.customview.BaseTitle_Layout titlelayout,
      android.widget.EditText EtName,
      android.widget.EditText EtPhone,
      android.widget.EditText EtProvince,
      android.widget.EditText EtCity,
      android.widget.EditText EtRegion,
      android.widget.EditText EtDetail,
      com.suke.widget.SwitchButton SwitchDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlelayout = titlelayout;
    this.EtName = EtName;
    this.EtPhone = EtPhone;
    this.EtProvince = EtProvince;
    this.EtCity = EtCity;
    this.EtRegion = EtRegion;
    this.EtDetail = EtDetail;
    this.SwitchDefault = SwitchDefault;
  }

  @NonNull
  public static ActivityShopManagerAddressEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root means there is no parent, so attachToRoot has no effect.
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
    // Inflates with no parent and attachToRoot false, leaving placement to the caller.
    return ViewDataBinding.<ActivityShopManagerAddressEditBinding>inflateInternal(inflater, R.layout.activity_shop_manager_address_edit, null, false, component);
  }

  public static ActivityShopManagerAddressEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopManagerAddressEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_shop_manager_address_edit layout.
    return (ActivityShopManagerAddressEditBinding)bind(component, view, R.layout.activity_shop_manager_address_edit);
  }
}
