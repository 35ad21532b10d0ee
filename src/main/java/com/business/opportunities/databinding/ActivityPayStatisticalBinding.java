/*
 * Gives typed access to the views of the activity_pay_statistical layout: the RvChart RecyclerView
 * and the four TextViews TvConsumerPrice, TvOrderCountTotal, TvOrderSumTotal and TvPaidUserTotal.
 * Instances come only from the static inflate and bind methods. Each overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_pay_statistical, and
 * ViewDataBinding then runs a concrete subclass whose constructor receives the views already
 * found. The public final fields hold those same view objects for the life of the binding, so
 * callers never look views up by id.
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
 * Abstract with a protected constructor, so callers get an instance through the static factories
 * rather than through new.
 */
public abstract class ActivityPayStatisticalBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView RvChart;

  @NonNull
  public final android.widget.TextView TvConsumerPrice;

  @NonNull
  public final android.widget.TextView TvOrderCountTotal;

  @NonNull
  public final android.widget.TextView TvOrderSumTotal;

  @NonNull
  public final android.widget.TextView TvPaidUserTotal;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the views arrive already resolved from
   * the layout and are stored unchanged.
   */
  protected ActivityPayStatisticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView RvChart,
      android.widget.TextView TvConsumerPrice,
      android.widget.TextView TvOrderCountTotal,
      android.widget.TextView TvOrderSumTotal,
      android.widget.TextView TvPaidUserTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RvChart = RvChart;
    this.TvConsumerPrice = TvConsumerPrice;
    this.TvOrderCountTotal = TvOrderCountTotal;
    this.TvOrderSumTotal = TvOrderSumTotal;
    this.TvPaidUserTotal = TvPaidUserTotal;
  }

  @NonNull
  public static ActivityPayStatisticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent(), so it behaves exactly like the four-argument
    // overload called with the process default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayStatisticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call or the one below, so the layout id must be changed in
    // both if the layout is renamed.
    return ViewDataBinding.<ActivityPayStatisticalBinding>inflateInternal(inflater, R.layout.activity_pay_statistical, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayStatisticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then takes the two-argument path, which inflates with no parent
    // and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayStatisticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false mean the view tree is created detached, so no parent's layout params
    // are applied to the root.
    return ViewDataBinding.<ActivityPayStatisticalBinding>inflateInternal(inflater, R.layout.activity_pay_statistical, null, false, component);
  }

  public static ActivityPayStatisticalBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating one; pass the root of an
    // activity_pay_statistical layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayStatisticalBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind works from the layout id and returns a ViewDataBinding, which the cast
    // narrows to this type.
    return (ActivityPayStatisticalBinding)bind(component, view, R.layout.activity_pay_statistical);
  }
}
