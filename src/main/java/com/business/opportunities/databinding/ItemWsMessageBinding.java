/*
 * Gives typed access to the TvCheckType and TvMessage views of the item_ws_message layout and the
 * static factory methods for it. inflate goes through ViewDataBinding.inflateInternal with this
 * layout id, and bind wraps an existing view. The library builds the concrete subclass, which
 * hands the two views to this constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemWsMessageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView TvCheckType;

  @NonNull
  public final android.widget.TextView TvMessage;

  /**
   * Both fields are final, so a binding always refers to the views it was built with.
   */
  protected ItemWsMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TvCheckType,
      android.widget.TextView TvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvCheckType = TvCheckType;
    this.TvMessage = TvMessage;
  }

  @NonNull
  public static ItemWsMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true and root is non-null, the inflated view is added to root as part of
    // this call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWsMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWsMessageBinding>inflateInternal(inflater, R.layout.item_ws_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWsMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWsMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWsMessageBinding>inflateInternal(inflater, R.layout.item_ws_message, null, false, component);
  }

  public static ItemWsMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWsMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building the binding from item_ws_message for this view.
    return (ItemWsMessageBinding)bind(component, view, R.layout.item_ws_message);
  }
}
