/*
 * Exposes the RecyclerView of the popup_market_filter layout as RvFilter and offers static
 * factories that inflate that layout or bind an existing view from it. Overloads without a
 * component fill in DataBindingUtil's default component and forward to the deprecated overloads,
 * which delegate to ViewDataBinding. A concrete subclass supplies the RecyclerView to the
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

public abstract class PopupMarketFilterBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView RvFilter;

  /**
   * _localFieldCount is the observable field count; RvFilter must be the mapped RecyclerView.
   */
  protected PopupMarketFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView RvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RvFilter = RvFilter;
  }

  @NonNull
  public static PopupMarketFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMarketFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates popup_market_filter; with attachToRoot false, root only contributes layout
    // parameters and does not receive the view.
    return ViewDataBinding.<PopupMarketFilterBinding>inflateInternal(inflater, R.layout.popup_market_filter, root, attachToRoot, component);
  }

  @NonNull
  public static PopupMarketFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMarketFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<PopupMarketFilterBinding>inflateInternal(inflater, R.layout.popup_market_filter, null, false, component);
  }

  public static PopupMarketFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupMarketFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view inflated from popup_market_filter; the fixed layout id matches
    // the cast.
    return (PopupMarketFilterBinding)bind(component, view, R.layout.popup_market_filter);
  }
}
