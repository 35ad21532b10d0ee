/*
 * Abstract binding for the item_send_picture_child layout. It exposes ten views as public final
 * fields: three ImageViews, the LinearLayout LLPraise and six TextViews. The layout has no
 * bindable variables, so callers fill these views directly through the fields. A subclass finds
 * the views by id and passes them in through the constructor. The static inflate and bind methods
 * resolve the item_send_picture_child layout with either the default component or one the caller
 * gives.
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

public abstract class ItemSendPictureChildBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgCover;

  @NonNull
  public final android.widget.ImageView ImgIcon;

  @NonNull
  public final android.widget.ImageView ImgLike;

  @NonNull
  public final android.widget.LinearLayout LLPraise;

  @NonNull
  public final android.widget.TextView TvAnalysis;

  @NonNull
  public final android.widget.TextView TvLikeCount;

  @NonNull
  public final android.widget.TextView TvMore;

  @NonNull
  public final android.widget.TextView TvName;

  @NonNull
  public final android.widget.TextView TvShare;

  @NonNull
  public final android.widget.TextView TvTitle;

  /**
   * Takes the views in the same order as the subclass's id slots 1 to 10. Several arguments share
   * a type, so swapping two of them would connect the wrong view without any error.
   */
  protected ItemSendPictureChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgCover,
      android.widget.ImageView ImgIcon,
      android.widget.ImageView ImgLike,
      android.widget.LinearLayout LLPraise,
      android.widget.TextView TvAnalysis,
      android.widget.TextView TvLikeCount,
      android.widget.TextView TvMore,
      android.widget.TextView TvName,
      android.widget.TextView TvShare,
      android.widget.TextView TvTitle) {
    // _localFieldCount is the number of observable fields the superclass tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCover = ImgCover;
    this.ImgIcon = ImgIcon;
    this.ImgLike = ImgLike;
    this.LLPraise = LLPraise;
    this.TvAnalysis = TvAnalysis;
    this.TvLikeCount = TvLikeCount;
    this.TvMore = TvMore;
    this.TvName = TvName;
    this.TvShare = TvShare;
    this.TvTitle = TvTitle;
  }

  @NonNull
  public static ItemSendPictureChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and passes it to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSendPictureChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_send_picture_child under root and attaches to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemSendPictureChildBinding>inflateInternal(inflater, R.layout.item_send_picture_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSendPictureChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form that uses the default component and has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSendPictureChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ItemSendPictureChildBinding>inflateInternal(inflater, R.layout.item_send_picture_child, null, false, component);
  }

  public static ItemSendPictureChildBinding bind(@NonNull View view) {
    // Binds a view that already exists using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSendPictureChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for view against item_send_picture_child and casts it to this type.
    return (ItemSendPictureChildBinding)bind(component, view, R.layout.item_send_picture_child);
  }
}
