/*
 * Gives typed access to the views of R.layout.layout_form_statistical_channel_withcenter. These
 * include a PieChart and a LineChart, a ranking EmptyRecyclerView, an ImageView field named Empty,
 * and TextViews such as TvTotal, TvZh and person and percent values per channel. The protected
 * constructor stores the 18 views passed by a subclass, in the order listed, into public final
 * fields. The static inflate overloads build the tree through inflateInternal, and bind wraps a
 * root already inflated from this layout. Overloads without a component use the default from
 * DataBindingUtil.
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

public abstract class LayoutFormStatisticalChannelWithcenterBinding extends ViewDataBinding {
  /**
   * Despite its name, this is an ImageView handle, not a boolean or a collection.
   */
  @NonNull
  public final android.widget.ImageView Empty;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvRanking;

  @NonNull
  public final android.widget.TextView TvAppPercent;

  @NonNull
  public final android.widget.TextView TvAppPerson;

  @NonNull
  public final android.widget.TextView TvH5Percent;

  @NonNull
  public final android.widget.TextView TvH5Person;

  @NonNull
  public final android.widget.TextView TvMiniPercent;

  @NonNull
  public final android.widget.TextView TvMiniPerson;

  @NonNull
  public final android.widget.TextView TvOtherPercent;

  @NonNull
  public final android.widget.TextView TvOtherPerson;

  @NonNull
  public final android.widget.TextView TvTotal;

  @NonNull
  public final android.widget.TextView TvWebPercent;

  @NonNull
  public final android.widget.TextView TvWebPerson;

  @NonNull
  public final android.widget.TextView TvWxPercent;

  @NonNull
  public final android.widget.TextView TvWxPerson;

  @NonNull
  public final android.widget.TextView TvZh;

  @NonNull
  public final com.github.mikephil.charting.charts.PieChart chart;

  /**
   * linechat is a LineChart and is separate from chart, which is a PieChart. Both types come from
   * the same charting library.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.LineChart linechat;

  /**
   * Arguments are stored in this order, so a subclass must pass the views in the same order. Most
   * are TextViews, so a misplaced one would not fail a cast.
   */
  protected LayoutFormStatisticalChannelWithcenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView Empty,
      com.business.opportunities.customview.EmptyRecyclerView RvRanking,
      android.widget.TextView TvAppPercent,
      android.widget.TextView TvAppPerson,
      android.widget.TextView TvH5Percent,
      android.widget.TextView TvH5Person,
      android.widget.TextView TvMiniPercent,
      android.widget.TextView TvMiniPerson,
      android.widget.TextView TvOtherPercent,
      android.widget.TextView TvOtherPerson,
      android.widget.TextView TvTotal,
      android.widget.TextView TvWebPercent,
      android.widget.TextView TvWebPerson,
      android.widget.TextView TvWxPercent,
      android.widget.TextView TvWxPerson,
      android.widget.TextView TvZh,
      com.github.mikephil.charting.charts.PieChart chart,
      com.github.mikephil.charting.charts.LineChart linechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Empty = Empty;
    this.RvRanking = RvRanking;
    this.TvAppPercent = TvAppPercent;
    this.TvAppPerson = TvAppPerson;
    this.TvH5Percent = TvH5Percent;
    this.TvH5Person = TvH5Person;
    this.TvMiniPercent = TvMiniPercent;
    this.TvMiniPerson = TvMiniPerson;
    this.TvOtherPercent = TvOtherPercent;
    this.TvOtherPerson = TvOtherPerson;
    this.TvTotal = TvTotal;
    this.TvWebPercent = TvWebPercent;
    this.TvWebPerson = TvWebPerson;
    this.TvWxPercent = TvWxPercent;
    this.TvWxPerson = TvWxPerson;
    this.TvZh = TvZh;
    this.chart = chart;
    this.linechat = linechat;
  }

  @NonNull
  public static LayoutFormStatisticalChannelWithcenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether root becomes the parent or only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFormStatisticalChannelWithcenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFormStatisticalChannelWithcenterBinding>inflateInternal(inflater, R.layout.layout_form_statistical_channel_withcenter, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFormStatisticalChannelWithcenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFormStatisticalChannelWithcenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent and false returns the tree detached.
    return ViewDataBinding.<LayoutFormStatisticalChannelWithcenterBinding>inflateInternal(inflater, R.layout.layout_form_statistical_channel_withcenter, null, false, component);
  }

  public static LayoutFormStatisticalChannelWithcenterBinding bind(@NonNull View view) {
    // Passes the default component to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFormStatisticalChannelWithcenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout's id and casts the result to this class.
    return (LayoutFormStatisticalChannelWithcenterBinding)bind(component, view, R.layout.layout_form_statistical_channel_withcenter);
  }
}
