/*
 * Exposes the nine views of the item_radar_detail layout, four ImageViews and five TextViews, and
 * the static factories that create a binding for that layout. The protected constructor receives
 * the views from a subclass and fixes them in public final fields in the listed order. Each
 * inflate overload ends in inflateInternal with R.layout.item_radar_detail, and each bind overload
 * ends in the library's bind with the same id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), while the deprecated ones accept a component directly.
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

public abstract class ItemRadarDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgLine;

  @NonNull
  public final android.widget.ImageView ImgMore;

  @NonNull
  public final android.widget.ImageView ImgTimePoint;

  @NonNull
  public final android.widget.ImageView ImgTrack;

  @NonNull
  public final android.widget.TextView TvActionLength;

  @NonNull
  public final android.widget.TextView TvIp;

  @NonNull
  public final android.widget.TextView TvRadarTitle;

  @NonNull
  public final android.widget.TextView TvTime;

  @NonNull
  public final android.widget.TextView TvTitleTime;

  /**
   * The nine view parameters follow the subclass's slot order 1 to 9: ImgLine comes first and
   * TvTitleTime last.
   */
  protected ItemRadarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgLine,
      android.widget.ImageView ImgMore,
      android.widget.ImageView ImgTimePoint,
      android.widget.ImageView ImgTrack,
      android.widget.TextView TvActionLength,
      android.widget.TextView TvIp,
      android.widget.TextView TvRadarTitle,
      android.widget.TextView TvTime,
      android.widget.TextView TvTitleTime) {
    // The local field count goes to the base class, which uses it to size its field listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgLine = ImgLine;
    this.ImgMore = ImgMore;
    this.ImgTimePoint = ImgTimePoint;
    this.ImgTrack = ImgTrack;
    this.TvActionLength = TvActionLength;
    this.TvIp = TvIp;
    this.TvRadarTitle = TvRadarTitle;
    this.TvTime = TvTime;
    this.TvTitleTime = TvTitleTime;
  }

  @NonNull
  public static ItemRadarDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadarDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only measured against its
    // layout parameters.
    return ViewDataBinding.<ItemRadarDetailBinding>inflateInternal(inflater, R.layout.item_radar_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRadarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadarDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false returns a view that has not been added to any parent.
    return ViewDataBinding.<ItemRadarDetailBinding>inflateInternal(inflater, R.layout.item_radar_detail, null, false, component);
  }

  public static ItemRadarDetailBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRadarDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of item_radar_detail for the cast to succeed.
    return (ItemRadarDetailBinding)bind(component, view, R.layout.item_radar_detail);
  }
}
