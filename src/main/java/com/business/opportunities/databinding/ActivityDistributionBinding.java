/*
 * Declares the distribution statistics binding. It exposes nineteen views, among them a title bar,
 * filter and tip icons, rolling counter texts, a pie chart, two WebViews and a RecyclerView. It
 * also holds one bindable variable, a StatsInfoBean. Callers pass data through setBean, which the
 * subclass implements to store the bean and schedule a refresh of the text views it drives.
 * getBean returns the stored bean. The static inflate and bind factories follow the usual pattern:
 * the component-less overloads fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones, which pass R.layout.activity_distribution to ViewDataBinding.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.DataTip_Layout;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.customview.RollTextView;
import com.business.opportunities.entity.ClueMakeStatsEntity;
import com.github.mikephil.charting.charts.PieChart;

public abstract class ActivityDistributionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgFilter;

  @NonNull
  public final ImageView ImgTip;

  @NonNull
  public final DataTip_Layout LLTip;

  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final FrameLayout LLTop;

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
   * Written only through setBean. While it is null, the subclass shows empty counts and "0.00%"
   * rates.
   */
  @Bindable
  protected ClueMakeStatsEntity.DataBean.StatsInfoBean mBean;

  /**
   * Parameters follow field declaration order. Several share a type (five RollTextViews, five
   * TextViews, two WebViews), so a swapped argument still compiles and silently mixes up views.
   */
  protected ActivityDistributionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgFilter, ImageView ImgTip, DataTip_Layout LLTip, BaseTitle_Layout LLTitle,
      FrameLayout LLTop, EmptyRecyclerView RvOss, TextView TvClueEvolve,
      RollTextView TvLeftTraffic1, RollTextView TvLeftTraffic2, TextView TvOsName,
      TextView TvPersonCount, TextView TvPersonPercent, RollTextView TvRightClue1,
      RollTextView TvRightClue2, RollTextView TvRightClue3, TextView TvTrafficAnalyse,
      PieChart chart, WebView webChina, WebView webWorld) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgFilter = ImgFilter;
    this.ImgTip = ImgTip;
    this.LLTip = LLTip;
    this.LLTitle = LLTitle;
    this.LLTop = LLTop;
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
   * The implementation assigns mBean, marks the bean as dirty and requests a rebind; passing null
   * clears the displayed statistics.
   */
  public abstract void setBean(@Nullable ClueMakeStatsEntity.DataBean.StatsInfoBean Bean);

  @Nullable
  public ClueMakeStatsEntity.DataBean.StatsInfoBean getBean() {
    // Returns the stored reference without rebinding. While a rebind is pending, the views may not
    // yet reflect it.
    return mBean;
  }

  @NonNull
  public static ActivityDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent and forwards to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is the concrete subclass for activity_distribution; the cast is by
    // generic type.
    return ViewDataBinding.<ActivityDistributionBinding>inflateInternal(inflater, R.layout.activity_distribution, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivityDistributionBinding>inflateInternal(inflater, R.layout.activity_distribution, null, false, component);
  }

  public static ActivityDistributionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDistributionBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from activity_distribution; the cast relies on that.
    return (ActivityDistributionBinding)bind(component, view, R.layout.activity_distribution);
  }
}
