/*
 * Exposes the FrameLayout and the poster image of the item_create_pic_item_list layout and creates
 * bindings for that layout. Inflation goes through ViewDataBinding.inflateInternal, either into a
 * given parent or detached with a null parent, and bind wraps a view that already exists. The
 * overloads without a component fall back to DataBindingUtil.getDefaultComponent().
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

public abstract class ItemCreatePicItemListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout FlDel;

  @NonNull
  public final android.widget.ImageView ImgPoster;

  /**
   * Stores the two views that the subclass read from its mapped slots, in parameter order FlDel,
   * ImgPoster.
   */
  protected ItemCreatePicItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout FlDel,
      android.widget.ImageView ImgPoster) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FlDel = FlDel;
    this.ImgPoster = ImgPoster;
  }

  @NonNull
  public static ItemCreatePicItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreatePicItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCreatePicItemListBinding>inflateInternal(inflater, R.layout.item_create_pic_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreatePicItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreatePicItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root to a parent itself.
    return ViewDataBinding.<ItemCreatePicItemListBinding>inflateInternal(inflater, R.layout.item_create_pic_item_list, null, false, component);
  }

  public static ItemCreatePicItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreatePicItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to item_create_pic_item_list.
    return (ItemCreatePicItemListBinding)bind(component, view, R.layout.item_create_pic_item_list);
  }
}
