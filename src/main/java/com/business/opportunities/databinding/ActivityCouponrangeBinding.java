/*
 * Offers typed access to the coupon range layout's title TextView and its FrameLayout content
 * area. It also provides the usual factory methods. The inflate variants all reach
 * ViewDataBinding.inflateInternal with R.layout.activity_couponrange, and the bind variants reach
 * ViewDataBinding.bind with the same id. Variants that take no component use
 * DataBindingUtil.getDefaultComponent(). A subclass passes both views to the protected
 * constructor, which stores them after initialising ViewDataBinding.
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

public abstract class ActivityCouponrangeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView TvTitle;

  @NonNull
  public final android.widget.FrameLayout FrContent;

  /**
   * TvTitle must come before FrContent, matching the slot order the subclass uses.
   */
  protected ActivityCouponrangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TvTitle,
      android.widget.FrameLayout FrContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvTitle = TvTitle;
    this.FrContent = FrContent;
  }

  @NonNull
  public static ActivityCouponrangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The component may be null when no default component is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponrangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root only provides layout parameters unless attachToRoot is true.
    return ViewDataBinding.<ActivityCouponrangeBinding>inflateInternal(inflater, R.layout.activity_couponrange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponrangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponrangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null with false leaves the root unattached, and it has no parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityCouponrangeBinding>inflateInternal(inflater, R.layout.activity_couponrange, null, false, component);
  }

  public static ActivityCouponrangeBinding bind(@NonNull View view) {
    // Attaches to an existing view instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponrangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view that was inflated from activity_couponrange.
    return (ActivityCouponrangeBinding)bind(component, view, R.layout.activity_couponrange);
  }
}
