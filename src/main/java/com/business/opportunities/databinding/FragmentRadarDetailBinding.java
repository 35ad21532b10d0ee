/*
 * Declares eighteen final view references for the fragment_radar_detail layout, along with static
 * factories that inflate or bind that layout. The views include two MPAndroidChart LineCharts and
 * a HorizontalBarChart, several RecyclerView and EmptyRecyclerView lists, a NestedScrollView, a
 * SmartRefreshLayout, two TextViews, a LabelCircleLayout and a MyRadarView. The protected
 * constructor receives the views from a subclass in a fixed order and stores each once. The
 * inflate and bind overloads all pass R.layout.fragment_radar_detail, with or without a
 * caller-supplied component.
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

public abstract class FragmentRadarDetailBinding extends ViewDataBinding {
  /**
   * A horizontal bar chart from the MPAndroidChart library. Like every field here, it is non-null,
   * final and set only by the constructor.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.HorizontalBarChart BarChart;

  @NonNull
  public final android.widget.ImageView ImgEmpty;

  /**
   * A second ImageView that sits beside ImgEmpty. The two share a type, so only the constructor's
   * argument order keeps them apart.
   */
  @NonNull
  public final android.widget.ImageView ImgEmptyLabel;

  @NonNull
  public final android.widget.LinearLayout LLAnalysis;

  /**
   * The field has the same name as its type's simple name. Because the type is written fully
   * qualified and never imported, the two names do not clash in this class.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.LineChart LineChart;

  /**
   * RvData and RvLabel use the custom EmptyRecyclerView, while the three RecyclerView fields below
   * are the plain androidx class. Swapping them between these types breaks the casts that supply
   * them.
   */
  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvLabel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView RvRadarDetailData;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView RvRadarDetailDataInformation;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView RvSmartLabel;

  /**
   * A NestedScrollView, so code that finds views inside it should expect scrolling content rather
   * than a plain container.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView SlLabel;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  @NonNull
  public final android.widget.TextView TvCount;

  @NonNull
  public final android.widget.TextView TvTime;

  /**
   * Custom LabelCircleLayout from the relationship package, held inside the RelativeLayout
   * rlLabelcirclelayout.
   */
  @NonNull
  public final com.business.opportunities.customview.relationship.LabelCircleLayout labelcirclelayout;

  /**
   * A second LineChart of the same type as LineChart. Which chart lands in which field depends
   * only on argument position.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.LineChart radarDetailChart;

  /**
   * Custom MyRadarView. Despite its name, it is a view and not a data holder.
   */
  @NonNull
  public final com.business.opportunities.customview.MyRadarView radarDetailData;

  @NonNull
  public final android.widget.RelativeLayout rlLabelcirclelayout;

  /**
   * The parameter order must match the order in which the subclass casts its array slots, 1
   * through 18. Parameters of the same type, such as the two LineCharts, are told apart only by
   * position.
   */
  protected FragmentRadarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.github.mikephil.charting.charts.HorizontalBarChart BarChart,
      android.widget.ImageView ImgEmpty,
      android.widget.ImageView ImgEmptyLabel,
      android.widget.LinearLayout LLAnalysis,
      com.github.mikephil.charting.charts.LineChart LineChart,
      com.business.opportunities.customview.EmptyRecyclerView RvData,
      com.business.opportunities.customview.EmptyRecyclerView RvLabel,
      androidx.recyclerview.widget.RecyclerView RvRadarDetailData,
      androidx.recyclerview.widget.RecyclerView RvRadarDetailDataInformation,
      androidx.recyclerview.widget.RecyclerView RvSmartLabel,
      androidx.core.widget.NestedScrollView SlLabel,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf,
      android.widget.TextView TvCount,
      android.widget.TextView TvTime,
      com.business.opportunities.customview.relationship.LabelCircleLayout labelcirclelayout,
      com.github.mikephil.charting.charts.LineChart radarDetailChart,
      com.business.opportunities.customview.MyRadarView radarDetailData,
      android.widget.RelativeLayout rlLabelcirclelayout) {
    // The base constructor runs first with the field count, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.BarChart = BarChart;
    this.ImgEmpty = ImgEmpty;
    this.ImgEmptyLabel = ImgEmptyLabel;
    this.LLAnalysis = LLAnalysis;
    this.LineChart = LineChart;
    this.RvData = RvData;
    this.RvLabel = RvLabel;
    this.RvRadarDetailData = RvRadarDetailData;
    this.RvRadarDetailDataInformation = RvRadarDetailDataInformation;
    this.RvSmartLabel = RvSmartLabel;
    this.SlLabel = SlLabel;
    this.Srf = Srf;
    this.TvCount = TvCount;
    this.TvTime = TvTime;
    this.labelcirclelayout = labelcirclelayout;
    this.radarDetailChart = radarDetailChart;
    this.radarDetailData = radarDetailData;
    this.rlLabelcirclelayout = rlLabelcirclelayout;
  }

  @NonNull
  public static FragmentRadarDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRadarDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and it becomes the parent only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentRadarDetailBinding>inflateInternal(inflater, R.layout.fragment_radar_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRadarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRadarDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentRadarDetailBinding>inflateInternal(inflater, R.layout.fragment_radar_detail, null, false, component);
  }

  public static FragmentRadarDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRadarDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree; the cast assumes it came from R.layout.fragment_radar_detail.
    return (FragmentRadarDetailBinding)bind(component, view, R.layout.fragment_radar_detail);
  }
}
