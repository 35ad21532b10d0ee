/*
 * Holds typed references to the views of the activity_study_length_statistical layout and creates
 * or attaches that view tree. The static inflate methods build a new tree from
 * R.layout.activity_study_length_statistical, and bind wraps a tree that already exists. Both
 * routes end in ViewDataBinding, which returns the concrete subclass for that layout. The
 * constructor only stores the views it is handed, so each field keeps pointing at the same view
 * for the binding's lifetime.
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
 * Abstract, so callers get instances only through inflate or bind; a subclass locates the views
 * and passes each one to the protected constructor.
 */
public abstract class ActivityStudyLengthStatisticalBinding extends ViewDataBinding {
  /**
   * Fields are declared in the same order as the constructor parameters, and a subclass passes
   * views to that constructor by position.
   */
  @NonNull
  public final android.widget.ImageView Empty;

  @NonNull
  public final com.github.mikephil.charting.charts.LineChart LineChart;

  @NonNull
  public final android.widget.RadioButton Rb1;

  @NonNull
  public final android.widget.RadioButton Rb2;

  @NonNull
  public final android.widget.RadioGroup Rg;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvCourse;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvType;

  @NonNull
  public final android.widget.TextView TvChannelName;

  @NonNull
  public final android.widget.TextView TvOther;

  @NonNull
  public final android.widget.TextView TvTotal;

  @NonNull
  public final android.widget.TextView TvVideoLength;

  @NonNull
  public final android.widget.TextView TvZbLength;

  /**
   * chartPieLength and LineChart are MPAndroidChart views; the binding only holds them, and the
   * caller supplies any data or styling.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.PieChart chartPieLength;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  /**
   * The views arrive already located and cast, so passing them in a different order puts a view in
   * the wrong field or fails at the caller's cast.
   */
  protected ActivityStudyLengthStatisticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView Empty,
      com.github.mikephil.charting.charts.LineChart LineChart,
      android.widget.RadioButton Rb1,
      android.widget.RadioButton Rb2,
      android.widget.RadioGroup Rg,
      com.business.opportunities.customview.EmptyRecyclerView RvCourse,
      com.business.opportunities.customview.EmptyRecyclerView RvType,
      android.widget.TextView TvChannelName,
      android.widget.TextView TvOther,
      android.widget.TextView TvTotal,
      android.widget.TextView TvVideoLength,
      android.widget.TextView TvZbLength,
      com.github.mikephil.charting.charts.PieChart chartPieLength,
      com.business.opportunities.customview.EmptyRecyclerView RvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Empty = Empty;
    this.LineChart = LineChart;
    this.Rb1 = Rb1;
    this.Rb2 = Rb2;
    this.Rg = Rg;
    this.RvCourse = RvCourse;
    this.RvType = RvType;
    this.TvChannelName = TvChannelName;
    this.TvOther = TvOther;
    this.TvTotal = TvTotal;
    this.TvVideoLength = TvVideoLength;
    this.TvZbLength = TvZbLength;
    this.chartPieLength = chartPieLength;
    this.RvData = RvData;
  }

  /**
   * Supplies DataBindingUtil's process-wide default component, which is null until something sets
   * it, and delegates to the four-argument form.
   */
  @NonNull
  public static ActivityStudyLengthStatisticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot has its LayoutInflater meaning: when true the new tree is added to root, and when
   * false root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityStudyLengthStatisticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyLengthStatisticalBinding>inflateInternal(inflater, R.layout.activity_study_length_statistical, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top view gets no parent layout parameters and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ActivityStudyLengthStatisticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyLengthStatisticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyLengthStatisticalBinding>inflateInternal(inflater, R.layout.activity_study_length_statistical, null, false, component);
  }

  /**
   * Meant for a tree inflated elsewhere, for example by setContentView; the view passed must be
   * the root of this layout.
   */
  public static ActivityStudyLengthStatisticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inner call is ViewDataBinding's protected static bind(Object, View, int), chosen by
   * argument order; the cast holds because that call is keyed to this layout's id.
   */
  @Deprecated
  public static ActivityStudyLengthStatisticalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStudyLengthStatisticalBinding)bind(component, view, R.layout.activity_study_length_statistical);
  }
}
