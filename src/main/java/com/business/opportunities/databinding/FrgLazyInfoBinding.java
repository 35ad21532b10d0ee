/*
 * Gives typed access to the frg_lazy_info layout, which exposes no view fields, only the root view
 * that ViewDataBinding holds. Static inflate overloads create a new tree from
 * R.layout.frg_lazy_info, either under an optional parent or detached. The bind overloads wrap a
 * view that is already inflated. The short forms pass DataBindingUtil.getDefaultComponent() to the
 * deprecated forms, which call ViewDataBinding.inflateInternal or bind with the layout id.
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

public abstract class FrgLazyInfoBinding extends ViewDataBinding {
  /**
   * The local field count is passed through unchanged; this class adds no fields of its own.
   */
  protected FrgLazyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FrgLazyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The component comes from DataBindingUtil.getDefaultComponent(), so callers never need to
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgLazyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgLazyInfoBinding>inflateInternal(inflater, R.layout.frg_lazy_info, root, attachToRoot, component);
  }

  @NonNull
  public static FrgLazyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgLazyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<FrgLazyInfoBinding>inflateInternal(inflater, R.layout.frg_lazy_info, null, false, component);
  }

  public static FrgLazyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgLazyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class for the view; the result is cast to
    // FrgLazyInfoBinding.
    return (FrgLazyInfoBinding)bind(component, view, R.layout.frg_lazy_info);
  }
}
