/*
 * Gives typed access to twelve views of the adapter_look_bitmap_head_item layout, among them a
 * com.geek.banner.Banner, a com.coorchice.library.SuperTextView, a LinearLayout, a plain View and
 * several ImageViews and TextViews, and offers factories that inflate the layout or wrap a view
 * already inflated from it. Each factory reaches a ViewDataBinding helper with this layout id
 * fixed, using DataBindingUtil's default component when none is given. The fields are final and
 * set once in the constructor, so a binding always refers to the views of one inflated instance.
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

public abstract class AdapterLookBitmapHeadItemBinding extends ViewDataBinding {
  /**
   * Declared with the library's Banner type, so this class needs that library at compile time.
   */
  @NonNull
  public final com.geek.banner.Banner banner;

  @NonNull
  public final android.widget.ImageView ivFavourite;

  @NonNull
  public final android.widget.ImageView ivMore;

  @NonNull
  public final android.widget.ImageView ivUser;

  @NonNull
  public final android.widget.LinearLayout llLocation;

  /**
   * Typed as a plain View, so only View methods such as setVisibility apply without a cast.
   */
  @NonNull
  public final android.view.View noData;

  /**
   * Declared with the library's SuperTextView type rather than a platform TextView.
   */
  @NonNull
  public final com.coorchice.library.SuperTextView stvComment;

  @NonNull
  public final android.widget.TextView tvCommentCount;

  @NonNull
  public final android.widget.TextView tvFavouriteNumber;

  @NonNull
  public final android.widget.TextView tvLocation;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters follow field-name order, alphabetical from banner to tvTitle; because five
   * TextViews and three ImageViews share types, a caller that reorders them still compiles and
   * silently crosses the fields.
   */
  protected AdapterLookBitmapHeadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.geek.banner.Banner banner,
      android.widget.ImageView ivFavourite,
      android.widget.ImageView ivMore,
      android.widget.ImageView ivUser,
      android.widget.LinearLayout llLocation,
      android.view.View noData,
      com.coorchice.library.SuperTextView stvComment,
      android.widget.TextView tvCommentCount,
      android.widget.TextView tvFavouriteNumber,
      android.widget.TextView tvLocation,
      android.widget.TextView tvTime,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivFavourite = ivFavourite;
    this.ivMore = ivMore;
    this.ivUser = ivUser;
    this.llLocation = llLocation;
    this.noData = noData;
    this.stvComment = stvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvFavouriteNumber = tvFavouriteNumber;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AdapterLookBitmapHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLookBitmapHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root, when given, only lends layout parameters and the caller adds
    // the view.
    return ViewDataBinding.<AdapterLookBitmapHeadItemBinding>inflateInternal(inflater, R.layout.adapter_look_bitmap_head_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterLookBitmapHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLookBitmapHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root element's layout_ attributes are dropped.
    return ViewDataBinding.<AdapterLookBitmapHeadItemBinding>inflateInternal(inflater, R.layout.adapter_look_bitmap_head_item, null, false, component);
  }

  public static AdapterLookBitmapHeadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterLookBitmapHeadItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of this same layout.
    return (AdapterLookBitmapHeadItemBinding)bind(component, view, R.layout.adapter_look_bitmap_head_item);
  }
}
