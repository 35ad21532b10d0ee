/*
 * Exposes ten views of fragment_customer_clues as public final fields: two ImageViews, five
 * RadioButtons, their RadioGroup, an EmptyRecyclerView and a SmartRefreshLayout. It provides
 * factories that inflate the layout or bind to an existing root. Every factory funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_customer_clues.
 * The overloads without a component supply DataBindingUtil.getDefaultComponent() before
 * delegating. Field values are fixed once in the protected constructor.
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

public abstract class FragmentCustomerCluesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgEmpty;

  @NonNull
  public final android.widget.ImageView ImgLevelCount;

  @NonNull
  public final android.widget.RadioButton RbA;

  @NonNull
  public final android.widget.RadioButton RbAll;

  @NonNull
  public final android.widget.RadioButton RbB;

  @NonNull
  public final android.widget.RadioButton RbC;

  @NonNull
  public final android.widget.RadioButton RbD;

  @NonNull
  public final android.widget.RadioGroup Rg;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvCluesData;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  /**
   * The parameters are ordered by field name, not by layout slot. The subclass therefore passes
   * slots 1, 2, 6, 7, 8, 9, 10, 3, 4 and 5 in this order, and the five RadioButton parameters
   * could be swapped without a compile error.
   */
  protected FragmentCustomerCluesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgEmpty,
      android.widget.ImageView ImgLevelCount,
      android.widget.RadioButton RbA,
      android.widget.RadioButton RbAll,
      android.widget.RadioButton RbB,
      android.widget.RadioButton RbC,
      android.widget.RadioButton RbD,
      android.widget.RadioGroup Rg,
      com.business.opportunities.customview.EmptyRecyclerView RvCluesData,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.ImgLevelCount = ImgLevelCount;
    this.RbA = RbA;
    this.RbAll = RbAll;
    this.RbB = RbB;
    this.RbC = RbC;
    this.RbD = RbD;
    this.Rg = Rg;
    this.RvCluesData = RvCluesData;
    this.Srf = Srf;
  }

  @NonNull
  public static FragmentCustomerCluesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null. attachToRoot true adds the inflated tree to root, and false uses
   * root only for layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentCustomerCluesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerCluesBinding>inflateInternal(inflater, R.layout.fragment_customer_clues, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerCluesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument inflate with root null and attachToRoot false, so the result is
   * unattached.
   */
  @NonNull
  @Deprecated
  public static FragmentCustomerCluesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerCluesBinding>inflateInternal(inflater, R.layout.fragment_customer_clues, null, false, component);
  }

  public static FragmentCustomerCluesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the helper's base type. The view must be the root of an inflated
   * fragment_customer_clues.
   */
  @Deprecated
  public static FragmentCustomerCluesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCustomerCluesBinding)bind(component, view, R.layout.fragment_customer_clues);
  }
}
