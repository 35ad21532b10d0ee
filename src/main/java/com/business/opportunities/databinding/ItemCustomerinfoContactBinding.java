/*
 * Gives typed handles to the two text views of the item_customerinfo_contact row, one for the
 * content and one for the type. The layout has no bindable variable, so callers set text directly.
 * The static inflate and bind methods pass the layout id to ViewDataBinding, and the
 * component-less overloads forward with the default component. The subclass supplies the views
 * from its bindings array.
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

public abstract class ItemCustomerinfoContactBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView TvContent;

  @NonNull
  public final android.widget.TextView TvType;

  /**
   * The order content then type must match the subclass's slots 1 and 2.
   */
  protected ItemCustomerinfoContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TvContent,
      android.widget.TextView TvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvContent = TvContent;
    this.TvType = TvType;
  }

  @NonNull
  public static ItemCustomerinfoContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false lets an adapter add the row while still using root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerinfoContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with R.layout.item_customerinfo_contact.
    return ViewDataBinding.<ItemCustomerinfoContactBinding>inflateInternal(inflater, R.layout.item_customerinfo_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerinfoContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerinfoContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent means no layout params are applied.
    return ViewDataBinding.<ItemCustomerinfoContactBinding>inflateInternal(inflater, R.layout.item_customerinfo_contact, null, false, component);
  }

  public static ItemCustomerinfoContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerinfoContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of this layout.
    return (ItemCustomerinfoContactBinding)bind(component, view, R.layout.item_customerinfo_contact);
  }
}
