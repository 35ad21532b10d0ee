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
  @NonNull
  public final com.github.mikephil.charting.charts.LineChart LineChart;

  @NonNull
  public final android.widget.RadioGroup Rg2Time;

  @NonNull
  public final android.widget.RadioGroup RgTime;

  @NonNull
  public final android.widget.RadioGroup RgTime2;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvCard;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView RvCountData;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView RvCumulative;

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

  protected FragmentTheAllCustomerCluesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.github.mikephil.charting.charts.LineChart LineChart,
      android.widget.RadioGroup Rg2Time,
      android.widget.RadioGroup RgTime,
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
    super(_bindingComponent, _root, _localFieldCount);
    this.LineChart = LineChart;
    this.Rg2Time = Rg2Time;
    this.RgTime = RgTime;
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
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTheAllCustomerCluesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTheAllCustomerCluesBinding>inflateInternal(inflater, R.layout.fragment_the_all_customer_clues, null, false, component);
  }

  public static FragmentTheAllCustomerCluesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTheAllCustomerCluesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTheAllCustomerCluesBinding)bind(component, view, R.layout.fragment_the_all_customer_clues);
  }
}
