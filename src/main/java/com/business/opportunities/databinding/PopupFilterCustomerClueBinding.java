/*
 * Exposes the views of the popup_filter_customer_clue layout, a LinearLayout and three text views,
 * as public final fields, and offers static factories that inflate that layout or bind to a view
 * already inflated from it. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding. The concrete subclass passes the views to the protected constructor in its
 * parameter order.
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

public abstract class PopupFilterCustomerClueBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout LLSelect;

  @NonNull
  public final android.widget.TextView TvAll;

  @NonNull
  public final android.widget.TextView TvMy;

  @NonNull
  public final android.widget.TextView TvSelect;

  /**
   * The parameter order fixes which mapped view becomes which field; _localFieldCount counts
   * tracked observable fields.
   */
  protected PopupFilterCustomerClueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout LLSelect,
      android.widget.TextView TvAll,
      android.widget.TextView TvMy,
      android.widget.TextView TvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLSelect = LLSelect;
    this.TvAll = TvAll;
    this.TvMy = TvMy;
    this.TvSelect = TvSelect;
  }

  @NonNull
  public static PopupFilterCustomerClueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupFilterCustomerClueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates popup_filter_customer_clue; if attachToRoot is false, root only provides layout
    // parameters and the view is not added to it.
    return ViewDataBinding.<PopupFilterCustomerClueBinding>inflateInternal(inflater, R.layout.popup_filter_customer_clue, root, attachToRoot, component);
  }

  @NonNull
  public static PopupFilterCustomerClueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupFilterCustomerClueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<PopupFilterCustomerClueBinding>inflateInternal(inflater, R.layout.popup_filter_customer_clue, null, false, component);
  }

  public static PopupFilterCustomerClueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupFilterCustomerClueBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view inflated from popup_filter_customer_clue; the layout id is
    // fixed, so the cast matches.
    return (PopupFilterCustomerClueBinding)bind(component, view, R.layout.popup_filter_customer_clue);
  }
}
