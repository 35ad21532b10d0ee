/*
 * Exposes three TextViews of the popup_createlivemore layout, tvAttach, tvGoods and tvShare, as
 * public final fields set once by the subclass constructor. The inflate overloads inflate that
 * layout through inflateInternal, and the bind overloads wrap a view already inflated from it. Any
 * overload without a component forwards with DataBindingUtil.getDefaultComponent().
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

public abstract class PopupCreatelivemoreBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvAttach;

  @NonNull
  public final android.widget.TextView tvGoods;

  @NonNull
  public final android.widget.TextView tvShare;

  /**
   * Protected, so a subclass supplies the located views in this order; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected PopupCreatelivemoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvAttach,
      android.widget.TextView tvGoods,
      android.widget.TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAttach = tvAttach;
    this.tvGoods = tvGoods;
    this.tvShare = tvShare;
  }

  @NonNull
  public static PopupCreatelivemoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCreatelivemoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to it.
    return ViewDataBinding.<PopupCreatelivemoreBinding>inflateInternal(inflater, R.layout.popup_createlivemore, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCreatelivemoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCreatelivemoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the returned root.
    return ViewDataBinding.<PopupCreatelivemoreBinding>inflateInternal(inflater, R.layout.popup_createlivemore, null, false, component);
  }

  public static PopupCreatelivemoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCreatelivemoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of this layout.
    return (PopupCreatelivemoreBinding)bind(component, view, R.layout.popup_createlivemore);
  }
}
