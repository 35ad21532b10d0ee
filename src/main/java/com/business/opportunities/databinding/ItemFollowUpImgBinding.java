/*
 * Declares the typed handle for the item_follow_up_img layout, which exposes one cover ImageView.
 * The inflate overloads create a new tree from the layout, and the bind overloads wrap an existing
 * root view. The short forms supply DataBindingUtil.getDefaultComponent() and hand off to
 * deprecated variants that take the component explicitly.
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

public abstract class ItemFollowUpImgBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgCover;

  protected ItemFollowUpImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCover = ImgCover;
  }

  @NonNull
  public static ItemFollowUpImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This form passes the default component on, so a caller that does not need a specific
    // component should use it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowUpImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step here, and the binding class comes from the layout
    // id.
    return ViewDataBinding.<ItemFollowUpImgBinding>inflateInternal(inflater, R.layout.item_follow_up_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowUpImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowUpImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFollowUpImgBinding>inflateInternal(inflater, R.layout.item_follow_up_img, null, false, component);
  }

  public static ItemFollowUpImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowUpImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_follow_up_img.
    return (ItemFollowUpImgBinding)bind(component, view, R.layout.item_follow_up_img);
  }
}
