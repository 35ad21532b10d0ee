/*
 * Exposes the image view and three text views of the item_market_share_record_detail layout as
 * public final fields, and offers static factories that inflate that layout or bind an existing
 * view. The overloads without a component argument fill in DataBindingUtil's default component.
 * They then delegate to the deprecated overloads or to the ViewDataBinding library, which builds
 * the concrete subclass that assigns the fields.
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

public abstract class ItemMarketShareRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgCover;

  @NonNull
  public final android.widget.TextView TvActionLength;

  @NonNull
  public final android.widget.TextView TvName;

  @NonNull
  public final android.widget.TextView TvTime;

  /**
   * Subclasses pass the views in this fixed order; swapping two TextView arguments would still
   * compile and would wire the wrong views.
   */
  protected ItemMarketShareRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgCover,
      android.widget.TextView TvActionLength,
      android.widget.TextView TvName,
      android.widget.TextView TvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCover = ImgCover;
    this.TvActionLength = TvActionLength;
    this.TvName = TvName;
    this.TvTime = TvTime;
  }

  @NonNull
  public static ItemMarketShareRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; either way the binding for it is
    // returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketShareRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketShareRecordDetailBinding>inflateInternal(inflater, R.layout.item_market_share_record_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketShareRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketShareRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root carries no parent layout parameters until the
    // caller adds it to a container.
    return ViewDataBinding.<ItemMarketShareRecordDetailBinding>inflateInternal(inflater, R.layout.item_market_share_record_detail, null, false, component);
  }

  public static ItemMarketShareRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketShareRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's return type and depends on the view coming from
    // item_market_share_record_detail.
    return (ItemMarketShareRecordDetailBinding)bind(component, view, R.layout.item_market_share_record_detail);
  }
}
