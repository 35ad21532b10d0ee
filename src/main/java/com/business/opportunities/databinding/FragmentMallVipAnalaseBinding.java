/*
 * Holds typed references to five views of the fragment_mall_vip_analase layout: three TextViews, a
 * RecyclerView and a LineChart from the MPAndroidChart library. The constructor stores them once
 * in final fields. The static inflate and bind overloads add the default component when none is
 * passed and resolve to R.layout.fragment_mall_vip_analase, returning the concrete subclass as
 * this type.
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

public abstract class FragmentMallVipAnalaseBinding extends ViewDataBinding {
  /**
   * TvTotalMember, TvPayMember and TvPayMoney are all TextViews, so they can only be told apart by
   * field, not by type.
   */
  @NonNull
  public final android.widget.TextView TvTotalMember;

  @NonNull
  public final android.widget.TextView TvPayMember;

  @NonNull
  public final android.widget.TextView TvPayMoney;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView RvClassify;

  /**
   * linechartMember is an MPAndroidChart LineChart; its data and styling must be set by the
   * caller, since nothing in this class touches it.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.LineChart linechartMember;

  /**
   * The three TextView parameters share a type, so a subclass passing them in the wrong order
   * compiles and swaps the views.
   */
  protected FragmentMallVipAnalaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TvTotalMember,
      android.widget.TextView TvPayMember,
      android.widget.TextView TvPayMoney,
      androidx.recyclerview.widget.RecyclerView RvClassify,
      com.github.mikephil.charting.charts.LineChart linechartMember) {
    // _localFieldCount is the number of observable fields the base class will watch for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.TvTotalMember = TvTotalMember;
    this.TvPayMember = TvPayMember;
    this.TvPayMoney = TvPayMoney;
    this.RvClassify = RvClassify;
    this.linechartMember = linechartMember;
  }

  @NonNull
  public static FragmentMallVipAnalaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallVipAnalaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root; with false, root only lends layout
    // parameters, and a null root lends none.
    return ViewDataBinding.<FragmentMallVipAnalaseBinding>inflateInternal(inflater, R.layout.fragment_mall_vip_analase, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMallVipAnalaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no layout parameters until it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallVipAnalaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is returned detached; the caller must add binding.getRoot() to a container.
    return ViewDataBinding.<FragmentMallVipAnalaseBinding>inflateInternal(inflater, R.layout.fragment_mall_vip_analase, null, false, component);
  }

  public static FragmentMallVipAnalaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMallVipAnalaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only works when view is the root of an inflated fragment_mall_vip_analase layout.
    return (FragmentMallVipAnalaseBinding)bind(component, view, R.layout.fragment_mall_vip_analase);
  }
}
