/*
 * Gives typed access to the activity_question_answer_statistical layout: the RvChart RecyclerView,
 * the four count TextViews TvAnswerCount, TvAskCount, TvCompleteCount and TvUserCount, and the
 * chartPieSource PieChart. Instances come only through the static inflate and bind overloads,
 * which pass R.layout.activity_question_answer_statistical to ViewDataBinding. The concrete
 * subclass then supplies the located views to the protected constructor in field order. The final
 * fields keep those references, so callers fill the counts and chart directly with no id lookups.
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
public abstract class ActivityQuestionAnswerStatisticalBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView RvChart;

  @NonNull
  public final android.widget.TextView TvAnswerCount;

  @NonNull
  public final android.widget.TextView TvAskCount;

  @NonNull
  public final android.widget.TextView TvCompleteCount;

  @NonNull
  public final android.widget.TextView TvUserCount;

  /**
   * Typed as the chart library's PieChart, so its chart API is reachable without a cast.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.PieChart chartPieSource;

  /**
   * Views must be passed in this exact order, which matches the field order; each is stored as
   * given.
   */
  protected ActivityQuestionAnswerStatisticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView RvChart,
      android.widget.TextView TvAnswerCount,
      android.widget.TextView TvAskCount,
      android.widget.TextView TvCompleteCount,
      android.widget.TextView TvUserCount,
      com.github.mikephil.charting.charts.PieChart chartPieSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RvChart = RvChart;
    this.TvAnswerCount = TvAnswerCount;
    this.TvAskCount = TvAskCount;
    this.TvCompleteCount = TvCompleteCount;
    this.TvUserCount = TvUserCount;
    this.chartPieSource = chartPieSource;
  }

  @NonNull
  public static ActivityQuestionAnswerStatisticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds DataBindingUtil.getDefaultComponent() and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionAnswerStatisticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless call below, both with
    // R.layout.activity_question_answer_statistical.
    return ViewDataBinding.<ActivityQuestionAnswerStatisticalBinding>inflateInternal(inflater, R.layout.activity_question_answer_statistical, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionAnswerStatisticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionAnswerStatisticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // root null and attachToRoot false give a detached tree, so no parent's layout params are
    // applied.
    return ViewDataBinding.<ActivityQuestionAnswerStatisticalBinding>inflateInternal(inflater, R.layout.activity_question_answer_statistical, null, false, component);
  }

  public static ActivityQuestionAnswerStatisticalBinding bind(@NonNull View view) {
    // Binds an existing view; it should be the root of an activity_question_answer_statistical
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionAnswerStatisticalBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a ViewDataBinding chosen by the layout id, which the cast
    // narrows to this type.
    return (ActivityQuestionAnswerStatisticalBinding)bind(component, view, R.layout.activity_question_answer_statistical);
  }
}
