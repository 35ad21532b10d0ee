/*
 * Gives typed access to four views of layout item_location: an ImageView, a LinearLayout and two
 * TextViews. The subclass passes in the views it finds, and the protected constructor stores them.
 * The inflate overloads either attach to a parent or not, and all reach inflateInternal with
 * R.layout.item_location. The bind overloads wrap a view that was already inflated.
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

public abstract class ItemLocationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgItemLocation;

  @NonNull
  public final android.widget.LinearLayout llItemLocation;

  @NonNull
  public final android.widget.TextView tvItemLocation;

  @NonNull
  public final android.widget.TextView tvItemSeek;

  /**
   * The parameters mirror the subclass's casts of bindings[1] through bindings[4], in that order.
   */
  protected ItemLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgItemLocation,
      android.widget.LinearLayout llItemLocation,
      android.widget.TextView tvItemLocation,
      android.widget.TextView tvItemSeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemLocation = imgItemLocation;
    this.llItemLocation = llItemLocation;
    this.tvItemLocation = tvItemLocation;
    this.tvItemSeek = tvItemSeek;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; when false, a non-null root only
    // provides layout params.
    return ViewDataBinding.<ItemLocationBinding>inflateInternal(inflater, R.layout.item_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the result has no parent layout params and stays detached.
    return ViewDataBinding.<ItemLocationBinding>inflateInternal(inflater, R.layout.item_location, null, false, component);
  }

  public static ItemLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding type, so the view must be the root of an item_location
    // layout.
    return (ItemLocationBinding)bind(component, view, R.layout.item_location);
  }
}
