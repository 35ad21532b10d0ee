/*
 * Declares the typed view holder for the item_card_style layout: two ImageViews, a TextView and a
 * plain View, with static factories that inflate the layout or bind an existing one. A subclass
 * passes the four views to the protected constructor in a fixed order. Every factory resolves
 * through ViewDataBinding with R.layout.item_card_style.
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

public abstract class ItemCardStyleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgAdd;

  @NonNull
  public final android.widget.ImageView ImgStyle;

  @NonNull
  public final android.widget.TextView TvName;

  /**
   * This field is typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final android.view.View ViewCover;

  /**
   * Parameter order is fixed as ImgAdd, ImgStyle, TvName, ViewCover; the subclass casts its array
   * slots 1 to 4 into these in that order.
   */
  protected ItemCardStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgAdd,
      android.widget.ImageView ImgStyle,
      android.widget.TextView TvName,
      android.view.View ViewCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAdd = ImgAdd;
    this.ImgStyle = ImgStyle;
    this.TvName = TvName;
    this.ViewCover = ViewCover;
  }

  @NonNull
  public static ItemCardStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardStyleBinding>inflateInternal(inflater, R.layout.item_card_style, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload called here inflates without a parent, so the caller must attach the returned
    // root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCardStyleBinding>inflateInternal(inflater, R.layout.item_card_style, null, false, component);
  }

  public static ItemCardStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_card_style layout.
    return (ItemCardStyleBinding)bind(component, view, R.layout.item_card_style);
  }
}
