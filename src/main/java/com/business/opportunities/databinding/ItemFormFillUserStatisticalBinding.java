/*
 * Exposes the views of the item_form_fill_user_statistical layout as public final fields: two
 * LinearLayouts, a RecyclerView, two TextViews and a PieChart from MPAndroidChart. Static
 * factories produce instances. Every inflate overload ends in inflateInternal with this layout id,
 * and bind wraps a view tree that was already inflated from that layout. A subclass supplies the
 * concrete views through the protected constructor, after locating them in the tree.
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

public abstract class ItemFormFillUserStatisticalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout LLClient;

  @NonNull
  public final android.widget.LinearLayout LLView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView RvClient;

  @NonNull
  public final android.widget.TextView TvStatCount;

  @NonNull
  public final android.widget.TextView TvTitle;

  @NonNull
  public final com.github.mikephil.charting.charts.PieChart chart;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The six views are
   * stored exactly as passed and, being final, are never reassigned.
   */
  protected ItemFormFillUserStatisticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout LLClient,
      android.widget.LinearLayout LLView,
      androidx.recyclerview.widget.RecyclerView RvClient,
      android.widget.TextView TvStatCount,
      android.widget.TextView TvTitle,
      com.github.mikephil.charting.charts.PieChart chart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLClient = LLClient;
    this.LLView = LLView;
    this.RvClient = RvClient;
    this.TvStatCount = TvStatCount;
    this.TvTitle = TvTitle;
    this.chart = chart;
  }

  @NonNull
  public static ItemFormFillUserStatisticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot true the row is added to
    // root at once; with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormFillUserStatisticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFormFillUserStatisticalBinding>inflateInternal(inflater, R.layout.item_form_fill_user_statistical, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormFillUserStatisticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the returned root view has no parent layout
    // params until a caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormFillUserStatisticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFormFillUserStatisticalBinding>inflateInternal(inflater, R.layout.item_form_fill_user_statistical, null, false, component);
  }

  public static ItemFormFillUserStatisticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormFillUserStatisticalBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, creating one if needed.
    // The cast holds only when the view really came from item_form_fill_user_statistical.
    return (ItemFormFillUserStatisticalBinding)bind(component, view, R.layout.item_form_fill_user_statistical);
  }
}
