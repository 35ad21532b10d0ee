/*
 * Holds a typed reference to the one ImageView of the item_business_photo layout and offers static
 * factories that inflate that layout or bind an existing view of it. All paths end in
 * ViewDataBinding's helpers with R.layout.item_business_photo. The non-deprecated overloads only
 * supply DataBindingUtil's default component, and the concrete subclass fills ImgPhoto through the
 * protected constructor.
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

public abstract class ItemBusinessPhotoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgPhoto;

  protected ItemBusinessPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgPhoto) {
    // _localFieldCount is how many observable fields the subclass tracks;
    // ItemBusinessPhotoBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgPhoto = ImgPhoto;
  }

  @NonNull
  public static ItemBusinessPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusinessPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBusinessPhotoBinding>inflateInternal(inflater, R.layout.item_business_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBusinessPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusinessPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<ItemBusinessPhotoBinding>inflateInternal(inflater, R.layout.item_business_photo, null, false, component);
  }

  public static ItemBusinessPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBusinessPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_business_photo layout.
    return (ItemBusinessPhotoBinding)bind(component, view, R.layout.item_business_photo);
  }
}
