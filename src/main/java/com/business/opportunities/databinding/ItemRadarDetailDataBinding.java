/*
 * Exposes typed handles to the six views of the item_radar_detail_data layout: two images, three
 * text views and a progress bar. It also offers static factories that either inflate that layout
 * or wrap a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal
 * or bind, and these pick the concrete subclass by layout id, so callers never construct one
 * directly. The short overloads pass DataBindingUtil.getDefaultComponent() as the component
 * argument.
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

public abstract class ItemRadarDetailDataBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgIcon;

  @NonNull
  public final android.widget.ImageView ImgRight;

  @NonNull
  public final android.widget.TextView TvGmtVisit;

  @NonNull
  public final android.widget.TextView TvItemText;

  @NonNull
  public final android.widget.ProgressBar TvPb;

  @NonNull
  public final android.widget.TextView TvVisitCount;

  /**
   * The concrete subclass finds these views in the inflated tree and passes them here in layout
   * order. _localFieldCount is the number of observable fields the binding tracks; the only caller
   * shown passes 0.
   */
  protected ItemRadarDetailDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgIcon,
      android.widget.ImageView ImgRight,
      android.widget.TextView TvGmtVisit,
      android.widget.TextView TvItemText,
      android.widget.ProgressBar TvPb,
      android.widget.TextView TvVisitCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgIcon = ImgIcon;
    this.ImgRight = ImgRight;
    this.TvGmtVisit = TvGmtVisit;
    this.TvItemText = TvItemText;
    this.TvPb = TvPb;
    this.TvVisitCount = TvVisitCount;
  }

  @NonNull
  public static ItemRadarDetailDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the row's top element.
    // With true, the inflated row is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadarDetailDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRadarDetailDataBinding>inflateInternal(inflater, R.layout.item_radar_detail_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRadarDetailDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes on the root element are not resolved against
    // any container. The caller must attach the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadarDetailDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRadarDetailDataBinding>inflateInternal(inflater, R.layout.item_radar_detail_data, null, false, component);
  }

  public static ItemRadarDetailDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRadarDetailDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_radar_detail_data. The layout id selects the matching subclass,
    // which is why the cast to this type holds.
    return (ItemRadarDetailDataBinding)bind(component, view, R.layout.item_radar_detail_data);
  }
}
