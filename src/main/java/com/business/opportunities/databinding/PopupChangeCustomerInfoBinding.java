/*
 * Exposes the views of the popup_change_customer_info layout as public final fields: four
 * EditTexts, a TextView and two SuperTextViews, set once by the subclass constructor. The inflate
 * overloads inflate that layout through inflateInternal, and the bind overloads wrap a view
 * already inflated from it. Every overload without a component argument forwards with
 * DataBindingUtil.getDefaultComponent().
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

public abstract class PopupChangeCustomerInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText EtAddress;

  @NonNull
  public final android.widget.EditText EtCustomerName;

  @NonNull
  public final android.widget.EditText EtShortName;

  @NonNull
  public final android.widget.EditText EtWebsite;

  @NonNull
  public final com.coorchice.library.SuperTextView TvCancel;

  @NonNull
  public final android.widget.TextView TvCustomerNameTitle;

  @NonNull
  public final com.coorchice.library.SuperTextView TvDone;

  /**
   * Protected, because the subclass locates the views and passes them in; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected PopupChangeCustomerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText EtAddress,
      android.widget.EditText EtCustomerName,
      android.widget.EditText EtShortName,
      android.widget.EditText EtWebsite,
      com.coorchice.library.SuperTextView TvCancel,
      android.widget.TextView TvCustomerNameTitle,
      com.coorchice.library.SuperTextView TvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EtAddress = EtAddress;
    this.EtCustomerName = EtCustomerName;
    this.EtShortName = EtShortName;
    this.EtWebsite = EtWebsite;
    this.TvCancel = TvCancel;
    this.TvCustomerNameTitle = TvCustomerNameTitle;
    this.TvDone = TvDone;
  }

  @NonNull
  public static PopupChangeCustomerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupChangeCustomerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is left
    // detached; with true it is added to root.
    return ViewDataBinding.<PopupChangeCustomerInfoBinding>inflateInternal(inflater, R.layout.popup_change_customer_info, root, attachToRoot, component);
  }

  @NonNull
  public static PopupChangeCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupChangeCustomerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout root gets no parent-based layout parameters and stays
    // detached.
    return ViewDataBinding.<PopupChangeCustomerInfoBinding>inflateInternal(inflater, R.layout.popup_change_customer_info, null, false, component);
  }

  public static PopupChangeCustomerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupChangeCustomerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the cast holds only
    // when view is the root of this layout.
    return (PopupChangeCustomerInfoBinding)bind(component, view, R.layout.popup_change_customer_info);
  }
}
