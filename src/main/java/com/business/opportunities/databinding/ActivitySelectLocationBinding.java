/*
 * Gives typed access to the activity_select_location layout: two SuperTextViews, a MapView from
 * the AMap SDK, a RecyclerView and a TextView, held in final fields. The static inflate overloads
 * create the tree from R.layout.activity_select_location, and the bind overloads wrap an existing
 * tree. All of them pass DataBindingUtil's default component when none is given.
 * ActivitySelectLocationBindingImpl constructs the object and supplies the five views in the order
 * the protected constructor declares.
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

public abstract class ActivitySelectLocationBinding extends ViewDataBinding {
  /**
   * Bound to the view with id Tv_cancel. TvDone below is bound to Tv_done.
   */
  @NonNull
  public final com.coorchice.library.SuperTextView TvCancel;

  @NonNull
  public final com.coorchice.library.SuperTextView TvDone;

  /**
   * Only the reference is stored. Nothing in this class calls any method on the MapView.
   */
  @NonNull
  public final com.amap.api.maps.MapView mapLocation;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyLocation;

  @NonNull
  public final android.widget.TextView tvSeek;

  /**
   * The five parameters are assigned in declaration order. They must match the cast order of
   * bindings[1] to bindings[5] in ActivitySelectLocationBindingImpl.
   */
  protected ActivitySelectLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.coorchice.library.SuperTextView TvCancel,
      com.coorchice.library.SuperTextView TvDone,
      com.amap.api.maps.MapView mapLocation,
      androidx.recyclerview.widget.RecyclerView recyLocation,
      android.widget.TextView tvSeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvCancel = TvCancel;
    this.TvDone = TvDone;
    this.mapLocation = mapLocation;
    this.recyLocation = recyLocation;
    this.tvSeek = tvSeek;
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only provides layout params and the tree
    // is not added to it. A null root makes attachToRoot irrelevant.
    return ViewDataBinding.<ActivitySelectLocationBinding>inflateInternal(inflater, R.layout.activity_select_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: no parent and no attach.
    return ViewDataBinding.<ActivitySelectLocationBinding>inflateInternal(inflater, R.layout.activity_select_location, null, false, component);
  }

  public static ActivitySelectLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view having been inflated from activity_select_location.
    return (ActivitySelectLocationBinding)bind(component, view, R.layout.activity_select_location);
  }
}
