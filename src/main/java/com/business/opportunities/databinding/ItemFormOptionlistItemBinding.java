/*
 * Exposes the option-list row's two views, a TextView and a SuperTextView from the com.coorchice
 * library, as public final fields. Static factories build or look up the binding. Each inflate
 * overload ends in inflateInternal with R.layout.item_form_optionlist_item, and bind attaches to a
 * tree already inflated from that layout. The protected constructor receives the concrete views
 * from a subclass.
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

public abstract class ItemFormOptionlistItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView TvClient;

  @NonNull
  public final com.coorchice.library.SuperTextView TvColor;

  /**
   * _localFieldCount is handed to the base class as the number of observable fields to track; the
   * two views are stored unchanged.
   */
  protected ItemFormOptionlistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TvClient,
      com.coorchice.library.SuperTextView TvColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvClient = TvClient;
    this.TvColor = TvColor;
  }

  @NonNull
  public static ItemFormOptionlistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes DataBindingUtil's default component. attachToRoot true adds the row to root, while
    // false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormOptionlistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFormOptionlistItemBinding>inflateInternal(inflater, R.layout.item_form_optionlist_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormOptionlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root view gets no parent layout params until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormOptionlistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFormOptionlistItemBinding>inflateInternal(inflater, R.layout.item_form_optionlist_item, null, false, component);
  }

  public static ItemFormOptionlistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormOptionlistItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from item_form_optionlist_item; otherwise the cast to this
    // binding type fails.
    return (ItemFormOptionlistItemBinding)bind(component, view, R.layout.item_form_optionlist_item);
  }
}
