/*
 * Wraps R.layout.item_view_share_user_icon without exposing any child views, offering only static
 * inflate and bind factories. Each factory reaches ViewDataBinding.inflateInternal or bind with
 * that layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ItemViewShareUserIconBinding extends ViewDataBinding {
  /**
   * Takes no views because no ids are mapped to fields, so callers reach the tree only through
   * getRoot().
   */
  protected ItemViewShareUserIconBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemViewShareUserIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewShareUserIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewShareUserIconBinding>inflateInternal(inflater, R.layout.item_view_share_user_icon, root, attachToRoot, component);
  }

  /**
   * Uses the default component with no parent.
   */
  @NonNull
  public static ItemViewShareUserIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewShareUserIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached view, and the caller must add it to a parent.
    return ViewDataBinding.<ItemViewShareUserIconBinding>inflateInternal(inflater, R.layout.item_view_share_user_icon, null, false, component);
  }

  public static ItemViewShareUserIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewShareUserIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_view_share_user_icon.
    return (ItemViewShareUserIconBinding)bind(component, view, R.layout.item_view_share_user_icon);
  }
}
