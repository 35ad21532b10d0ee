/*
 * Declares the typed view holder for the marketing distribution fragment layout, the only one here
 * with a data variable: a ClueMakeStatsEntity.DataBean.StatsInfoBean kept in mBean. It exposes
 * text and RollTextView fields for traffic and clue figures, a PieChart, an EmptyRecyclerView for
 * the OS list, a tip layout with its image, and two WebViews. Inflation and bind go through
 * ViewDataBinding with R.layout.fragment_marketing_distribution, which builds the concrete
 * subclass. That subclass implements setBean, and getBean returns whatever is left in mBean.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.DataTip_Layout;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.customview.RollTextView;
import com.business.opportunities.entity.ClueMakeStatsEntity;
import com.github.mikephil.charting.charts.PieChart;

public abstract class FragmentMarketingDistributionBinding extends ViewDataBinding {
  @Bindable
  protected ClueMakeStatsEntity.DataBean.StatsInfoBean mBean;

  @NonNull
  public final ImageView ImgTip;

  @NonNull
  public final DataTip_Layout LLTip;

  @NonNull
  public final EmptyRecyclerView RvOss;

  @NonNull
  public final TextView TvClueEvolve;

  @NonNull
  public final RollTextView TvLeftTraffic1;

  @NonNull
  public final RollTextView TvLeftTraffic2;

  @NonNull
  public final TextView TvOsName;

  @NonNull
  public final TextView TvPersonCount;

  @NonNull
  public final TextView TvPersonPercent;

  @NonNull
  public final RollTextView TvRightClue1;

  @NonNull
  public final RollTextView TvRightClue2;

  @NonNull
  public final RollTextView TvRightClue3;

  @NonNull
  public final TextView TvTrafficAnalyse;

  @NonNull
  public final PieChart chart;

  @NonNull
  public final WebView webChina;

  @NonNull
  public final WebView webWorld;

  /**
   * Parameter order must match the order in which the subclass passes its mapped views. Several
   * share a type (TextView, RollTextView, WebView), so a swap would compile yet bind the wrong
   * view.
   */
  protected FragmentMarketingDistributionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgTip, DataTip_Layout LLTip, EmptyRecyclerView RvOss,
      TextView TvClueEvolve, RollTextView TvLeftTraffic1, RollTextView TvLeftTraffic2,
      TextView TvOsName, TextView TvPersonCount, TextView TvPersonPercent,
      RollTextView TvRightClue1, RollTextView TvRightClue2, RollTextView TvRightClue3,
      TextView TvTrafficAnalyse, PieChart chart, WebView webChina, WebView webWorld) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgTip = ImgTip;
    this.LLTip = LLTip;
    this.RvOss = RvOss;
    this.TvClueEvolve = TvClueEvolve;
    this.TvLeftTraffic1 = TvLeftTraffic1;
    this.TvLeftTraffic2 = TvLeftTraffic2;
    this.TvOsName = TvOsName;
    this.TvPersonCount = TvPersonCount;
    this.TvPersonPercent = TvPersonPercent;
    this.TvRightClue1 = TvRightClue1;
    this.TvRightClue2 = TvRightClue2;
    this.TvRightClue3 = TvRightClue3;
    this.TvTrafficAnalyse = TvTrafficAnalyse;
    this.chart = chart;
    this.webChina = webChina;
    this.webWorld = webWorld;
  }

  /**
   * Accepts null according to its annotation; the concrete subclass supplies the body.
   */
  public abstract void setBean(@Nullable ClueMakeStatsEntity.DataBean.StatsInfoBean bean);

  @Nullable
  public ClueMakeStatsEntity.DataBean.StatsInfoBean getBean() {
    // Returns the current bean, or null when none is held.
    return mBean;
  }

  @NonNull
  public static FragmentMarketingDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketingDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that take an explicit component are deprecated; the others use
    // DataBindingUtil's default component.
    return ViewDataBinding.<FragmentMarketingDistributionBinding>inflateInternal(inflater, R.layout.fragment_marketing_distribution, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketingDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketingDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketingDistributionBinding>inflateInternal(inflater, R.layout.fragment_marketing_distribution, null, false, component);
  }

  public static FragmentMarketingDistributionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketingDistributionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Keyed by fragment_marketing_distribution, so the view must be that layout's root for the
    // cast to succeed.
    return (FragmentMarketingDistributionBinding)bind(component, view, R.layout.fragment_marketing_distribution);
  }
}
