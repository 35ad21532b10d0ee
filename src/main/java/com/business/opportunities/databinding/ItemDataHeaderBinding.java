/*
 * Gives typed handles to the six views of the item_data_header layout: a source image plus count,
 * dot, name and two number text views. No bindable variable is declared, so callers write into
 * these fields directly. The static inflate and bind methods pass R.layout.item_data_header to
 * ViewDataBinding, which returns the concrete subclass, and the overloads without a component
 * forward with DataBindingUtil's default component.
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

public abstract class ItemDataHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgSource;

  @NonNull
  public final android.widget.TextView TvCount;

  @NonNull
  public final android.widget.TextView TvDot;

  @NonNull
  public final android.widget.TextView TvName;

  @NonNull
  public final android.widget.TextView TvNum;

  @NonNull
  public final android.widget.TextView TvNum2;

  /**
   * The six views are stored in the order given, and the caller must pass them in the order its
   * bindings array holds them.
   */
  protected ItemDataHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgSource,
      android.widget.TextView TvCount,
      android.widget.TextView TvDot,
      android.widget.TextView TvName,
      android.widget.TextView TvNum,
      android.widget.TextView TvNum2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgSource = ImgSource;
    this.TvCount = TvCount;
    this.TvDot = TvDot;
    this.TvName = TvName;
    this.TvNum = TvNum;
    this.TvNum2 = TvNum2;
  }

  @NonNull
  public static ItemDataHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false lets root provide layout params without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDataHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, so the layout id lives in one place.
    return ViewDataBinding.<ItemDataHeaderBinding>inflateInternal(inflater, R.layout.item_data_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDataHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDataHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, no parent layout params are applied.
    return ViewDataBinding.<ItemDataHeaderBinding>inflateInternal(inflater, R.layout.item_data_header, null, false, component);
  }

  public static ItemDataHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDataHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view is the root of item_data_header.
    return (ItemDataHeaderBinding)bind(component, view, R.layout.item_data_header);
  }
}
