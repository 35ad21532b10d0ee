/*
 * Exposes the ImgColor ImageView and the TvName and TvValue TextViews of item_type_identifier as
 * public final fields. It also supplies the static inflate and bind factories for that layout.
 * Factories without a component argument fill in DataBindingUtil.getDefaultComponent(). They
 * delegate to deprecated overloads that take the component as an Object and pass the layout id to
 * ViewDataBinding. The constructor just stores the views in parameter order.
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

public abstract class ItemTypeIdentifierBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgColor;

  @NonNull
  public final android.widget.TextView TvName;

  @NonNull
  public final android.widget.TextView TvValue;

  protected ItemTypeIdentifierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgColor,
      android.widget.TextView TvName,
      android.widget.TextView TvValue) {
    // The subclass gives the count (0 for the Impl), which tells the base class how many
    // observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgColor = ImgColor;
    this.TvName = TvName;
    this.TvValue = TvValue;
  }

  @NonNull
  public static ItemTypeIdentifierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTypeIdentifierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root receives the inflated view only when attachToRoot is true. Otherwise a non-null root
    // just supplies layout parameters.
    return ViewDataBinding.<ItemTypeIdentifierBinding>inflateInternal(inflater, R.layout.item_type_identifier, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTypeIdentifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTypeIdentifierBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false, so the returned root is not attached anywhere.
    return ViewDataBinding.<ItemTypeIdentifierBinding>inflateInternal(inflater, R.layout.item_type_identifier, null, false, component);
  }

  public static ItemTypeIdentifierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTypeIdentifierBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTypeIdentifierBinding)bind(component, view, R.layout.item_type_identifier);
  }
}
