/*
 * Holds typed references to nine views of the activity_course_statistics layout: four TextViews, a
 * PieChart, two EmptyRecyclerViews, an XTabLayout and an ImageView. Static factories either
 * inflate that layout or wrap a view tree that already exists. Overloads without a component fetch
 * DataBindingUtil's default component and delegate to the ones that take it, which pass
 * R.layout.activity_course_statistics to ViewDataBinding. A concrete subclass fills every field
 * once, through the protected constructor.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.androidkun.xtablayout.XTabLayout;
import com.business.opportunities.R;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.github.mikephil.charting.charts.PieChart;

public abstract class ActivityCourseStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView Empty;

  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final EmptyRecyclerView RvType;

  @NonNull
  public final TextView TvCourseTotal;

  @NonNull
  public final TextView TvCourseWareTotal;

  @NonNull
  public final TextView TvFreeCourseTotal;

  @NonNull
  public final TextView TvPayCourseTotal;

  @NonNull
  public final PieChart chart;

  @NonNull
  public final XTabLayout xTab;

  /**
   * Parameters arrive in the order declared here, not in the slot order of the subclass's id
   * table. Empty comes first here but sits in slot 9 there, so any reordering must be mirrored in
   * the subclass's super call.
   */
  protected ActivityCourseStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView Empty, EmptyRecyclerView RvData, EmptyRecyclerView RvType,
      TextView TvCourseTotal, TextView TvCourseWareTotal, TextView TvFreeCourseTotal,
      TextView TvPayCourseTotal, PieChart chart, XTabLayout xTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Empty = Empty;
    this.RvData = RvData;
    this.RvType = RvType;
    this.TvCourseTotal = TvCourseTotal;
    this.TvCourseWareTotal = TvCourseWareTotal;
    this.TvFreeCourseTotal = TvFreeCourseTotal;
    this.TvPayCourseTotal = TvPayCourseTotal;
    this.chart = chart;
    this.xTab = xTab;
  }

  @NonNull
  public static ActivityCourseStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need no component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is added to root; otherwise root only resolves the layout
    // parameters of the inflated root.
    return ViewDataBinding.<ActivityCourseStatisticsBinding>inflateInternal(inflater, R.layout.activity_course_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root's layout parameters are not resolved against a container
    // and the tree stays detached.
    return ViewDataBinding.<ActivityCourseStatisticsBinding>inflateInternal(inflater, R.layout.activity_course_statistics, null, false, component);
  }

  public static ActivityCourseStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class DataBindingUtil builds around view; the result is
    // cast to this type.
    return (ActivityCourseStatisticsBinding)bind(component, view, R.layout.activity_course_statistics);
  }
}
