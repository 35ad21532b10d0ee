/*
 * Declares the logistics details screen's binding. It has three public final view fields, a title
 * bar, a TextView and a RecyclerView, which the protected constructor sets once. Static inflate
 * and bind factories fill in DataBindingUtil.getDefaultComponent() when no component is given.
 * They then inflate R.layout.activity_logistics_details via ViewDataBinding.inflateInternal or
 * wrap a view that already holds that layout.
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

public abstract class ActivityLogisticsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final com.business.opportunities.customview.BaseTitle_Layout titlelayout;

  @NonNull
  public final android.widget.TextView TvExpress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView RvLogistics;

  /**
   * The order titlelayout, TvExpress, RvLogistics matches slots 1 to 3 read by the subclass, so
   * reordering these parameters would bind the wrong views.
   */
  protected ActivityLogisticsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.business.opportunities.customview.BaseTitle_Layout titlelayout,
      android.widget.TextView TvExpress,
      androidx.recyclerview.widget.RecyclerView RvLogistics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlelayout = titlelayout;
    this.TvExpress = TvExpress;
    this.RvLogistics = RvLogistics;
  }

  @NonNull
  public static ActivityLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component; root may be null, and attachToRoot decides whether the view
    // joins it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogisticsDetailsBinding>inflateInternal(inflater, R.layout.activity_logistics_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached; the caller must add the returned root.
    return ViewDataBinding.<ActivityLogisticsDetailsBinding>inflateInternal(inflater, R.layout.activity_logistics_details, null, false, component);
  }

  public static ActivityLogisticsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogisticsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding by this layout id, so the cast is valid only for a view
    // inflated from activity_logistics_details.
    return (ActivityLogisticsDetailsBinding)bind(component, view, R.layout.activity_logistics_details);
  }
}
