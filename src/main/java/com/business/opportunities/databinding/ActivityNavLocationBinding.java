/*
 * Exposes the four views of the navigation location layout as public final fields: an ImageView, a
 * map view and two TextViews. It also provides the factory methods that produce a binding for that
 * layout. Each non-deprecated inflate or bind overload supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. The deprecated twin
 * does the actual work through inflateInternal, or through the superclass bind, with
 * R.layout.activity_nav_location.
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

public abstract class ActivityNavLocationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivNavigation;

  @NonNull
  public final com.amap.api.maps.MapView mapView;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvDetailsAddress;

  /**
   * The fields are assigned once here from views the subclass resolved, so callers get the same
   * instances for the binding's whole life.
   */
  protected ActivityNavLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivNavigation,
      com.amap.api.maps.MapView mapView,
      android.widget.TextView tvAddress,
      android.widget.TextView tvDetailsAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNavigation = ivNavigation;
    this.mapView = mapView;
    this.tvAddress = tvAddress;
    this.tvDetailsAddress = tvDetailsAddress;
  }

  @NonNull
  public static ActivityNavLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNavLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to the given parent. With false, the
    // parent only supplies layout parameters.
    return ViewDataBinding.<ActivityNavLocationBinding>inflateInternal(inflater, R.layout.activity_nav_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNavLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNavLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNavLocationBinding>inflateInternal(inflater, R.layout.activity_nav_location, null, false, component);
  }

  public static ActivityNavLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNavLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_nav_location. The superclass
    // bind resolves the binding for that layout id.
    return (ActivityNavLocationBinding)bind(component, view, R.layout.activity_nav_location);
  }
}
