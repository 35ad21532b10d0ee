/*
 * Gives typed access to five views of the activity_the_customer_pool layout: an empty-state image,
 * a title bar, a top frame, a list and a refresh layout. It also provides static entry points that
 * inflate that layout or attach to it. Inflation ends in ViewDataBinding.inflateInternal and
 * binding ends in ViewDataBinding.bind, both keyed by R.layout.activity_the_customer_pool, with
 * DataBindingUtil's default component filled in where none is given. The concrete subclass finds
 * and casts the views, and the protected constructor stores them.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTheCustomerPoolBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final FrameLayout LLTop;

  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final SmartRefreshLayout Srf;

  /**
   * _localFieldCount is the number of observed fields; the shown subclass passes zero.
   */
  protected ActivityTheCustomerPoolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgEmpty, BaseTitle_Layout LLTitle, FrameLayout LLTop,
      EmptyRecyclerView RvData, SmartRefreshLayout Srf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.LLTitle = LLTitle;
    this.LLTop = LLTop;
    this.RvData = RvData;
    this.Srf = Srf;
  }

  @NonNull
  public static ActivityTheCustomerPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent; otherwise parent only supplies layout
    // parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTheCustomerPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityTheCustomerPoolBinding>inflateInternal(inflater, R.layout.activity_the_customer_pool, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityTheCustomerPoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTheCustomerPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given a container's layout
    // parameters.
    return ViewDataBinding.<ActivityTheCustomerPoolBinding>inflateInternal(inflater, R.layout.activity_the_customer_pool, null, false, component);
  }

  public static ActivityTheCustomerPoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTheCustomerPoolBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_the_customer_pool for the cast to
    // hold.
    return (ActivityTheCustomerPoolBinding)bind(component, view, R.layout.activity_the_customer_pool);
  }
}
