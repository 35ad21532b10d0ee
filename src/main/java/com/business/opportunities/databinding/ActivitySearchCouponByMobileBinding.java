/*
 * Types the coupon-by-mobile search layout as a binding with three public view fields (an
 * EditText, a TextView and a ListView), each assigned once through the constructor. Static inflate
 * overloads build R.layout.activity_search_coupon_by_mobile, and static bind overloads wrap an
 * already inflated root. Both return the concrete binding and default to DataBindingUtil's default
 * component.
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

public abstract class ActivitySearchCouponByMobileBinding extends ViewDataBinding {
  /**
   * Field names keep the layout ids' capitalization, so the id EtMobile becomes the field
   * EtMobile.
   */
  @NonNull
  public final android.widget.EditText EtMobile;

  @NonNull
  public final android.widget.TextView TvSearch;

  /**
   * A ListView, so callers supply its rows through a ListAdapter rather than a RecyclerView
   * adapter.
   */
  @NonNull
  public final android.widget.ListView LvData;

  protected ActivitySearchCouponByMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText EtMobile,
      android.widget.TextView TvSearch,
      android.widget.ListView LvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EtMobile = EtMobile;
    this.TvSearch = TvSearch;
    this.LvData = LvData;
  }

  @NonNull
  public static ActivitySearchCouponByMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchCouponByMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; then attachToRoot has no effect and the view gets no LayoutParams from a
    // parent.
    return ViewDataBinding.<ActivitySearchCouponByMobileBinding>inflateInternal(inflater, R.layout.activity_search_coupon_by_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchCouponByMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchCouponByMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchCouponByMobileBinding>inflateInternal(inflater, R.layout.activity_search_coupon_by_mobile, null, false, component);
  }

  public static ActivitySearchCouponByMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchCouponByMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here selects which concrete binding is built for view.
    return (ActivitySearchCouponByMobileBinding)bind(component, view, R.layout.activity_search_coupon_by_mobile);
  }
}
