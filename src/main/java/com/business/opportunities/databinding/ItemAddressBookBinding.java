/*
 * Abstract binding for the item_address_book layout. It exposes the row's check box and three text
 * views as public final fields, which the subclass constructor sets once. The static inflate
 * overloads either attach to a parent or inflate detached, and bind wraps a view already inflated
 * from that layout. The forms without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated forms, which call ViewDataBinding with the layout id.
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

public abstract class ItemAddressBookBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox CkAddressBook;

  @NonNull
  public final android.widget.TextView ImgName;

  @NonNull
  public final android.widget.TextView TvMobile;

  @NonNull
  public final android.widget.TextView TvName;

  protected ItemAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox CkAddressBook,
      android.widget.TextView ImgName,
      android.widget.TextView TvMobile,
      android.widget.TextView TvName) {
    // The local field count goes to ViewDataBinding, which sizes its observer slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.CkAddressBook = CkAddressBook;
    this.ImgName = ImgName;
    this.TvMobile = TvMobile;
    this.TvName = TvName;
  }

  @NonNull
  public static ItemAddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Behaves like the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressBookBinding>inflateInternal(inflater, R.layout.item_address_book, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not resolved against one, and the
    // view comes back unattached.
    return ViewDataBinding.<ItemAddressBookBinding>inflateInternal(inflater, R.layout.item_address_book, null, false, component);
  }

  public static ItemAddressBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the item_address_book layout id with the view; the cast expects the binding found for
    // that layout.
    return (ItemAddressBookBinding)bind(component, view, R.layout.item_address_book);
  }
}
