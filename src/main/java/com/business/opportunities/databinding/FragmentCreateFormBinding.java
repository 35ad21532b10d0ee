/*
 * Binding type for fragment_create_form, a layout with no views referenced by id and no variables,
 * so the class holds no fields. It exists for its factories: inflate parses the layout and bind
 * wraps an existing view. All of these end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind keyed by R.layout.fragment_create_form.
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

public abstract class FragmentCreateFormBinding extends ViewDataBinding {
  /**
   * No views are passed in, only the component, the root and the local field count that
   * ViewDataBinding keeps.
   */
  protected FragmentCreateFormBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCreateFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is forwarded as given. attachToRoot decides whether the result is added to root.
   */
  @NonNull
  @Deprecated
  public static FragmentCreateFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateFormBinding>inflateInternal(inflater, R.layout.fragment_create_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the result is not attached anywhere.
   */
  @NonNull
  @Deprecated
  public static FragmentCreateFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateFormBinding>inflateInternal(inflater, R.layout.fragment_create_form, null, false, component);
  }

  public static FragmentCreateFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the base binding returned for R.layout.fragment_create_form.
   */
  @Deprecated
  public static FragmentCreateFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreateFormBinding)bind(component, view, R.layout.fragment_create_form);
  }
}
