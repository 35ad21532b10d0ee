/*
 * Exposes typed references to the cover image, the three text views and the included
 * bottom-section binding of the item_market_record_goods layout. Inflate overloads without a
 * component pass DataBindingUtil's default one, and every inflate path calls
 * ViewDataBinding.inflateInternal with this layout's resource ID. The bind overloads wrap an
 * already inflated view, and a subclass provides the views through the protected constructor.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.myround.RoundImageView;

public abstract class ItemMarketRecordGoodsBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ImgCover;

  @NonNull
  public final TextView TvCount;

  @NonNull
  public final TextView TvName;

  @NonNull
  public final TextView TvTitle;

  @NonNull
  public final ItemMarketRecordBottomBinding layout;

  /**
   * The base constructor receives the component, root and local field count, and the five
   * references are then assigned once and never changed.
   */
  protected ItemMarketRecordGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView ImgCover, TextView TvCount, TextView TvName,
      TextView TvTitle, ItemMarketRecordBottomBinding layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCover = ImgCover;
    this.TvCount = TvCount;
    this.TvName = TvName;
    this.TvTitle = TvTitle;
    this.layout = layout;
  }

  @NonNull
  public static ItemMarketRecordGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketRecordGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root; with false, root, if not null,
    // only supplies layout parameters.
    return ViewDataBinding.<ItemMarketRecordGoodsBinding>inflateInternal(inflater, R.layout.item_market_record_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketRecordGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketRecordGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the row detached and without container layout
    // parameters, so the caller adds getRoot() where it belongs.
    return ViewDataBinding.<ItemMarketRecordGoodsBinding>inflateInternal(inflater, R.layout.item_market_record_goods, null, false, component);
  }

  public static ItemMarketRecordGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketRecordGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The resource ID selects the expected layout for the shared bind, and the result is cast to
    // this type.
    return (ItemMarketRecordGoodsBinding)bind(component, view, R.layout.item_market_record_goods);
  }
}
