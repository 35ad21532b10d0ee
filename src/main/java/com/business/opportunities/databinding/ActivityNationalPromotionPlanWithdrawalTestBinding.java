/*
 * Declares the typed view fields of the withdrawal test layout and the static ways to obtain a
 * binding for it. The fields are the EtAlipayAccount and EtAlipayName EditTexts and the TvSubmit
 * TextView. The inflate overloads without a component fetch DataBindingUtil's default component
 * and delegate to the deprecated overloads, which call inflateInternal with the layout resource.
 * The bind overloads do the same for a view that is already inflated. The concrete subclass fills
 * the fields once in its constructor, and they stay final afterwards.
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

public abstract class ActivityNationalPromotionPlanWithdrawalTestBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText EtAlipayAccount;

  @NonNull
  public final android.widget.EditText EtAlipayName;

  @NonNull
  public final android.widget.TextView TvSubmit;

  /**
   * Receives views that the subclass has already resolved from the inflated tree. _localFieldCount
   * is passed unchanged to the superclass.
   */
  protected ActivityNationalPromotionPlanWithdrawalTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText EtAlipayAccount,
      android.widget.EditText EtAlipayName,
      android.widget.TextView TvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EtAlipayAccount = EtAlipayAccount;
    this.EtAlipayName = EtAlipayName;
    this.TvSubmit = TvSubmit;
  }

  @NonNull
  public static ActivityNationalPromotionPlanWithdrawalTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNationalPromotionPlanWithdrawalTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNationalPromotionPlanWithdrawalTestBinding>inflateInternal(inflater, R.layout.activity_national_promotion_plan_withdrawal_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNationalPromotionPlanWithdrawalTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNationalPromotionPlanWithdrawalTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so the caller must add
    // the root view to a container.
    return ViewDataBinding.<ActivityNationalPromotionPlanWithdrawalTestBinding>inflateInternal(inflater, R.layout.activity_national_promotion_plan_withdrawal_test, null, false, component);
  }

  public static ActivityNationalPromotionPlanWithdrawalTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNationalPromotionPlanWithdrawalTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNationalPromotionPlanWithdrawalTestBinding)bind(component, view, R.layout.activity_national_promotion_plan_withdrawal_test);
  }
}
