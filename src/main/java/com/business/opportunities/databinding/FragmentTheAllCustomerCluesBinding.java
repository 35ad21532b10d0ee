/*
 * Declares the 25 public views of the fragment_the_all_customer_clues layout and the static
 * factories that produce a binding for it. The views are a LineChart and a PieChart from
 * MPAndroidChart, three RadioGroups of four RadioButtons each, an EmptyRecyclerView, two
 * RecyclerViews and five TextViews. The concrete subclass finds them and passes them in the
 * parameter order below. Inflate and bind overloads without a component use DataBindingUtil's
 * default and forward to deprecated overloads, which call ViewDataBinding with
 * R.layout.fragment_the_all_customer_clues.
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

public abstract class FragmentTheAllCustomerCluesBinding extends ViewDataBinding {
  /**
   * The field has its type's simple name, LineChart, so inside this class a bare LineChart means
   * the field; the fully qualified chart type avoids the clash.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.LineChart LineChart;

  /**
   * Rb2Time1 to Rb2Time4 sit before their group Rg2Time in field order; the same
   * buttons-then-group pattern repeats for RgTime and RgTime2.
   */
  @NonNull
  public final android.widget.RadioButton Rb2Time1;

  @NonNull
  public final android.widget.RadioButton Rb2Time2;

  @NonNull
  public final android.widget.RadioButton Rb2Time3;

  @NonNull
  public final android.widget.RadioButton Rb2Time4;

  @NonNull
  public final android.widget.RadioGroup Rg2Time;

  @NonNull
  public final android.widget.RadioButton Rb1;

  @NonNull
  public final android.widget.RadioButton Rb2;

  @NonNull
  public final android.widget.RadioButton Rb3;

  @NonNull
  public final android.widget.RadioButton Rb4;

  @NonNull
  public final android.widget.RadioGroup RgTime;

  @NonNull
  public final android.widget.RadioButton Rb21;

  @NonNull
  public final android.widget.RadioButton Rb22;

  @NonNull
  public final android.widget.RadioButton Rb23;

  @NonNull
  public final android.widget.RadioButton Rb24;

  @NonNull
  public final android.widget.RadioGroup RgTime2;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvCard;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView RvCountData;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView RvCumulative;

  /**
   * TvHigh, TvLow and TvMedium are plain TextViews; nothing here sets their text.
   */
  @NonNull
  public final android.widget.TextView TvHigh;

  @NonNull
  public final android.widget.TextView TvLow;

  @NonNull
  public final android.widget.TextView TvMedium;

  @NonNull
  public final android.widget.TextView TvTitleHuoyueName;

  @NonNull
  public final android.widget.TextView TvTitleManyiduName;

  @NonNull
  public final com.github.mikephil.charting.charts.PieChart chartPieLength;

  /**
   * The 25 view parameters must match the field list in order and type; the subclass supplies them
   * already cast.
   */
  protected FragmentTheAllCustomerCluesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.github.mikephil.charting.charts.LineChart LineChart,
      android.widget.RadioButton Rb2Time1,
      android.widget.RadioButton Rb2Time2,
      android.widget.RadioButton Rb2Time3,
      android.widget.RadioButton Rb2Time4,
      android.widget.RadioGroup Rg2Time,
      android.widget.RadioButton Rb1,
      android.widget.RadioButton Rb2,
      android.widget.RadioButton Rb3,
      android.widget.RadioButton Rb4,
      android.widget.RadioGroup RgTime,
      android.widget.RadioButton Rb21,
      android.widget.RadioButton Rb22,
      android.widget.RadioButton Rb23,
      android.widget.RadioButton Rb24,
      android.widget.RadioGroup RgTime2,
      com.business.opportunities.customview.EmptyRecyclerView RvCard,
      androidx.recyclerview.widget.RecyclerView RvCountData,
      androidx.recyclerview.widget.RecyclerView RvCumulative,
      android.widget.TextView TvHigh,
      android.widget.TextView TvLow,
      android.widget.TextView TvMedium,
      android.widget.TextView TvTitleHuoyueName,
      android.widget.TextView TvTitleManyiduName,
      com.github.mikephil.charting.charts.PieChart chartPieLength) {
    // _localFieldCount is the number of observable fields watched; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.LineChart = LineChart;
    this.Rb2Time1 = Rb2Time1;
    this.Rb2Time2 = Rb2Time2;
    this.Rb2Time3 = Rb2Time3;
    this.Rb2Time4 = Rb2Time4;
    this.Rg2Time = Rg2Time;
    this.Rb1 = Rb1;
    this.Rb2 = Rb2;
    this.Rb3 = Rb3;
    this.Rb4 = Rb4;
    this.RgTime = RgTime;
    this.Rb21 = Rb21;
    this.Rb22 = Rb22;
    this.Rb23 = Rb23;
    this.Rb24 = Rb24;
    this.RgTime2 = RgTime2;
    this.RvCard = RvCard;
    this.RvCountData = RvCountData;
    this.RvCumulative = RvCumulative;
    this.TvHigh = TvHigh;
    this.TvLow = TvLow;
    this.TvMedium = TvMedium;
    this.TvTitleHuoyueName = TvTitleHuoyueName;
    this.TvTitleManyiduName = TvTitleManyiduName;
    this.chartPieLength = chartPieLength;
  }

  @NonNull
  public static FragmentTheAllCustomerCluesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree is added to root immediately; if false, root is
    // used only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTheAllCustomerCluesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTheAllCustomerCluesBinding>inflateInternal(inflater, R.layout.fragment_the_all_customer_clues, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTheAllCustomerCluesBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated two-argument inflate with the default component, so the tree is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTheAllCustomerCluesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentTheAllCustomerCluesBinding>inflateInternal(inflater, R.layout.fragment_the_all_customer_clues, null, false, component);
  }

  public static FragmentTheAllCustomerCluesBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTheAllCustomerCluesBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a fragment_the_all_customer_clues tree; the result is cast to
    // this type.
    return (FragmentTheAllCustomerCluesBinding)bind(component, view, R.layout.fragment_the_all_customer_clues);
  }
}
