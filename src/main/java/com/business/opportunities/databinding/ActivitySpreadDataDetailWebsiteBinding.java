/*
 * Entry points for the activity_spread_data_detail_website layout, whose binding declares no view
 * fields, so only getRoot() reaches its views. inflate builds the tree from
 * R.layout.activity_spread_data_detail_website, optionally under a parent, and bind wraps a tree
 * that is already inflated. The overloads that lack a component add
 * DataBindingUtil.getDefaultComponent() and call the deprecated variants, which pass the layout id
 * to ViewDataBinding.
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

public abstract class ActivitySpreadDataDetailWebsiteBinding extends ViewDataBinding {
  /**
   * The count of observed local fields goes to ViewDataBinding unchanged, and the Impl supplies 0.
   */
  protected ActivitySpreadDataDetailWebsiteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySpreadDataDetailWebsiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpreadDataDetailWebsiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpreadDataDetailWebsiteBinding>inflateInternal(inflater, R.layout.activity_spread_data_detail_website, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpreadDataDetailWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpreadDataDetailWebsiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpreadDataDetailWebsiteBinding>inflateInternal(inflater, R.layout.activity_spread_data_detail_website, null, false, component);
  }

  public static ActivitySpreadDataDetailWebsiteBinding bind(@NonNull View view) {
    // view should be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpreadDataDetailWebsiteBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding found for this layout id to this type.
    return (ActivitySpreadDataDetailWebsiteBinding)bind(component, view, R.layout.activity_spread_data_detail_website);
  }
}
