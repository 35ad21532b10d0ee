/*
 * Keeps typed references to the twenty-five id-bearing views of layout_information_video_ranking,
 * and offers static factories that inflate that layout or attach to a view already inflated from
 * it. The views include three radio buttons, a ranking list, start and end time rows, paired
 * person and percent text views for several channels, and an MPAndroidChart PieChart. All
 * factories reach ViewDataBinding helpers with R.layout.layout_information_video_ranking, and the
 * library returns the subclass whose constructor assigns every field once. No variables are bound,
 * so callers fill the views through these fields after inflation.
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
 * Returned by every factory as this abstract type; a concrete subclass performs the view lookup
 * for the layout id.
 */
public abstract class LayoutInformationVideoRankingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgEmpty;

  @NonNull
  public final android.widget.ImageView ImgTip;

  @NonNull
  public final android.widget.LinearLayout LLEndTime;

  @NonNull
  public final android.widget.LinearLayout LLStartTime;

  /**
   * Typed as the project's DataTip_Layout, so the layout must declare that exact class at LL_tip
   * or the subclass cast fails.
   */
  @NonNull
  public final com.business.opportunities.customview.DataTip_Layout LLTip;

  /**
   * Rb1, Rb2 and Rb3 are separate fields; any grouping or checked state between them comes from
   * the layout or the caller, not from this class.
   */
  @NonNull
  public final android.widget.RadioButton Rb1;

  @NonNull
  public final android.widget.RadioButton Rb2;

  @NonNull
  public final android.widget.RadioButton Rb3;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvRanking;

  /**
   * The channel text views come in Person and Percent pairs (App, H5, Mini, Other, Web, Wx); each
   * pair's views are separate fields, so keep changes to one channel in step.
   */
  @NonNull
  public final android.widget.TextView TvAppPercent;

  @NonNull
  public final android.widget.TextView TvAppPerson;

  @NonNull
  public final android.widget.TextView TvChannelName;

  @NonNull
  public final android.widget.TextView TvEndTime;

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
  public final android.widget.TextView TvStartTime;

  @NonNull
  public final android.widget.TextView TvWebPercent;

  @NonNull
  public final android.widget.TextView TvWebPerson;

  @NonNull
  public final android.widget.TextView TvWxPercent;

  @NonNull
  public final android.widget.TextView TvWxPerson;

  /**
   * Typed as PieChart from the MPAndroidChart library, so the layout must declare that exact class
   * at the chart id.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.PieChart chart;

  /**
   * Takes the views already cast by the subclass, in field order, with an observable-field count
   * that the concrete class passes as 0.
   */
  protected LayoutInformationVideoRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgEmpty,
      android.widget.ImageView ImgTip,
      android.widget.LinearLayout LLEndTime,
      android.widget.LinearLayout LLStartTime,
      com.business.opportunities.customview.DataTip_Layout LLTip,
      android.widget.RadioButton Rb1,
      android.widget.RadioButton Rb2,
      android.widget.RadioButton Rb3,
      com.business.opportunities.customview.EmptyRecyclerView RvRanking,
      android.widget.TextView TvAppPercent,
      android.widget.TextView TvAppPerson,
      android.widget.TextView TvChannelName,
      android.widget.TextView TvEndTime,
      android.widget.TextView TvH5Percent,
      android.widget.TextView TvH5Person,
      android.widget.TextView TvMiniPercent,
      android.widget.TextView TvMiniPerson,
      android.widget.TextView TvOtherPercent,
      android.widget.TextView TvOtherPerson,
      android.widget.TextView TvStartTime,
      android.widget.TextView TvWebPercent,
      android.widget.TextView TvWebPerson,
      android.widget.TextView TvWxPercent,
      android.widget.TextView TvWxPerson,
      com.github.mikephil.charting.charts.PieChart chart) {
    // The base keeps the root and component; the 25 final fields are then set once and never
    // replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.ImgTip = ImgTip;
    this.LLEndTime = LLEndTime;
    this.LLStartTime = LLStartTime;
    this.LLTip = LLTip;
    this.Rb1 = Rb1;
    this.Rb2 = Rb2;
    this.Rb3 = Rb3;
    this.RvRanking = RvRanking;
    this.TvAppPercent = TvAppPercent;
    this.TvAppPerson = TvAppPerson;
    this.TvChannelName = TvChannelName;
    this.TvEndTime = TvEndTime;
    this.TvH5Percent = TvH5Percent;
    this.TvH5Person = TvH5Person;
    this.TvMiniPercent = TvMiniPercent;
    this.TvMiniPerson = TvMiniPerson;
    this.TvOtherPercent = TvOtherPercent;
    this.TvOtherPerson = TvOtherPerson;
    this.TvStartTime = TvStartTime;
    this.TvWebPercent = TvWebPercent;
    this.TvWebPerson = TvWebPerson;
    this.TvWxPercent = TvWxPercent;
    this.TvWxPerson = TvWxPerson;
    this.chart = chart;
  }

  /**
   * Uses the default component; attachToRoot false leaves adding getRoot() to the parent to the
   * caller.
   */
  @NonNull
  public static LayoutInformationVideoRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component; the three-argument form passes
   * DataBindingUtil.getDefaultComponent() here.
   */
  @NonNull
  @Deprecated
  public static LayoutInformationVideoRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_information_video_ranking and returns the binding the library made for that
    // layout id.
    return ViewDataBinding.<LayoutInformationVideoRankingBinding>inflateInternal(inflater, R.layout.layout_information_video_ranking, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no layout parameters from a container yet.
   */
  @NonNull
  public static LayoutInformationVideoRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInformationVideoRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false attach flag keep the view detached during inflation.
    return ViewDataBinding.<LayoutInformationVideoRankingBinding>inflateInternal(inflater, R.layout.layout_information_video_ranking, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static LayoutInformationVideoRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInformationVideoRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind reuses any binding already stored on the view or creates one for this layout
    // id; a view from another layout fails the cast.
    return (LayoutInformationVideoRankingBinding)bind(component, view, R.layout.layout_information_video_ranking);
  }
}
