/*
 * Declares the typed handle for the item_form_feekback layout, which exposes no child views and so
 * has only inflate and bind factories. The inflate overloads create the tree and the bind
 * overloads wrap an existing root. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms.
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

public abstract class ItemFormFeekbackBinding extends ViewDataBinding {
  /**
   * No view parameters are taken, because the layout has no child with an id that the binding
   * holds.
   */
  protected ItemFormFeekbackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFormFeekbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormFeekbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns a binding whose only useful member is the root view, since no child fields are
    // declared.
    return ViewDataBinding.<ItemFormFeekbackBinding>inflateInternal(inflater, R.layout.item_form_feekback, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormFeekbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormFeekbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFormFeekbackBinding>inflateInternal(inflater, R.layout.item_form_feekback, null, false, component);
  }

  public static ItemFormFeekbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormFeekbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Only the root view of item_form_feekback yields this type, so a child view or a view from
    // another layout does not.
    return (ItemFormFeekbackBinding)bind(component, view, R.layout.item_form_feekback);
  }
}
