/*
 * Typed access to five views of activity_clue_customer_distribution: a FrameLayout, a
 * BaseTitle_Layout, a MyPieChart and two WebViews. It also provides factories that inflate or bind
 * that layout. Each overload without a component supplies DataBindingUtil.getDefaultComponent()
 * and ends in ViewDataBinding.inflateInternal or bind with the layout id.
 * ActivityClueCustomerDistributionBindingImpl fills the final fields once, through the
 * constructor.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.MyPieChart;

public abstract class ActivityClueCustomerDistributionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FrTop;

  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final MyPieChart chartPieLevel;

  /**
   * webChina and webWorld share the WebView type, so only constructor order separates them; the
   * subclass passes slot 4 and then slot 5.
   */
  @NonNull
  public final WebView webChina;

  @NonNull
  public final WebView webWorld;

  /**
   * The subclass passes 0 for _localFieldCount and the views in slot order 1, 2, 3, 4, 5; that
   * matches this parameter list one to one.
   */
  protected ActivityClueCustomerDistributionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout FrTop, BaseTitle_Layout LLTitle,
      MyPieChart chartPieLevel, WebView webChina, WebView webWorld) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FrTop = FrTop;
    this.LLTitle = LLTitle;
    this.chartPieLevel = chartPieLevel;
    this.webChina = webChina;
    this.webWorld = webWorld;
  }

  /**
   * root may be null; with attachToRoot true the inflated views are also added to root.
   */
  @NonNull
  public static ActivityClueCustomerDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed on unchecked as an Object; null means no binding component.
   */
  @Deprecated
  @NonNull
  public static ActivityClueCustomerDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClueCustomerDistributionBinding>inflateInternal(inflater, R.layout.activity_clue_customer_distribution, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach getRoot().
   */
  @NonNull
  public static ActivityClueCustomerDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClueCustomerDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClueCustomerDistributionBinding>inflateInternal(inflater, R.layout.activity_clue_customer_distribution, null, false, component);
  }

  /**
   * Wraps views already inflated from activity_clue_customer_distribution instead of creating new
   * ones.
   */
  public static ActivityClueCustomerDistributionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the binding returned for this view and
   * R.layout.activity_clue_customer_distribution being of this type.
   */
  @Deprecated
  public static ActivityClueCustomerDistributionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityClueCustomerDistributionBinding)bind(component, view, R.layout.activity_clue_customer_distribution);
  }
}
