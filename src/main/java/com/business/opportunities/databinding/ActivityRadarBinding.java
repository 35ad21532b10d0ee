/*
 * Gives typed access to the ten views of the activity_radar layout: the FrTop FrameLayout, the
 * ImgEmpty ImageView, the LLTitle BaseTitle_Layout, the RvData EmptyRecyclerView, five TextViews
 * (TvClueCount, TvShieldCount, TvToClue, TvTrafficCount, TvTriggerCount) and the linechat
 * LineChart. Instances come only from the static inflate and bind overloads, each of which names
 * R.layout.activity_radar. ViewDataBinding then builds a concrete subclass, and that subclass
 * passes the found views to the protected constructor in field order. The public final fields keep
 * those references, so callers update the counts and the chart directly without any id lookups.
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

/**
 * Abstract with a protected constructor, so instances come from inflate or bind.
 */
public abstract class ActivityRadarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout FrTop;

  @NonNull
  public final android.widget.ImageView ImgEmpty;

  /**
   * LLTitle and RvData use the app's own customview classes, so their API is whatever those
   * classes expose.
   */
  @NonNull
  public final com.business.opportunities.customview.BaseTitle_Layout LLTitle;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  @NonNull
  public final android.widget.TextView TvClueCount;

  @NonNull
  public final android.widget.TextView TvShieldCount;

  @NonNull
  public final android.widget.TextView TvToClue;

  @NonNull
  public final android.widget.TextView TvTrafficCount;

  @NonNull
  public final android.widget.TextView TvTriggerCount;

  /**
   * Typed as the chart library's LineChart, so its chart API needs no cast.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.LineChart linechat;

  /**
   * Ten views arrive in field order, already cast by the caller; each is stored unchanged after
   * the base class records the root.
   */
  protected ActivityRadarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout FrTop,
      android.widget.ImageView ImgEmpty,
      com.business.opportunities.customview.BaseTitle_Layout LLTitle,
      com.business.opportunities.customview.EmptyRecyclerView RvData,
      android.widget.TextView TvClueCount,
      android.widget.TextView TvShieldCount,
      android.widget.TextView TvToClue,
      android.widget.TextView TvTrafficCount,
      android.widget.TextView TvTriggerCount,
      com.github.mikephil.charting.charts.LineChart linechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FrTop = FrTop;
    this.ImgEmpty = ImgEmpty;
    this.LLTitle = LLTitle;
    this.RvData = RvData;
    this.TvClueCount = TvClueCount;
    this.TvShieldCount = TvShieldCount;
    this.TvToClue = TvToClue;
    this.TvTrafficCount = TvTrafficCount;
    this.TvTriggerCount = TvTriggerCount;
    this.linechat = linechat;
  }

  @NonNull
  public static ActivityRadarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRadarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // One of the two inflateInternal calls with R.layout.activity_radar; both must change if the
    // layout is renamed.
    return ViewDataBinding.<ActivityRadarBinding>inflateInternal(inflater, R.layout.activity_radar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRadarBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the parentless route through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRadarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false attachToRoot give a detached view tree with no parent's layout params.
    return ViewDataBinding.<ActivityRadarBinding>inflateInternal(inflater, R.layout.activity_radar, null, false, component);
  }

  public static ActivityRadarBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_radar root instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRadarBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding that the superclass bind returns for this layout id.
    return (ActivityRadarBinding)bind(component, view, R.layout.activity_radar);
  }
}
