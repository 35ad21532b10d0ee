/*
 * Describes R.layout.item_view_radar_filter_icon through two public views, an ImageView and a
 * FrameLayout named flContent, plus static helpers to obtain an instance. Every inflate path ends
 * in ViewDataBinding.inflateInternal with that layout id, and bind wraps an existing view. The
 * overloads without a component fall back to DataBindingUtil.getDefaultComponent().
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

public abstract class ItemViewRadarFilterIconBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgIcon;

  @NonNull
  public final android.widget.FrameLayout flContent;

  /**
   * ImgIcon is taken first and flContent second, matching the order in which the subclass passes
   * its cast views.
   */
  protected ItemViewRadarFilterIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgIcon,
      android.widget.FrameLayout flContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgIcon = ImgIcon;
    this.flContent = flContent;
  }

  @NonNull
  public static ItemViewRadarFilterIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewRadarFilterIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still shapes the layout parameters of the returned tree but
    // does not receive it.
    return ViewDataBinding.<ItemViewRadarFilterIconBinding>inflateInternal(inflater, R.layout.item_view_radar_filter_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewRadarFilterIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewRadarFilterIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemViewRadarFilterIconBinding>inflateInternal(inflater, R.layout.item_view_radar_filter_icon, null, false, component);
  }

  public static ItemViewRadarFilterIconBinding bind(@NonNull View view) {
    // Delegates with the default component, so any component set through DataBindingUtil applies.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewRadarFilterIconBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_view_radar_filter_icon, otherwise the cast cannot hold.
    return (ItemViewRadarFilterIconBinding)bind(component, view, R.layout.item_view_radar_filter_icon);
  }
}
