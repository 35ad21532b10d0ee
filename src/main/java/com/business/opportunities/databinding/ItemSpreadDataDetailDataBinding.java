/*
 * Gives typed access to the item_spread_data_detail_data layout. Its views include a custom
 * DataTip_Layout and a LineChart from MPAndroidChart, next to an ImageView and a TextView. The
 * binding holds no variables and only hands out the located views, so chart setup and text updates
 * are up to the caller after inflate or bind. The static factories differ only in whether a parent
 * and a DataBindingComponent are supplied.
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

public abstract class ItemSpreadDataDetailDataBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgShowTip;

  /**
   * Declared as the custom DataTip_Layout type, so the layout's LL_tip view must be that class or
   * the cast in the subclass fails.
   */
  @NonNull
  public final com.business.opportunities.customview.DataTip_Layout LLTip;

  /**
   * The MPAndroidChart chart view. It is non-null once the binding exists, and callers configure
   * its data and styling.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.LineChart LineChart;

  @NonNull
  public final android.widget.TextView TvName;

  /**
   * Views arrive already cast by the subclass in slot order 1 to 4, and each is assigned to its
   * final field exactly once.
   */
  protected ItemSpreadDataDetailDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgShowTip,
      com.business.opportunities.customview.DataTip_Layout LLTip,
      com.github.mikephil.charting.charts.LineChart LineChart,
      android.widget.TextView TvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgShowTip = ImgShowTip;
    this.LLTip = LLTip;
    this.LineChart = LineChart;
    this.TvName = TvName;
  }

  @NonNull
  public static ItemSpreadDataDetailDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the global default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpreadDataDetailDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_spread_data_detail_data; with attachToRoot false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemSpreadDataDetailDataBinding>inflateInternal(inflater, R.layout.item_spread_data_detail_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpreadDataDetailDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpreadDataDetailDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view comes back detached.
    return ViewDataBinding.<ItemSpreadDataDetailDataBinding>inflateInternal(inflater, R.layout.item_spread_data_detail_data, null, false, component);
  }

  public static ItemSpreadDataDetailDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpreadDataDetailDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the framework create the matching implementation; a view from another
    // layout fails the cast.
    return (ItemSpreadDataDetailDataBinding)bind(component, view, R.layout.item_spread_data_detail_data);
  }
}
