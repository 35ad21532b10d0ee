/*
 * Gives typed access to a location row: a LinearLayout container plus address and name texts. It
 * creates instances either by inflating the layout or by binding a view already inflated from it.
 * A subclass resolves these views by id and passes them to the protected constructor, which stores
 * them in final fields. Every factory method delegates to ViewDataBinding with this layout's
 * resource id.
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

public abstract class ItemPicLocationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llItem;

  @NonNull
  public final android.widget.TextView tvLocationAddress;

  @NonNull
  public final android.widget.TextView tvLocationName;

  /**
   * The parameters are in name order, and the subclass must cast its slots in the same order.
   */
  protected ItemPicLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llItem,
      android.widget.TextView tvLocationAddress,
      android.widget.TextView tvLocationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.tvLocationAddress = tvLocationAddress;
    this.tvLocationName = tvLocationName;
  }

  @NonNull
  public static ItemPicLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPicLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id. attachToRoot decides whether the parent adopts the view
    // immediately.
    return ViewDataBinding.<ItemPicLocationBinding>inflateInternal(inflater, R.layout.item_pic_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPicLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the form without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPicLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent, so the returned root is detached and its XML layout params are not yet
    // applied.
    return ViewDataBinding.<ItemPicLocationBinding>inflateInternal(inflater, R.layout.item_pic_location, null, false, component);
  }

  public static ItemPicLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPicLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (ItemPicLocationBinding)bind(component, view, R.layout.item_pic_location);
  }
}
