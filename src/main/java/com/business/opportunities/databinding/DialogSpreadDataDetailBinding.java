/*
 * Gives typed access to the five views of the dialog_spread_data_detail layout, among them a
 * LineChart and an XTabLayout. The static inflate and bind methods are the entry points. Each
 * resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource
 * id, and the subclass constructor fills these final fields.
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

public abstract class DialogSpreadDataDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgShowTip;

  @NonNull
  public final com.business.opportunities.customview.DataTip_Layout LLTip;

  @NonNull
  public final com.github.mikephil.charting.charts.LineChart LineChart;

  @NonNull
  public final android.widget.TextView TvName;

  @NonNull
  public final com.androidkun.xtablayout.XTabLayout xTab;

  /**
   * Only subclasses construct this; they pass the views already found in the inflated tree, and
   * _localFieldCount sets how many observable fields the base class tracks.
   */
  protected DialogSpreadDataDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgShowTip,
      com.business.opportunities.customview.DataTip_Layout LLTip,
      com.github.mikephil.charting.charts.LineChart LineChart,
      android.widget.TextView TvName,
      com.androidkun.xtablayout.XTabLayout xTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgShowTip = ImgShowTip;
    this.LLTip = LLTip;
    this.LineChart = LineChart;
    this.TvName = TvName;
    this.xTab = xTab;
  }

  @NonNull
  public static DialogSpreadDataDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpreadDataDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the parent is still used to build the root's layout parameters,
    // but the view is not added to it.
    return ViewDataBinding.<DialogSpreadDataDetailBinding>inflateInternal(inflater, R.layout.dialog_spread_data_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSpreadDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpreadDataDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout root gets no layout parameters from a container, so whoever adds
    // it later must supply them.
    return ViewDataBinding.<DialogSpreadDataDetailBinding>inflateInternal(inflater, R.layout.dialog_spread_data_detail, null, false, component);
  }

  public static DialogSpreadDataDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSpreadDataDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_spread_data_detail layout; the binding found
    // for it is cast to this type.
    return (DialogSpreadDataDetailBinding)bind(component, view, R.layout.dialog_spread_data_detail);
  }
}
