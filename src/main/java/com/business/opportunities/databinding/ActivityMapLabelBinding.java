/*
 * Exposes the map-label screen's AMap MapView and its SuperTextView tip as fields, plus static
 * inflate and bind entry points that all resolve to R.layout.activity_map_label. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated ones
 * that take it.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.business.opportunities.R;
import com.coorchice.library.SuperTextView;

public abstract class ActivityMapLabelBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView TvAddTip;

  @NonNull
  public final MapView mapLocation;

  /**
   * Assigns each field once, in TvAddTip then mapLocation order, from the views the subclass
   * mapped.
   */
  protected ActivityMapLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView TvAddTip, MapView mapLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvAddTip = TvAddTip;
    this.mapLocation = mapLocation;
  }

  @NonNull
  public static ActivityMapLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMapLabelBinding>inflateInternal(inflater, R.layout.activity_map_label, root, attachToRoot, component);
  }

  /**
   * This parentless variant passes root null and attachToRoot false, so no parent layout
   * parameters are applied and the view is left unattached.
   */
  @NonNull
  public static ActivityMapLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMapLabelBinding>inflateInternal(inflater, R.layout.activity_map_label, null, false, component);
  }

  public static ActivityMapLabelBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast requires view to be the root of an activity_map_label layout.
   */
  @Deprecated
  public static ActivityMapLabelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMapLabelBinding)bind(component, view, R.layout.activity_map_label);
  }
}
