/*
 * Exposes the RecyclerView of the popup_logistics layout as courierRecyc and offers static
 * factories to inflate that layout or bind a view already inflated from it. Overloads without a
 * component use DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding. The concrete subclass passes the RecyclerView into the protected constructor.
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

public abstract class PopupLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView courierRecyc;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; courierRecyc must be
   * the mapped RecyclerView.
   */
  protected PopupLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView courierRecyc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courierRecyc = courierRecyc;
  }

  @NonNull
  public static PopupLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates popup_logistics; root receives the view only when attachToRoot is true, otherwise
    // it just supplies layout parameters.
    return ViewDataBinding.<PopupLogisticsBinding>inflateInternal(inflater, R.layout.popup_logistics, root, attachToRoot, component);
  }

  @NonNull
  public static PopupLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the view is returned detached, so the caller must add getRoot() itself.
    return ViewDataBinding.<PopupLogisticsBinding>inflateInternal(inflater, R.layout.popup_logistics, null, false, component);
  }

  public static PopupLogisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view inflated from popup_logistics; the cast matches because the
    // layout id is fixed.
    return (PopupLogisticsBinding)bind(component, view, R.layout.popup_logistics);
  }
}
