/*
 * Declares the typed fields of the interactive layout: an expandable list view and the binding of
 * an included layout, which is itself a ViewDataBinding and not a plain view. The static inflate
 * and bind methods produce instances for R.layout.activity_interactive, and the short forms
 * forward to the deprecated ones with the default component.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.NestedExpandaleListView;

public abstract class ActivityInteractiveBinding extends ViewDataBinding {
  @NonNull
  public final NestedExpandaleListView ExInteractive;

  /**
   * Holds the child binding, so callers reach the included layout's views through it and not
   * through this class's own fields.
   */
  @NonNull
  public final LayoutInteractiveBinding layout;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the concrete subclass
   * passes 1, for the included binding.
   */
  protected ActivityInteractiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedExpandaleListView ExInteractive,
      LayoutInteractiveBinding layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ExInteractive = ExInteractive;
    this.layout = layout;
  }

  @NonNull
  public static ActivityInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInteractiveBinding>inflateInternal(inflater, R.layout.activity_interactive, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates without a parent, so the caller must add the returned root
    // to a container itself.
    return ViewDataBinding.<ActivityInteractiveBinding>inflateInternal(inflater, R.layout.activity_interactive, null, false, component);
  }

  public static ActivityInteractiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInteractiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInteractiveBinding) ViewDataBinding.bind(component, view, R.layout.activity_interactive);
  }
}
