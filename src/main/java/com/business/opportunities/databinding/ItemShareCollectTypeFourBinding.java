/*
 * Typed holder for the views of the item_share_collect_type_four layout: six views found by id
 * plus the binding of the included share-bottom layout, all set once in the constructor and
 * declared non-null. Callers get an instance from the static inflate or bind methods, which pass
 * this layout resource to the data-binding runtime. The runtime builds the concrete subclass,
 * locates the views and hands them to the protected constructor.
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

public abstract class ItemShareCollectTypeFourBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgOne;

  @NonNull
  public final android.widget.ImageView ImgThree;

  @NonNull
  public final android.widget.ImageView ImgTwo;

  @NonNull
  public final android.widget.ImageView ImgVideoCover;

  @NonNull
  public final com.business.opportunities.customview.myround.RoundImageView TvCover;

  @NonNull
  public final android.widget.TextView TvTitle;

  @NonNull
  public final com.business.opportunities.databinding.LayoutShareBottomBinding layout;

  /**
   * _localFieldCount tells the base class how many observable local fields to track; subclasses
   * pass it together with views that are already located.
   */
  protected ItemShareCollectTypeFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgOne,
      android.widget.ImageView ImgThree,
      android.widget.ImageView ImgTwo,
      android.widget.ImageView ImgVideoCover,
      com.business.opportunities.customview.myround.RoundImageView TvCover,
      android.widget.TextView TvTitle,
      com.business.opportunities.databinding.LayoutShareBottomBinding layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgOne = ImgOne;
    this.ImgThree = ImgThree;
    this.ImgTwo = ImgTwo;
    this.ImgVideoCover = ImgVideoCover;
    this.TvCover = TvCover;
    this.TvTitle = TvTitle;
    this.layout = layout;
  }

  @NonNull
  public static ItemShareCollectTypeFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; when attachToRoot is false, root only supplies layout parameters
    // and the caller adds getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareCollectTypeFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShareCollectTypeFourBinding>inflateInternal(inflater, R.layout.item_share_collect_type_four, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareCollectTypeFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent layout parameters
    // until the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareCollectTypeFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemShareCollectTypeFourBinding>inflateInternal(inflater, R.layout.item_share_collect_type_four, null, false, component);
  }

  public static ItemShareCollectTypeFourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareCollectTypeFourBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_share_collect_type_four; the cast assumes the runtime returns a
    // binding of this type for that layout id.
    return (ItemShareCollectTypeFourBinding)bind(component, view, R.layout.item_share_collect_type_four);
  }
}
