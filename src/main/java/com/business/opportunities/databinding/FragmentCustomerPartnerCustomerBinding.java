/*
 * Holds typed references to ten views of one layout as public final fields: a radio group, five
 * radio buttons, two images, a list and a refresh container. Static inflate overloads create the
 * layout from fragment_customer_partner_customer, with or without a parent. bind overloads attach
 * to a view already inflated from it. The shorter overloads supply DataBindingUtil's default
 * component and delegate to the deprecated forms that take an explicit component.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCustomerPartnerCustomerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final ImageView ImgLevelCount;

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
   * This parameter order sets the order in which a subclass passes its views. RbA comes before
   * RbAll, so the view for Rb_a is passed third and the view for Rb_all fourth. Each argument is
   * stored unchanged.
   */
  protected FragmentCustomerPartnerCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgEmpty, ImageView ImgLevelCount, RadioButton RbA,
      RadioButton RbAll, RadioButton RbB, RadioButton RbC, RadioButton RbD, RadioGroup Rg,
      EmptyRecyclerView RvData, SmartRefreshLayout Srf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.ImgLevelCount = ImgLevelCount;
    this.RbA = RbA;
    this.RbAll = RbAll;
    this.RbB = RbB;
    this.RbC = RbC;
    this.RbD = RbD;
    this.Rg = Rg;
    this.RvData = RvData;
    this.Srf = Srf;
  }

  @NonNull
  public static FragmentCustomerPartnerCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerPartnerCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerPartnerCustomerBinding>inflateInternal(inflater, R.layout.fragment_customer_partner_customer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerPartnerCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerPartnerCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached and its root gets no layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentCustomerPartnerCustomerBinding>inflateInternal(inflater, R.layout.fragment_customer_partner_customer, null, false, component);
  }

  public static FragmentCustomerPartnerCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerPartnerCustomerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Treats the given view as the root of an existing fragment_customer_partner_customer tree
    // instead of inflating a new one.
    return (FragmentCustomerPartnerCustomerBinding)bind(component, view, R.layout.fragment_customer_partner_customer);
  }
}
