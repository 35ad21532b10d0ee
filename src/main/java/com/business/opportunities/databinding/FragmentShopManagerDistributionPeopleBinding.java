/*
 * Gives typed access to seven views of the fragment_shop_manager_distribution_people layout: an
 * ImageView, an EmptyRecyclerView, a SmartRefreshLayout and four TextViews named TvIncome,
 * TvOrderNum, TvParticipantNum and TvPriceSum. The fields are final and are filled once by the
 * protected constructor that the concrete subclass calls. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind. Both use DataBindingUtil's default component unless one is passed.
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

public abstract class FragmentShopManagerDistributionPeopleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgEmpty;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  @NonNull
  public final android.widget.TextView TvIncome;

  @NonNull
  public final android.widget.TextView TvOrderNum;

  @NonNull
  public final android.widget.TextView TvParticipantNum;

  @NonNull
  public final android.widget.TextView TvPriceSum;

  /**
   * The argument order must match the order in which the subclass casts its found views; the four
   * TextViews follow the refresh layout.
   */
  protected FragmentShopManagerDistributionPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgEmpty,
      com.business.opportunities.customview.EmptyRecyclerView RvData,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf,
      android.widget.TextView TvIncome,
      android.widget.TextView TvOrderNum,
      android.widget.TextView TvParticipantNum,
      android.widget.TextView TvPriceSum) {
    // The base constructor runs before the fields are set, so the views are not yet assigned while
    // it runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.RvData = RvData;
    this.Srf = Srf;
    this.TvIncome = TvIncome;
    this.TvOrderNum = TvOrderNum;
    this.TvParticipantNum = TvParticipantNum;
    this.TvPriceSum = TvPriceSum;
  }

  @NonNull
  public static FragmentShopManagerDistributionPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopManagerDistributionPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopManagerDistributionPeopleBinding>inflateInternal(inflater, R.layout.fragment_shop_manager_distribution_people, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopManagerDistributionPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopManagerDistributionPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopManagerDistributionPeopleBinding>inflateInternal(inflater, R.layout.fragment_shop_manager_distribution_people, null, false, component);
  }

  public static FragmentShopManagerDistributionPeopleBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopManagerDistributionPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShopManagerDistributionPeopleBinding)bind(component, view, R.layout.fragment_shop_manager_distribution_people);
  }
}
