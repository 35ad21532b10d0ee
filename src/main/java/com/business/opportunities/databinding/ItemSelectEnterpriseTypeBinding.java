/*
 * Gives typed access to the item_select_enterprise_type layout, whose only exposed view is an
 * EditText named TvCity. Its inflate and bind factories all resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.item_select_enterprise_type. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent().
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

public abstract class ItemSelectEnterpriseTypeBinding extends ViewDataBinding {
  /**
   * Typed as EditText, so unlike the TextView fields of the other bindings it takes user input.
   */
  @NonNull
  public final android.widget.EditText TvCity;

  protected ItemSelectEnterpriseTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText TvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvCity = TvCity;
  }

  @NonNull
  public static ItemSelectEnterpriseTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectEnterpriseTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root provides layout params and attachToRoot says whether the new view is added to it.
    return ViewDataBinding.<ItemSelectEnterpriseTypeBinding>inflateInternal(inflater, R.layout.item_select_enterprise_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectEnterpriseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectEnterpriseTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller attaches the root view.
    return ViewDataBinding.<ItemSelectEnterpriseTypeBinding>inflateInternal(inflater, R.layout.item_select_enterprise_type, null, false, component);
  }

  public static ItemSelectEnterpriseTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectEnterpriseTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for view, which should be this layout's root.
    return (ItemSelectEnterpriseTypeBinding)bind(component, view, R.layout.item_select_enterprise_type);
  }
}
