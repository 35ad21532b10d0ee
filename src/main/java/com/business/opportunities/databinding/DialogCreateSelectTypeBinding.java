/*
 * Wraps the dialog_create_select_type layout, whose only named view is an EmptyRecyclerView, and
 * provides the inflate and bind entry points that return this type. Each inflate overload resolves
 * its component and calls inflateInternal with the layout resource. Each bind overload casts the
 * binding that ViewDataBinding.bind produces for an existing view.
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

public abstract class DialogCreateSelectTypeBinding extends ViewDataBinding {
  /**
   * The only view handle; in the implementing class it is slot 1, id Rv_type.
   */
  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvType;

  protected DialogCreateSelectTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.business.opportunities.customview.EmptyRecyclerView RvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RvType = RvType;
  }

  @NonNull
  public static DialogCreateSelectTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overloads delegate here or to the parent-less variant, so the layout
   * resource id appears only in these two calls and in bind.
   */
  @NonNull
  @Deprecated
  public static DialogCreateSelectTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCreateSelectTypeBinding>inflateInternal(inflater, R.layout.dialog_create_select_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreateSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateSelectTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCreateSelectTypeBinding>inflateInternal(inflater, R.layout.dialog_create_select_type, null, false, component);
  }

  /**
   * view should be the root of a dialog_create_select_type layout, since bind maps it using that
   * layout id.
   */
  public static DialogCreateSelectTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreateSelectTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCreateSelectTypeBinding)bind(component, view, R.layout.dialog_create_select_type);
  }
}
