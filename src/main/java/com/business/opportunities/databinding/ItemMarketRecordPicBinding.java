/*
 * Provides typed references to the cover image, two text views and the included bottom-section
 * binding of the item_market_record_pic layout. Overloads without a component use
 * DataBindingUtil's default one, and every inflate call reaches ViewDataBinding.inflateInternal
 * with this layout's resource ID. The bind overloads wrap an existing view tree, and a subclass
 * fills the references through the protected constructor.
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

public abstract class ItemMarketRecordPicBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ImgCover;

  @NonNull
  public final TextView TvCount;

  @NonNull
  public final TextView TvName;

  @NonNull
  public final ItemMarketRecordBottomBinding layout;

  /**
   * The four references are assigned once after the base constructor runs and stay final for the
   * binding's lifetime.
   */
  protected ItemMarketRecordPicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView ImgCover, TextView TvCount, TextView TvName,
      ItemMarketRecordBottomBinding layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCover = ImgCover;
    this.TvCount = TvCount;
    this.TvName = TvName;
    this.layout = layout;
  }

  @NonNull
  public static ItemMarketRecordPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketRecordPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root; with false, a non-null root is only used
    // for layout parameters.
    return ViewDataBinding.<ItemMarketRecordPicBinding>inflateInternal(inflater, R.layout.item_market_record_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketRecordPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketRecordPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated row is neither attached nor given container layout
    // parameters, so the caller must place getRoot() itself.
    return ViewDataBinding.<ItemMarketRecordPicBinding>inflateInternal(inflater, R.layout.item_market_record_pic, null, false, component);
  }

  public static ItemMarketRecordPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketRecordPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The resource ID tells the shared bind which layout to expect, and the result is cast to this
    // type.
    return (ItemMarketRecordPicBinding)bind(component, view, R.layout.item_market_record_pic);
  }
}
