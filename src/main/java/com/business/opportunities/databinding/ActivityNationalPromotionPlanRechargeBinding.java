/*
 * Typed holder for the views of the activity_national_promotion_plan_recharge layout, exposing one
 * EditText and one TextView as public final fields assigned by the protected constructor. The
 * static inflate overloads build the view tree from that layout id, and bind wraps a root already
 * inflated from it. Overloads without a component argument supply DataBindingUtil's default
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

public abstract class ActivityNationalPromotionPlanRechargeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText EtAmount;

  @NonNull
  public final android.widget.TextView TvRecharge;

  protected ActivityNationalPromotionPlanRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText EtAmount,
      android.widget.TextView TvRecharge) {
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters arrive in the order of binding slots 1 and 2 used by the implementing class.
    this.EtAmount = EtAmount;
    this.TvRecharge = TvRecharge;
  }

  @NonNull
  public static ActivityNationalPromotionPlanRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNationalPromotionPlanRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters; when true the
    // inflated tree is added to it.
    return ViewDataBinding.<ActivityNationalPromotionPlanRechargeBinding>inflateInternal(inflater, R.layout.activity_national_promotion_plan_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNationalPromotionPlanRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNationalPromotionPlanRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNationalPromotionPlanRechargeBinding>inflateInternal(inflater, R.layout.activity_national_promotion_plan_recharge, null, false, component);
  }

  public static ActivityNationalPromotionPlanRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNationalPromotionPlanRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_national_promotion_plan_recharge layout for
    // the cast to this type to hold.
    return (ActivityNationalPromotionPlanRechargeBinding)bind(component, view, R.layout.activity_national_promotion_plan_recharge);
  }
}
