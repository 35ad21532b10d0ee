/*
 * Declares the typed view holder for the marketing customer fragment layout. It exposes a refresh
 * container with a record list and an empty-state image, and a level row with a label and a count
 * image. It also exposes a RadioGroup, five RadioButtons (Rb1 to Rb4 and RbAll) and a nested
 * LayoutCustomerTopDataBinding for the included top-data block. Callers use the inflate overloads
 * for R.layout.fragment_marketing_customer or bind for an existing view. ViewDataBinding then
 * creates the concrete subclass, which locates every view and passes all of them in one protected
 * constructor call.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMarketingCustomerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final ImageView ImgLevelCount;

  @NonNull
  public final RadioButton Rb1;

  @NonNull
  public final RadioButton Rb2;

  @NonNull
  public final RadioButton Rb3;

  @NonNull
  public final RadioButton Rb4;

  @NonNull
  public final RadioButton RbAll;

  @NonNull
  public final RadioGroup Rg;

  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final SmartRefreshLayout Srf;

  /**
   * Holds the child binding of the included top-data layout; that layout's views are reached
   * through it, not through fields here.
   */
  @NonNull
  public final LayoutCustomerTopDataBinding layout;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final TextView tvLevel;

  /**
   * Parameter order must match the order in which the subclass passes the mapped views. Swapping
   * two views of the same type, such as the RadioButtons, would still compile but would bind the
   * wrong view.
   */
  protected FragmentMarketingCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgEmpty, ImageView ImgLevelCount, RadioButton Rb1,
      RadioButton Rb2, RadioButton Rb3, RadioButton Rb4, RadioButton RbAll, RadioGroup Rg,
      EmptyRecyclerView RvData, SmartRefreshLayout Srf, LayoutCustomerTopDataBinding layout,
      LinearLayout llLevel, TextView tvLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.ImgLevelCount = ImgLevelCount;
    this.Rb1 = Rb1;
    this.Rb2 = Rb2;
    this.Rb3 = Rb3;
    this.Rb4 = Rb4;
    this.RbAll = RbAll;
    this.Rg = Rg;
    this.RvData = RvData;
    this.Srf = Srf;
    this.layout = layout;
    this.llLevel = llLevel;
    this.tvLevel = tvLevel;
  }

  @NonNull
  public static FragmentMarketingCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketingCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads accept an explicit binding component; the others supply
    // DataBindingUtil's default.
    return ViewDataBinding.<FragmentMarketingCustomerBinding>inflateInternal(inflater, R.layout.fragment_marketing_customer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketingCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketingCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned binding's root has no parent until the
    // caller adds it.
    return ViewDataBinding.<FragmentMarketingCustomerBinding>inflateInternal(inflater, R.layout.fragment_marketing_customer, null, false, component);
  }

  public static FragmentMarketingCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketingCustomerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by fragment_marketing_customer, so the view must be that layout's root
    // for the cast to hold.
    return (FragmentMarketingCustomerBinding)bind(component, view, R.layout.fragment_marketing_customer);
  }
}
