/*
 * Typed access to the activity_spread_data_detail layout through eight public final view
 * references, plus the usual inflate and bind factories. Those factories turn
 * R.layout.activity_spread_data_detail into an Impl instance, which pulls the views out of a
 * mapped array and hands them to the protected constructor. From then on callers read the views
 * directly from the fields, which are never reassigned. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivitySpreadDataDetailBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the Impl's mapped array, and each field below takes the next slot, up to
   * 8.
   */
  @NonNull
  public final android.widget.ImageView ImgShowTip;

  @NonNull
  public final com.business.opportunities.customview.DataTip_Layout LLTip;

  @NonNull
  public final com.business.opportunities.customview.BaseTitle_Layout LLTitle;

  /**
   * Typed as EmptyRecyclerView, so callers need no cast to use it.
   */
  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  @NonNull
  public final android.widget.TextView TvFansCount;

  @NonNull
  public final android.widget.TextView TvPublishCount;

  @NonNull
  public final android.widget.TextView TvShowCount;

  @NonNull
  public final android.widget.TextView TvViewCount;

  /**
   * Argument order must match the Impl's casts of bindings[1] through bindings[8]. The four
   * TextView parameters share a type, so swapping two of them would still compile but attach the
   * wrong views.
   */
  protected ActivitySpreadDataDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgShowTip,
      com.business.opportunities.customview.DataTip_Layout LLTip,
      com.business.opportunities.customview.BaseTitle_Layout LLTitle,
      com.business.opportunities.customview.EmptyRecyclerView RvData,
      android.widget.TextView TvFansCount,
      android.widget.TextView TvPublishCount,
      android.widget.TextView TvShowCount,
      android.widget.TextView TvViewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgShowTip = ImgShowTip;
    this.LLTip = LLTip;
    this.LLTitle = LLTitle;
    this.RvData = RvData;
    this.TvFansCount = TvFansCount;
    this.TvPublishCount = TvPublishCount;
    this.TvShowCount = TvShowCount;
    this.TvViewCount = TvViewCount;
  }

  @NonNull
  public static ActivitySpreadDataDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpreadDataDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpreadDataDetailBinding>inflateInternal(inflater, R.layout.activity_spread_data_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpreadDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpreadDataDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's XML layout parameters are not applied until the caller attaches
    // it.
    return ViewDataBinding.<ActivitySpreadDataDetailBinding>inflateInternal(inflater, R.layout.activity_spread_data_detail, null, false, component);
  }

  public static ActivitySpreadDataDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpreadDataDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySpreadDataDetailBinding)bind(component, view, R.layout.activity_spread_data_detail);
  }
}
