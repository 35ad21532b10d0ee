/*
 * Exposes the coupon scanning layout as a binding whose only field is a ZXingView from the
 * bingoogolapple qrcode library. The static inflate and bind methods resolve
 * R.layout.activity_scan_coupon_code and return the concrete binding, with the shorter overloads
 * filling in DataBindingUtil's default component.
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

public abstract class ActivityScanCouponCodeBinding extends ViewDataBinding {
  /**
   * Set once from the concrete binding's slot 1 and never reassigned.
   */
  @NonNull
  public final cn.bingoogolapple.qrcode.zxing.ZXingView zxingview;

  protected ActivityScanCouponCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.bingoogolapple.qrcode.zxing.ZXingView zxingview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.zxingview = zxingview;
  }

  @NonNull
  public static ActivityScanCouponCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the parent only supplies layout parameters and
    // the caller must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanCouponCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanCouponCodeBinding>inflateInternal(inflater, R.layout.activity_scan_coupon_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanCouponCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached; the result suits setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanCouponCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanCouponCodeBinding>inflateInternal(inflater, R.layout.activity_scan_coupon_code, null, false, component);
  }

  public static ActivityScanCouponCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanCouponCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for this layout id is of this type.
    return (ActivityScanCouponCodeBinding)bind(component, view, R.layout.activity_scan_coupon_code);
  }
}
