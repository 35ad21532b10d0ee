/*
 * Binding for the pop_tip_base layout, which exposes no named views, so its content is reached
 * only through getRoot(). The static factories inflate R.layout.pop_tip_base or attach to an
 * existing view of that layout. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated forms that call
 * ViewDataBinding.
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

public abstract class PopTipBaseBinding extends ViewDataBinding {
  /**
   * No view arguments, since the layout exposes no id-bearing views.
   */
  protected PopTipBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopTipBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopTipBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.pop_tip_base and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<PopTipBaseBinding>inflateInternal(inflater, R.layout.pop_tip_base, root, attachToRoot, component);
  }

  @NonNull
  public static PopTipBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopTipBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the caller owns placing the returned root.
    return ViewDataBinding.<PopTipBaseBinding>inflateInternal(inflater, R.layout.pop_tip_base, null, false, component);
  }

  public static PopTipBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopTipBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a pop_tip_base inflation. The returned ViewDataBinding is cast
    // to this type.
    return (PopTipBaseBinding)bind(component, view, R.layout.pop_tip_base);
  }
}
