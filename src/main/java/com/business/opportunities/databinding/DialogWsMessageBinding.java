/*
 * Exposes the single EmptyRecyclerView of the dialog_ws_message layout as RvData. The static
 * inflate and bind methods resolve through ViewDataBinding with this layout's id, and the subclass
 * constructor supplies the view it already found.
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

public abstract class DialogWsMessageBinding extends ViewDataBinding {
  /**
   * Typed as the app's own EmptyRecyclerView, so its extra methods are reachable without a cast.
   */
  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  protected DialogWsMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.business.opportunities.customview.EmptyRecyclerView RvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RvData = RvData;
  }

  @NonNull
  public static DialogWsMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWsMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent, when given, supplies layout parameters for the root even if attachToRoot is
    // false.
    return ViewDataBinding.<DialogWsMessageBinding>inflateInternal(inflater, R.layout.dialog_ws_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWsMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWsMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent to size the root against.
    return ViewDataBinding.<DialogWsMessageBinding>inflateInternal(inflater, R.layout.dialog_ws_message, null, false, component);
  }

  public static DialogWsMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWsMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a root already inflated from dialog_ws_message and casts it to this
    // type.
    return (DialogWsMessageBinding)bind(component, view, R.layout.dialog_ws_message);
  }
}
