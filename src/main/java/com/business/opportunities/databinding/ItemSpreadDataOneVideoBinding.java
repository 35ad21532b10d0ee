/*
 * Declares the typed view holder for the item_spread_data_one_video layout, with the same set of
 * views as the picture items. The holder exposes six image views, three text views and the binding
 * of an included bottom layout as public final fields. Callers go through the static inflate and
 * bind methods. The overloads that take no component supply DataBindingUtil's default component,
 * and the ones that take a component hand the layout resource to ViewDataBinding to build the
 * concrete subclass. The protected constructor only stores the references it is given, and no
 * field is ever reassigned.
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

public abstract class ItemSpreadDataOneVideoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView Img1;

  @NonNull
  public final android.widget.ImageView Img2;

  @NonNull
  public final android.widget.ImageView Img3;

  @NonNull
  public final android.widget.ImageView ImgAvatar;

  @NonNull
  public final android.widget.ImageView ImgPic;

  @NonNull
  public final android.widget.ImageView ImgVideoCover;

  @NonNull
  public final android.widget.TextView TvCreateTime;

  @NonNull
  public final android.widget.TextView TvMediaName;

  @NonNull
  public final android.widget.TextView TvTitle;

  @NonNull
  public final com.business.opportunities.databinding.LayoutSpreadDataBottomBinding layout;

  /**
   * The subclass passes _localFieldCount, which ViewDataBinding uses to size its observed-object
   * tracking. The views come in already located and cast.
   */
  protected ItemSpreadDataOneVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView Img1,
      android.widget.ImageView Img2,
      android.widget.ImageView Img3,
      android.widget.ImageView ImgAvatar,
      android.widget.ImageView ImgPic,
      android.widget.ImageView ImgVideoCover,
      android.widget.TextView TvCreateTime,
      android.widget.TextView TvMediaName,
      android.widget.TextView TvTitle,
      com.business.opportunities.databinding.LayoutSpreadDataBottomBinding layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Img1 = Img1;
    this.Img2 = Img2;
    this.Img3 = Img3;
    this.ImgAvatar = ImgAvatar;
    this.ImgPic = ImgPic;
    this.ImgVideoCover = ImgVideoCover;
    this.TvCreateTime = TvCreateTime;
    this.TvMediaName = TvMediaName;
    this.TvTitle = TvTitle;
    this.layout = layout;
  }

  @NonNull
  public static ItemSpreadDataOneVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpreadDataOneVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_spread_data_one_video into root and attaches it only if attachToRoot
    // is true. Returns the binding created for that layout.
    return ViewDataBinding.<ItemSpreadDataOneVideoBinding>inflateInternal(inflater, R.layout.item_spread_data_one_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpreadDataOneVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpreadDataOneVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller is responsible for adding the
    // root view to a container.
    return ViewDataBinding.<ItemSpreadDataOneVideoBinding>inflateInternal(inflater, R.layout.item_spread_data_one_video, null, false, component);
  }

  public static ItemSpreadDataOneVideoBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as one handed over for reuse.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpreadDataOneVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_spread_data_one_video; the looked-up binding is cast to this
    // type.
    return (ItemSpreadDataOneVideoBinding)bind(component, view, R.layout.item_spread_data_one_video);
  }
}
