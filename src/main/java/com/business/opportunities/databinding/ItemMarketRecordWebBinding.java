/*
 * Exposes the views of the item_market_record_web layout as public final fields, and offers static
 * factories that either inflate that layout or bind a view that is already inflated. Every factory
 * ends in a ViewDataBinding library call keyed by R.layout.item_market_record_web. The concrete
 * subclass fills the fields from that call, so callers read views directly instead of searching by
 * id. The layout field holds the binding of an included layout, not a view.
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

public abstract class ItemMarketRecordWebBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgAvatar;

  @NonNull
  public final android.widget.ImageView ImgCover;

  @NonNull
  public final android.widget.ImageView ImgIcon;

  @NonNull
  public final android.widget.ImageView ImgPlay;

  @NonNull
  public final android.widget.TextView TvCount;

  @NonNull
  public final android.widget.TextView TvName;

  @NonNull
  public final android.widget.TextView TvTitle;

  /**
   * Binding of the included item_market_record_bottom layout; that layout's own views are reached
   * through it, not through fields of this class.
   */
  @NonNull
  public final com.business.opportunities.databinding.ItemMarketRecordBottomBinding layout;

  /**
   * Only subclasses call this, and each view argument must already have been found in the inflated
   * tree, because the fields are final, marked non-null and never set again.
   */
  protected ItemMarketRecordWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgAvatar,
      android.widget.ImageView ImgCover,
      android.widget.ImageView ImgIcon,
      android.widget.ImageView ImgPlay,
      android.widget.TextView TvCount,
      android.widget.TextView TvName,
      android.widget.TextView TvTitle,
      com.business.opportunities.databinding.ItemMarketRecordBottomBinding layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAvatar = ImgAvatar;
    this.ImgCover = ImgCover;
    this.ImgIcon = ImgIcon;
    this.ImgPlay = ImgPlay;
    this.TvCount = TvCount;
    this.TvName = TvName;
    this.TvTitle = TvTitle;
    this.layout = layout;
  }

  @NonNull
  public static ItemMarketRecordWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so callers without a custom component take this path;
    // with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketRecordWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketRecordWebBinding>inflateInternal(inflater, R.layout.item_market_record_web, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketRecordWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketRecordWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the returned root view has no parent layout parameters and the
    // caller must add it to a container.
    return ViewDataBinding.<ItemMarketRecordWebBinding>inflateInternal(inflater, R.layout.item_market_record_web, null, false, component);
  }

  public static ItemMarketRecordWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketRecordWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns the general ViewDataBinding type, so the cast narrows it; it relies
    // on the view having been inflated from item_market_record_web.
    return (ItemMarketRecordWebBinding)bind(component, view, R.layout.item_market_record_web);
  }
}
