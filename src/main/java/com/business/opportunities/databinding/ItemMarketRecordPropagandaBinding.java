/*
 * Offers typed references to an icon image, three text views and the included bottom-section
 * binding of the item_market_record_propaganda layout. Inflate overloads without a component use
 * DataBindingUtil's default one, and each inflate path ends in ViewDataBinding.inflateInternal
 * with this layout's resource ID. The bind overloads wrap a view tree that is already inflated,
 * and the protected constructor receives the views from a subclass.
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

public abstract class ItemMarketRecordPropagandaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgIcon;

  @NonNull
  public final TextView TvCount;

  @NonNull
  public final TextView TvName;

  @NonNull
  public final TextView TvTitle;

  @NonNull
  public final ItemMarketRecordBottomBinding layout;

  /**
   * ImgIcon is a plain ImageView, not a RoundImageView; the five references are set once after the
   * base constructor and stay final.
   */
  protected ItemMarketRecordPropagandaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgIcon, TextView TvCount, TextView TvName, TextView TvTitle,
      ItemMarketRecordBottomBinding layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgIcon = ImgIcon;
    this.TvCount = TvCount;
    this.TvName = TvName;
    this.TvTitle = TvTitle;
    this.layout = layout;
  }

  @NonNull
  public static ItemMarketRecordPropagandaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketRecordPropagandaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row joins root; with false, a given root only provides
    // layout parameters.
    return ViewDataBinding.<ItemMarketRecordPropagandaBinding>inflateInternal(inflater, R.layout.item_market_record_propaganda, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketRecordPropagandaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketRecordPropagandaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is returned detached and without container layout parameters, and
    // the caller adds getRoot() itself.
    return ViewDataBinding.<ItemMarketRecordPropagandaBinding>inflateInternal(inflater, R.layout.item_market_record_propaganda, null, false, component);
  }

  public static ItemMarketRecordPropagandaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketRecordPropagandaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The resource ID tells the shared bind which layout the view should come from, and the result
    // is cast to this type.
    return (ItemMarketRecordPropagandaBinding)bind(component, view, R.layout.item_market_record_propaganda);
  }
}
