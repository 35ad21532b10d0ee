/*
 * Holds the close image, the cover image and the RecyclerView of the item_create_album_pic layout,
 * and supplies the factories that create a binding for it. The inflate overloads load the layout
 * through ViewDataBinding.inflateInternal, either under a given parent or detached, and the bind
 * overloads wrap a view that is already inflated. Overloads without a component argument use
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

public abstract class ItemCreateAlbumPicBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgClose;

  @NonNull
  public final android.widget.ImageView ImgCover;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView List;

  /**
   * Parameters come in the order ImgClose, ImgCover, List, so the subclass must pass its array
   * slots in this order and not in the order its ids were mapped.
   */
  protected ItemCreateAlbumPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgClose,
      android.widget.ImageView ImgCover,
      androidx.recyclerview.widget.RecyclerView List) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgClose = ImgClose;
    this.ImgCover = ImgCover;
    this.List = List;
  }

  @NonNull
  public static ItemCreateAlbumPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, a non-null root still supplies layout parameters while the view
    // stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateAlbumPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCreateAlbumPicBinding>inflateInternal(inflater, R.layout.item_create_album_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateAlbumPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateAlbumPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCreateAlbumPicBinding>inflateInternal(inflater, R.layout.item_create_album_pic, null, false, component);
  }

  public static ItemCreateAlbumPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateAlbumPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to item_create_album_pic.
    return (ItemCreateAlbumPicBinding)bind(component, view, R.layout.item_create_album_pic);
  }
}
