/*
 * Exposes the four TextViews of the form_date_item layout as final fields. The static inflate and
 * bind methods hand this layout's id to ViewDataBinding, which returns the subclass whose
 * constructor fills them. The deprecated overloads take an explicit component, the others the
 * default one.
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

public abstract class FormDateItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView TvDescription;

  @NonNull
  public final android.widget.TextView TvNecessary;

  @NonNull
  public final android.widget.TextView TvTime;

  @NonNull
  public final android.widget.TextView formTitle;

  /**
   * Here the parameter order matches the layout's mapping order, slots 1 to 4.
   */
  protected FormDateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TvDescription,
      android.widget.TextView TvNecessary,
      android.widget.TextView TvTime,
      android.widget.TextView formTitle) {
    // All fields are final, so the views are fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.TvDescription = TvDescription;
    this.TvNecessary = TvNecessary;
    this.TvTime = TvTime;
    this.formTitle = formTitle;
  }

  @NonNull
  public static FormDateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormDateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters; attachToRoot also adds the view to it.
    return ViewDataBinding.<FormDateItemBinding>inflateInternal(inflater, R.layout.form_date_item, root, attachToRoot, component);
  }

  @NonNull
  public static FormDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormDateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation with no parent.
    return ViewDataBinding.<FormDateItemBinding>inflateInternal(inflater, R.layout.form_date_item, null, false, component);
  }

  public static FormDateItemBinding bind(@NonNull View view) {
    // Expects the root view of an inflated form_date_item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormDateItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FormDateItemBinding)bind(component, view, R.layout.form_date_item);
  }
}
