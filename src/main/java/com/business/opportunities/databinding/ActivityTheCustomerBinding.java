/*
 * Gives typed access to the views of the activity_the_customer layout, plus the binding of a
 * layout included inside it, along with static entry points that inflate that layout or attach to
 * it. The inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads end in
 * ViewDataBinding.bind, both keyed by R.layout.activity_the_customer. Where no component is given,
 * DataBindingUtil's default is filled in. The concrete subclass maps the tree, casts each slot and
 * hands the results to the protected constructor, which only stores them.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTheCustomerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgAddCustomer;

  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final ImageView ImgFilter;

  @NonNull
  public final ImageView ImgLevelCount;

  @NonNull
  public final ImageView ImgRecord;

  @NonNull
  public final ImageView ImgSearch;

  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final FrameLayout LLTop;

  @NonNull
  public final RadioButton RbA;

  @NonNull
  public final RadioButton RbAll;

  @NonNull
  public final RadioButton RbB;

  @NonNull
  public final RadioButton RbC;

  @NonNull
  public final RadioButton RbD;

  @NonNull
  public final RadioGroup Rg;

  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final SmartRefreshLayout Srf;

  /**
   * Not a view but the child binding of the included layout_customer_top_data layout. The subclass
   * makes this binding its container, so the child's rebinds and pending work are driven from
   * here.
   */
  @NonNull
  public final LayoutCustomerTopDataBinding layout;

  /**
   * _localFieldCount counts observed fields; the shown subclass passes one, for the included
   * binding.
   */
  protected ActivityTheCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgAddCustomer, ImageView ImgEmpty, ImageView ImgFilter, ImageView ImgLevelCount,
      ImageView ImgRecord, ImageView ImgSearch, BaseTitle_Layout LLTitle, FrameLayout LLTop,
      RadioButton RbA, RadioButton RbAll, RadioButton RbB, RadioButton RbC, RadioButton RbD,
      RadioGroup Rg, EmptyRecyclerView RvData, SmartRefreshLayout Srf,
      LayoutCustomerTopDataBinding layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAddCustomer = ImgAddCustomer;
    this.ImgEmpty = ImgEmpty;
    this.ImgFilter = ImgFilter;
    this.ImgLevelCount = ImgLevelCount;
    this.ImgRecord = ImgRecord;
    this.ImgSearch = ImgSearch;
    this.LLTitle = LLTitle;
    this.LLTop = LLTop;
    this.RbA = RbA;
    this.RbAll = RbAll;
    this.RbB = RbB;
    this.RbC = RbC;
    this.RbD = RbD;
    this.Rg = Rg;
    this.RvData = RvData;
    this.Srf = Srf;
    this.layout = layout;
  }

  @NonNull
  public static ActivityTheCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component. With attachToParent true the root is added to parent; otherwise
    // parent only supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTheCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityTheCustomerBinding>inflateInternal(inflater, R.layout.activity_the_customer, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityTheCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTheCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is neither attached nor given a container's layout
    // parameters.
    return ViewDataBinding.<ActivityTheCustomerBinding>inflateInternal(inflater, R.layout.activity_the_customer, null, false, component);
  }

  public static ActivityTheCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTheCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_the_customer for the cast to
    // hold.
    return (ActivityTheCustomerBinding)bind(component, view, R.layout.activity_the_customer);
  }
}
