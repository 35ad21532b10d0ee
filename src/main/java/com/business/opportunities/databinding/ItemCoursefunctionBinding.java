/*
 * Exposes the image and text views of the item_coursefunction layout as final fields and provides
 * the static factories that produce a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload casts the result of
 * ViewDataBinding.bind for a view that is already inflated. The shorter overloads only fill in
 * DataBindingUtil.getDefaultComponent() and delegate.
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

public abstract class ItemCoursefunctionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgSource;

  @NonNull
  public final android.widget.TextView TvName;

  /**
   * Receives views that the subclass has already located and stores them once, so the references
   * stay valid for the life of the binding.
   */
  protected ItemCoursefunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgSource,
      android.widget.TextView TvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgSource = ImgSource;
    this.TvName = TvName;
  }

  @NonNull
  public static ItemCoursefunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoursefunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCoursefunctionBinding>inflateInternal(inflater, R.layout.item_coursefunction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoursefunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoursefunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ItemCoursefunctionBinding>inflateInternal(inflater, R.layout.item_coursefunction, null, false, component);
  }

  public static ItemCoursefunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoursefunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view belongs to item_coursefunction.
    return (ItemCoursefunctionBinding)bind(component, view, R.layout.item_coursefunction);
  }
}
