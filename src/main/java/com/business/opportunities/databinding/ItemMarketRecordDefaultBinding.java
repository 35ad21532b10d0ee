/*
 * Gives callers typed, non-null references to the views of the item_market_record_default row
 * layout, plus a nested binding for its included bottom section, so they need no findViewById
 * lookups. Each inflate overload that takes no component fills in DataBindingUtil's default one.
 * Every inflate path ends in ViewDataBinding.inflateInternal with this layout's resource ID. The
 * bind overloads wrap a view tree that has already been inflated, and a concrete subclass supplies
 * the views through the protected constructor.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.myround.RoundImageView;

public abstract class ItemMarketRecordDefaultBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ImgCover;

  @NonNull
  public final ImageView ImgPlay;

  @NonNull
  public final TextView TvCount;

  @NonNull
  public final TextView TvName;

  @NonNull
  public final TextView TvTitle;

  @NonNull
  public final ItemMarketRecordBottomBinding layout;

  /**
   * Each reference is set once here and is final, so a binding stays tied to the one view tree it
   * was built from.
   */
  protected ItemMarketRecordDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ImgCover, ImageView ImgPlay, TextView TvCount, TextView TvName,
      TextView TvTitle, ItemMarketRecordBottomBinding layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCover = ImgCover;
    this.ImgPlay = ImgPlay;
    this.TvCount = TvCount;
    this.TvName = TvName;
    this.TvTitle = TvTitle;
    this.layout = layout;
  }

  @NonNull
  public static ItemMarketRecordDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketRecordDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<ItemMarketRecordDefaultBinding>inflateInternal(inflater, R.layout.item_market_record_default, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketRecordDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketRecordDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new tree is not attached anywhere and gets no layout
    // parameters from a container, so the caller must add getRoot() itself.
    return ViewDataBinding.<ItemMarketRecordDefaultBinding>inflateInternal(inflater, R.layout.item_market_record_default, null, false, component);
  }

  public static ItemMarketRecordDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketRecordDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The resource ID passed here tells the shared bind which layout the view is expected to come
    // from, and the result is cast to this type.
    return (ItemMarketRecordDefaultBinding)bind(component, view, R.layout.item_market_record_default);
  }
}
