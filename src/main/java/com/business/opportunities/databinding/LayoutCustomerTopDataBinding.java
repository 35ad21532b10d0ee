/*
 * Holds typed handles to the views of the customer top-data layout and offers static factory
 * methods for it. The protected constructor takes the ten views in a fixed order and stores them
 * in public final fields. The subclass supplies those views from its mapped view array. Callers
 * either inflate R.layout.layout_customer_top_data through an inflate overload, all of which reach
 * inflateInternal, or wrap an existing view with bind. Overloads without a component pass the
 * default one from DataBindingUtil.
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

public abstract class LayoutCustomerTopDataBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout LLCustomerPool;

  @NonNull
  public final android.widget.TextView TvClueCount;

  @NonNull
  public final android.widget.TextView TvClueName;

  @NonNull
  public final android.widget.TextView TvCustomerCount;

  @NonNull
  public final android.widget.TextView TvCustomerName;

  @NonNull
  public final android.widget.TextView TvCustomerPoolName;

  @NonNull
  public final android.widget.TextView TvDoneCustomerCount;

  @NonNull
  public final android.widget.TextView TvHighSeaCount;

  @NonNull
  public final android.widget.TextView TvTrafficCount;

  @NonNull
  public final android.widget.TextView TvTrafficName;

  /**
   * The argument order must match the casts in LayoutCustomerTopDataBindingImpl. Most arguments
   * are TextViews, so two of them swapped there would put the wrong view in each field without any
   * error.
   */
  protected LayoutCustomerTopDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout LLCustomerPool,
      android.widget.TextView TvClueCount,
      android.widget.TextView TvClueName,
      android.widget.TextView TvCustomerCount,
      android.widget.TextView TvCustomerName,
      android.widget.TextView TvCustomerPoolName,
      android.widget.TextView TvDoneCustomerCount,
      android.widget.TextView TvHighSeaCount,
      android.widget.TextView TvTrafficCount,
      android.widget.TextView TvTrafficName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLCustomerPool = LLCustomerPool;
    this.TvClueCount = TvClueCount;
    this.TvClueName = TvClueName;
    this.TvCustomerCount = TvCustomerCount;
    this.TvCustomerName = TvCustomerName;
    this.TvCustomerPoolName = TvCustomerPoolName;
    this.TvDoneCustomerCount = TvDoneCustomerCount;
    this.TvHighSeaCount = TvHighSeaCount;
    this.TvTrafficCount = TvTrafficCount;
    this.TvTrafficName = TvTrafficName;
  }

  @NonNull
  public static LayoutCustomerTopDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. When attachToRoot is
    // true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomerTopDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomerTopDataBinding>inflateInternal(inflater, R.layout.layout_customer_top_data, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomerTopDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomerTopDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Works like the overload with a parent but passes null and false, so the returned root is
    // detached.
    return ViewDataBinding.<LayoutCustomerTopDataBinding>inflateInternal(inflater, R.layout.layout_customer_top_data, null, false, component);
  }

  public static LayoutCustomerTopDataBinding bind(@NonNull View view) {
    // Hands the default component to the overload below, which looks up the binding for this
    // layout's id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomerTopDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCustomerTopDataBinding)bind(component, view, R.layout.layout_customer_top_data);
  }
}
