/*
 * Declares the typed view holder for the item_card_style_1_pic layout, exposing three ImageViews,
 * along with static factories that inflate that layout or bind an existing view of it. The
 * subclass passes the views in through the protected constructor. The factories differ only in
 * parent, attach flag and component before ViewDataBinding resolves
 * R.layout.item_card_style_1_pic.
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

public abstract class ItemCardStyle1PicBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgCheck;

  @NonNull
  public final android.widget.ImageView ImgCover;

  @NonNull
  public final android.widget.ImageView ImgDel;

  /**
   * The three views are positional and all ImageView, so a subclass that passes them out of order
   * still compiles but swaps ImgCheck, ImgCover and ImgDel.
   */
  protected ItemCardStyle1PicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgCheck,
      android.widget.ImageView ImgCover,
      android.widget.ImageView ImgDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCheck = ImgCheck;
    this.ImgCover = ImgCover;
    this.ImgDel = ImgDel;
  }

  @NonNull
  public static ItemCardStyle1PicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardStyle1PicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root is nullable. When it is given with attachToRoot true, the new view is added to it; with
    // false, it only supplies layout parameters.
    return ViewDataBinding.<ItemCardStyle1PicBinding>inflateInternal(inflater, R.layout.item_card_style_1_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardStyle1PicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardStyle1PicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCardStyle1PicBinding>inflateInternal(inflater, R.layout.item_card_style_1_pic, null, false, component);
  }

  public static ItemCardStyle1PicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardStyle1PicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_card_style_1_pic layout.
    return (ItemCardStyle1PicBinding)bind(component, view, R.layout.item_card_style_1_pic);
  }
}
