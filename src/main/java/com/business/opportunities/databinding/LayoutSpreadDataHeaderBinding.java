/*
 * Wraps layout_spread_data_header, whose only id-carrying view is the RvHeader list, typed as
 * EmptyRecyclerView. Static factories either inflate the layout through
 * ViewDataBinding.inflateInternal or attach to an existing view through ViewDataBinding.bind, both
 * keyed by R.layout.layout_spread_data_header. The concrete subclass supplies RvHeader to the
 * protected constructor.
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

public abstract class LayoutSpreadDataHeaderBinding extends ViewDataBinding {
  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvHeader;

  /**
   * RvHeader is assigned once and is final, so code holding the binding can keep the reference for
   * the life of the view tree.
   */
  protected LayoutSpreadDataHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.business.opportunities.customview.EmptyRecyclerView RvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RvHeader = RvHeader;
  }

  @NonNull
  public static LayoutSpreadDataHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the component from DataBindingUtil's default at call time. With attachToRoot true,
    // root must not be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSpreadDataHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSpreadDataHeaderBinding>inflateInternal(inflater, R.layout.layout_spread_data_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSpreadDataHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSpreadDataHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the tree is returned unattached.
    return ViewDataBinding.<LayoutSpreadDataHeaderBinding>inflateInternal(inflater, R.layout.layout_spread_data_header, null, false, component);
  }

  public static LayoutSpreadDataHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSpreadDataHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view built from layout_spread_data_header, because the result is cast to
    // this type.
    return (LayoutSpreadDataHeaderBinding)bind(component, view, R.layout.layout_spread_data_header);
  }
}
