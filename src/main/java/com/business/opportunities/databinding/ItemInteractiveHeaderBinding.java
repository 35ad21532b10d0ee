/*
 * Declares the ImgRight image and TvName text handles for the item_interactive_header layout, with
 * the factories that create them. Factories resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id; overloads lacking a component supply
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

public abstract class ItemInteractiveHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgRight;

  @NonNull
  public final android.widget.TextView TvName;

  /**
   * The subclass passes ImgRight, then TvName; their distinct types make a swap a compile error
   * rather than a silent mix-up.
   */
  protected ItemInteractiveHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgRight,
      android.widget.TextView TvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgRight = ImgRight;
    this.TvName = TvName;
  }

  @NonNull
  public static ItemInteractiveHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only takes root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInteractiveHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInteractiveHeaderBinding>inflateInternal(inflater, R.layout.item_interactive_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInteractiveHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInteractiveHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false give a detached root view.
    return ViewDataBinding.<ItemInteractiveHeaderBinding>inflateInternal(inflater, R.layout.item_interactive_header, null, false, component);
  }

  /**
   * No NonNull mark here, unlike the inflate factories.
   */
  public static ItemInteractiveHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInteractiveHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class the library builds for view.
    return (ItemInteractiveHeaderBinding)bind(component, view, R.layout.item_interactive_header);
  }
}
