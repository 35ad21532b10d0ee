/*
 * Exposes three TextViews of one record-item layout as typed fields, and offers two ways to get an
 * instance: inflate a fresh copy of the layout, or bind a view that was already inflated. A
 * concrete subclass finds the views and hands them to the protected constructor. Every factory
 * below returns that subclass through the ViewDataBinding base lookup, keyed by this layout's
 * resource id.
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

public abstract class ItemNationalPromotionPlanWithdrawalRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView TvAmount;

  @NonNull
  public final android.widget.TextView TvState;

  @NonNull
  public final android.widget.TextView TvTime;

  /**
   * The views are stored once in final fields, so a binding keeps the views it was built with for
   * its whole life.
   */
  protected ItemNationalPromotionPlanWithdrawalRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TvAmount,
      android.widget.TextView TvState,
      android.widget.TextView TvTime) {
    // The local field count tells the base class how many observables to track; it must be set
    // before anything is bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.TvAmount = TvAmount;
    this.TvState = TvState;
    this.TvTime = TvTime;
  }

  @NonNull
  public static ItemNationalPromotionPlanWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNationalPromotionPlanWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout's id. With attachToRoot false, the parent only supplies layout params
    // and the caller adds the view itself.
    return ViewDataBinding.<ItemNationalPromotionPlanWithdrawalRecordBinding>inflateInternal(inflater, R.layout.item_national_promotion_plan_withdrawal_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNationalPromotionPlanWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNationalPromotionPlanWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false means there is no parent, so the layout params the root declares in
    // XML are not applied until the view is added somewhere.
    return ViewDataBinding.<ItemNationalPromotionPlanWithdrawalRecordBinding>inflateInternal(inflater, R.layout.item_national_promotion_plan_withdrawal_record, null, false, component);
  }

  public static ItemNationalPromotionPlanWithdrawalRecordBinding bind(@NonNull View view) {
    // Use this for a view that was already inflated from this layout, for example one that a list
    // recycles.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNationalPromotionPlanWithdrawalRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for the view, creating it if needed. The cast assumes the view was
    // inflated from this layout.
    return (ItemNationalPromotionPlanWithdrawalRecordBinding)bind(component, view, R.layout.item_national_promotion_plan_withdrawal_record);
  }
}
