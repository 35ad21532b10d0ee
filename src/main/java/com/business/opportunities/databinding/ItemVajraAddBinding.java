/*
 * Exposes the FrAdd FrameLayout and the ImgAdd ImageView of item_vajra_add as public final fields.
 * Static factories inflate that layout or bind a view already inflated from it. Overloads without
 * a component argument use DataBindingUtil.getDefaultComponent(). They forward to deprecated ones
 * that pass the layout id on to ViewDataBinding.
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

public abstract class ItemVajraAddBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout FrAdd;

  @NonNull
  public final android.widget.ImageView ImgAdd;

  protected ItemVajraAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout FrAdd,
      android.widget.ImageView ImgAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FrAdd = FrAdd;
    this.ImgAdd = ImgAdd;
  }

  @NonNull
  public static ItemVajraAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVajraAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated layout to root. Otherwise a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemVajraAddBinding>inflateInternal(inflater, R.layout.item_vajra_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVajraAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVajraAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ItemVajraAddBinding>inflateInternal(inflater, R.layout.item_vajra_add, null, false, component);
  }

  public static ItemVajraAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVajraAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created for view, so the cast expects a view
    // from item_vajra_add.
    return (ItemVajraAddBinding)bind(component, view, R.layout.item_vajra_add);
  }
}
