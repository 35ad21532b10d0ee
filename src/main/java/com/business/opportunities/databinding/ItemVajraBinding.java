/*
 * Declares the views of R.layout.item_vajra as public final fields and offers static factories
 * that inflate or bind that layout. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with the same layout id. The forms without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The views themselves come from the subclass, which looks
 * them up and passes them to the protected constructor.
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

public abstract class ItemVajraBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView FrIcon;

  @NonNull
  public final android.widget.ImageView ImgClose;

  @NonNull
  public final android.widget.ImageView ImgIcon;

  @NonNull
  public final android.widget.TextView TvTitle;

  /**
   * The parameters are assigned to fields by position, so a subclass must pass the views in
   * exactly this order.
   */
  protected ItemVajraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView FrIcon,
      android.widget.ImageView ImgClose,
      android.widget.ImageView ImgIcon,
      android.widget.TextView TvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FrIcon = FrIcon;
    this.ImgClose = ImgClose;
    this.ImgIcon = ImgIcon;
    this.TvTitle = TvTitle;
  }

  @NonNull
  public static ItemVajraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVajraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view itself.
    return ViewDataBinding.<ItemVajraBinding>inflateInternal(inflater, R.layout.item_vajra, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVajraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVajraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemVajraBinding>inflateInternal(inflater, R.layout.item_vajra, null, false, component);
  }

  public static ItemVajraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVajraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_vajra.
    return (ItemVajraBinding)bind(component, view, R.layout.item_vajra);
  }
}
