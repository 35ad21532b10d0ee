/*
 * Declares the typed view fields of the coupon-code input layout and the static ways to get a
 * binding for it: inflating R.layout.activity_input_coupon_code, or attaching to a view already
 * inflated from it. The fields are final and set once by the protected constructor, which the
 * concrete subclass calls with the views it found. The overloads without a component argument
 * delegate to the deprecated ones, passing DataBindingUtil.getDefaultComponent().
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.coorchice.library.SuperTextView;

public abstract class ActivityInputCouponCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText EtCouponNum;

  @NonNull
  public final ImageView ImgClose;

  @NonNull
  public final SuperTextView TvDone;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and it is passed
   * straight to ViewDataBinding.
   */
  protected ActivityInputCouponCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText EtCouponNum, ImageView ImgClose, SuperTextView TvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EtCouponNum = EtCouponNum;
    this.ImgClose = ImgClose;
    this.TvDone = TvDone;
  }

  @NonNull
  public static ActivityInputCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInputCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInputCouponCodeBinding>inflateInternal(inflater, R.layout.activity_input_coupon_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputCouponCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInputCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view. Layout params declared on the
    // root element are not applied, because there is no parent to build them.
    return ViewDataBinding.<ActivityInputCouponCodeBinding>inflateInternal(inflater, R.layout.activity_input_coupon_code, null, false, component);
  }

  public static ActivityInputCouponCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputCouponCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityInputCouponCodeBinding) ViewDataBinding.bind(component, view, R.layout.activity_input_coupon_code);
  }
}
