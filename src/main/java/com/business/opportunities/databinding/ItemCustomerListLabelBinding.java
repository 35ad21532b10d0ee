/*
 * Gives typed access to the item_customer_list_label layout, whose only exposed view is the
 * SuperTextView label. Callers get an instance in one of two ways: the static inflate overloads
 * build the view tree, and bind wraps a tree that was already inflated. The concrete subclass
 * finds the label and passes it into the protected constructor.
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

public abstract class ItemCustomerListLabelBinding extends ViewDataBinding {
  @NonNull
  public final com.coorchice.library.SuperTextView TvLabel;

  /**
   * Subclasses pass in the label they found in the layout; _localFieldCount goes to
   * ViewDataBinding as the number of observable fields this binding watches.
   */
  protected ItemCustomerListLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.coorchice.library.SuperTextView TvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvLabel = TvLabel;
  }

  @NonNull
  public static ItemCustomerListLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component, so this is the four-argument overload with
    // that component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerListLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ItemCustomerListLabelBinding>inflateInternal(inflater, R.layout.item_customer_list_label, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerListLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerListLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root carries no parent layout
    // parameters.
    return ViewDataBinding.<ItemCustomerListLabelBinding>inflateInternal(inflater, R.layout.item_customer_list_label, null, false, component);
  }

  public static ItemCustomerListLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerListLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_customer_list_label layout; the cast assumes the lookup
    // by that layout id yields this binding type.
    return (ItemCustomerListLabelBinding)bind(component, view, R.layout.item_customer_list_label);
  }
}
