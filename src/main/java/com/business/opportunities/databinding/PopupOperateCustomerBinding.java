/*
 * Exposes the popup_operate_customer layout's SuperTextView and TextView as public final fields,
 * and offers static factories to inflate that layout or bind a view already inflated from it.
 * Overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which hand the work to ViewDataBinding. A concrete subclass passes both views to the
 * protected constructor in its parameter order.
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

public abstract class PopupOperateCustomerBinding extends ViewDataBinding {
  @NonNull
  public final com.coorchice.library.SuperTextView TvAdd;

  @NonNull
  public final android.widget.TextView TvChange;

  /**
   * TvAdd must be the SuperTextView and TvChange the TextView, in this order; _localFieldCount
   * counts tracked observable fields.
   */
  protected PopupOperateCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.coorchice.library.SuperTextView TvAdd,
      android.widget.TextView TvChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvAdd = TvAdd;
    this.TvChange = TvChange;
  }

  @NonNull
  public static PopupOperateCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupOperateCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates popup_operate_customer; attachToRoot decides whether the view joins root or root
    // only supplies layout parameters.
    return ViewDataBinding.<PopupOperateCustomerBinding>inflateInternal(inflater, R.layout.popup_operate_customer, root, attachToRoot, component);
  }

  @NonNull
  public static PopupOperateCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupOperateCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the returned root is detached and the caller must place it.
    return ViewDataBinding.<PopupOperateCustomerBinding>inflateInternal(inflater, R.layout.popup_operate_customer, null, false, component);
  }

  public static PopupOperateCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupOperateCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view inflated from popup_operate_customer; the fixed layout id
    // matches the cast.
    return (PopupOperateCustomerBinding)bind(component, view, R.layout.popup_operate_customer);
  }
}
