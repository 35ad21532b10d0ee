/*
 * Gives typed access to the item_recyclerview layout, which holds fifteen views. They are a
 * BarChart and a PieChart from MPAndroidChart, an EmptyRecyclerView RvData and a RecyclerView
 * RvHeader, seven TextViews, a LinearLayout, a FrameLayout and two plain Views. All fields are
 * final and are set once by the constructor from views the subclass has located. The inflate and
 * bind factories funnel into ViewDataBinding.inflateInternal or bind with
 * R.layout.item_recyclerview. The overloads without a component pass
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

public abstract class ItemRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final com.github.mikephil.charting.charts.BarChart BarChart;

  /**
   * Typed as plain View, so no ImageView methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View ImgCover;

  @NonNull
  public final android.widget.LinearLayout LLHeader;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView RvHeader;

  @NonNull
  public final android.widget.TextView TvIntroduce;

  @NonNull
  public final android.widget.TextView TvIpTotal;

  @NonNull
  public final android.widget.TextView TvLike;

  @NonNull
  public final android.widget.TextView TvPvTotal;

  @NonNull
  public final android.widget.TextView TvUvTotal;

  @NonNull
  public final android.widget.TextView TvView;

  @NonNull
  public final android.widget.TextView TvWebName;

  /**
   * Also a plain View, with no widget-specific methods.
   */
  @NonNull
  public final android.view.View bg;

  @NonNull
  public final com.github.mikephil.charting.charts.PieChart chartPie;

  @NonNull
  public final android.widget.FrameLayout layout;

  /**
   * Parameter order here differs from the slot order in ItemRecyclerviewBindingImpl: BarChart
   * comes first but is slot 2, while ImgCover, second here, is slot 1; the rest follow slots 3 to
   * 15.
   */
  protected ItemRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.github.mikephil.charting.charts.BarChart BarChart,
      android.view.View ImgCover,
      android.widget.LinearLayout LLHeader,
      com.business.opportunities.customview.EmptyRecyclerView RvData,
      androidx.recyclerview.widget.RecyclerView RvHeader,
      android.widget.TextView TvIntroduce,
      android.widget.TextView TvIpTotal,
      android.widget.TextView TvLike,
      android.widget.TextView TvPvTotal,
      android.widget.TextView TvUvTotal,
      android.widget.TextView TvView,
      android.widget.TextView TvWebName,
      android.view.View bg,
      com.github.mikephil.charting.charts.PieChart chartPie,
      android.widget.FrameLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BarChart = BarChart;
    this.ImgCover = ImgCover;
    this.LLHeader = LLHeader;
    this.RvData = RvData;
    this.RvHeader = RvHeader;
    this.TvIntroduce = TvIntroduce;
    this.TvIpTotal = TvIpTotal;
    this.TvLike = TvLike;
    this.TvPvTotal = TvPvTotal;
    this.TvUvTotal = TvUvTotal;
    this.TvView = TvView;
    this.TvWebName = TvWebName;
    this.bg = bg;
    this.chartPie = chartPie;
    this.layout = layout;
  }

  @NonNull
  public static ItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root provides layout params and attachToRoot says whether the new view is added to it.
    return ViewDataBinding.<ItemRecyclerviewBinding>inflateInternal(inflater, R.layout.item_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller attaches the root view.
    return ViewDataBinding.<ItemRecyclerviewBinding>inflateInternal(inflater, R.layout.item_recyclerview, null, false, component);
  }

  public static ItemRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for view, which should be this layout's root.
    return (ItemRecyclerviewBinding)bind(component, view, R.layout.item_recyclerview);
  }
}
