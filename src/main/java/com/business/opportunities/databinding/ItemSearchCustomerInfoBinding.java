/*
 * Gives typed access to the two TextViews of the item_search_customer_info layout, TvAddress and
 * TvVisitorName, both final and set once by the constructor. The inflate and bind factories
 * resolve to ViewDataBinding.inflateInternal or bind with R.layout.item_search_customer_info. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemSearchCustomerInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView TvAddress;

  @NonNull
  public final android.widget.TextView TvVisitorName;

  /**
   * The two views come in the order of the subclass's bindings slots 1 and 2.
   */
  protected ItemSearchCustomerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TvAddress,
      android.widget.TextView TvVisitorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvAddress = TvAddress;
    this.TvVisitorName = TvVisitorName;
  }

  @NonNull
  public static ItemSearchCustomerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchCustomerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root provides layout params and attachToRoot says whether the new view is added to it.
    return ViewDataBinding.<ItemSearchCustomerInfoBinding>inflateInternal(inflater, R.layout.item_search_customer_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchCustomerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller attaches the root view.
    return ViewDataBinding.<ItemSearchCustomerInfoBinding>inflateInternal(inflater, R.layout.item_search_customer_info, null, false, component);
  }

  public static ItemSearchCustomerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchCustomerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for view, which should be this layout's root.
    return (ItemSearchCustomerInfoBinding)bind(component, view, R.layout.item_search_customer_info);
  }
}
