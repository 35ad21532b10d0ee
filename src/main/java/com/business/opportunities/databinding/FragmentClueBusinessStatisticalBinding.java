/*
 * Gives typed, final access to the views of the fragment_clue_business_statistical layout: two
 * totals labels, a RadioGroup with three buttons, start and end time rows with labels, a
 * LineChart, and two PieCharts, each beside a label and an EmptyRecyclerView. The protected
 * constructor stores each view once; a concrete subclass finds them and passes them in. The static
 * inflate methods build the layout through ViewDataBinding.inflateInternal, and the bind methods
 * wrap a view that already holds it, with the short overloads using DataBindingUtil's default
 * component.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

public abstract class FragmentClueBusinessStatisticalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLEndTime;

  @NonNull
  public final LinearLayout LLStartTime;

  /**
   * Rb1 to Rb3 are the buttons inside RgTime; a checked change is reported through the RadioGroup,
   * not through these fields.
   */
  @NonNull
  public final RadioButton Rb1;

  @NonNull
  public final RadioButton Rb2;

  @NonNull
  public final RadioButton Rb3;

  @NonNull
  public final RadioGroup RgTime;

  /**
   * RvType1 sits with chartPieChannel and TvChannelName, and RvType2 with chartPieSource and
   * TvSourceType; both share one type, so only the name tells them apart.
   */
  @NonNull
  public final EmptyRecyclerView RvType1;

  @NonNull
  public final EmptyRecyclerView RvType2;

  @NonNull
  public final TextView TvChannelName;

  @NonNull
  public final TextView TvClueCountSum;

  @NonNull
  public final TextView TvEndTime;

  @NonNull
  public final TextView TvSourceType;

  @NonNull
  public final TextView TvStartTime;

  @NonNull
  public final TextView TvYesterdayClueCount;

  /**
   * chart is a LineChart and the two pie fields are PieCharts from the charting library, so code
   * must treat them through their own chart APIs, not as plain views.
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final PieChart chartPieChannel;

  @NonNull
  public final PieChart chartPieSource;

  /**
   * Views are stored in parameter order and never reassigned. Two PieCharts, two lists, three
   * RadioButtons and six TextViews share types in this list, so swapping two of the same type
   * compiles and binds the wrong view.
   */
  protected FragmentClueBusinessStatisticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LLEndTime, LinearLayout LLStartTime, RadioButton Rb1,
      RadioButton Rb2, RadioButton Rb3, RadioGroup RgTime, EmptyRecyclerView RvType1,
      EmptyRecyclerView RvType2, TextView TvChannelName, TextView TvClueCountSum, TextView TvEndTime,
      TextView TvSourceType, TextView TvStartTime, TextView TvYesterdayClueCount, LineChart chart,
      PieChart chartPieChannel, PieChart chartPieSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLEndTime = LLEndTime;
    this.LLStartTime = LLStartTime;
    this.Rb1 = Rb1;
    this.Rb2 = Rb2;
    this.Rb3 = Rb3;
    this.RgTime = RgTime;
    this.RvType1 = RvType1;
    this.RvType2 = RvType2;
    this.TvChannelName = TvChannelName;
    this.TvClueCountSum = TvClueCountSum;
    this.TvEndTime = TvEndTime;
    this.TvSourceType = TvSourceType;
    this.TvStartTime = TvStartTime;
    this.TvYesterdayClueCount = TvYesterdayClueCount;
    this.chart = chart;
    this.chartPieChannel = chartPieChannel;
    this.chartPieSource = chartPieSource;
  }

  /**
   * attachToRoot true adds the inflated view to root; false only takes layout params from root,
   * which may be null.
   */
  @NonNull
  public static FragmentClueBusinessStatisticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClueBusinessStatisticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_clue_business_statistical and returns the binding for its root.
    return ViewDataBinding.<FragmentClueBusinessStatisticalBinding>inflateInternal(inflater, R.layout.fragment_clue_business_statistical, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so nothing is attached and the root's layout params are not resolved against
   * a container.
   */
  @NonNull
  public static FragmentClueBusinessStatisticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClueBusinessStatisticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClueBusinessStatisticalBinding>inflateInternal(inflater, R.layout.fragment_clue_business_statistical, null, false, component);
  }

  /**
   * view must be the root of a fragment_clue_business_statistical layout; the binding found for it
   * is cast to this type.
   */
  public static FragmentClueBusinessStatisticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClueBusinessStatisticalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentClueBusinessStatisticalBinding)bind(component, view, R.layout.fragment_clue_business_statistical);
  }
}
