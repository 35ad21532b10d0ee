/*
 * Holds typed references to the three LinearLayouts of the popup_addcustomer layout: LLAdd,
 * LLAddressBook and LLCamera. It provides static factories that inflate R.layout.popup_addcustomer
 * or bind to a view already inflated from it. Each public overload without a component forwards to
 * its deprecated twin with DataBindingUtil.getDefaultComponent(), and that twin calls into
 * ViewDataBinding with the layout id.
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

public abstract class PopupAddcustomerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout LLAdd;

  @NonNull
  public final android.widget.LinearLayout LLAddressBook;

  @NonNull
  public final android.widget.LinearLayout LLCamera;

  /**
   * The three LinearLayouts arrive already found in the inflated tree. They are stored once in
   * final fields and never reassigned.
   */
  protected PopupAddcustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout LLAdd,
      android.widget.LinearLayout LLAddressBook,
      android.widget.LinearLayout LLCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLAdd = LLAdd;
    this.LLAddressBook = LLAddressBook;
    this.LLCamera = LLCamera;
  }

  @NonNull
  public static PopupAddcustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAddcustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.popup_addcustomer under root, attaching only when
    // attachToRoot is true.
    return ViewDataBinding.<PopupAddcustomerBinding>inflateInternal(inflater, R.layout.popup_addcustomer, root, attachToRoot, component);
  }

  @NonNull
  public static PopupAddcustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAddcustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the returned root must be added somewhere by the
    // caller.
    return ViewDataBinding.<PopupAddcustomerBinding>inflateInternal(inflater, R.layout.popup_addcustomer, null, false, component);
  }

  public static PopupAddcustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupAddcustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a popup_addcustomer inflation. The library's ViewDataBinding
    // result is cast to this type.
    return (PopupAddcustomerBinding)bind(component, view, R.layout.popup_addcustomer);
  }
}
