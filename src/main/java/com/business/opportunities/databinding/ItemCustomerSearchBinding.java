/*
 * Gives typed handles to the four views of the item_customer_search row: an avatar image plus
 * mobile, name and title text views. The layout has no bindable variable, so callers write content
 * straight into the public fields. The static inflate and bind methods hand the layout id to
 * ViewDataBinding, and the component-less overloads forward with DataBindingUtil's default
 * component. The concrete subclass fills the fields from its bindings array.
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

public abstract class ItemCustomerSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgAvatar;

  @NonNull
  public final android.widget.TextView TvMobile;

  @NonNull
  public final android.widget.TextView TvName;

  @NonNull
  public final android.widget.TextView TvTitle;

  /**
   * Parameter order must match the slot order used by the subclass: avatar, mobile, name, title.
   */
  protected ItemCustomerSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgAvatar,
      android.widget.TextView TvMobile,
      android.widget.TextView TvName,
      android.widget.TextView TvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAvatar = ImgAvatar;
    this.TvMobile = TvMobile;
    this.TvName = TvName;
    this.TvTitle = TvTitle;
  }

  @NonNull
  public static ItemCustomerSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A false attachToRoot lets root supply layout params while the adapter adds the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, so R.layout.item_customer_search is named in one place.
    return ViewDataBinding.<ItemCustomerSearchBinding>inflateInternal(inflater, R.layout.item_customer_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, no layout params are applied.
    return ViewDataBinding.<ItemCustomerSearchBinding>inflateInternal(inflater, R.layout.item_customer_search, null, false, component);
  }

  public static ItemCustomerSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view is the root of item_customer_search.
    return (ItemCustomerSearchBinding)bind(component, view, R.layout.item_customer_search);
  }
}
