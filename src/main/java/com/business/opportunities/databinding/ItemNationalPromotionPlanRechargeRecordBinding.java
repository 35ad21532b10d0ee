/*
 * Abstract binding for the item_national_promotion_plan_recharge_record layout, with four
 * TextViews held as final public fields. Instances come only from the static methods: inflate
 * creates the tree from this layout, and bind attaches to a view already built from it. Every
 * overload without a component argument supplies DataBindingUtil's default one before reaching
 * ViewDataBinding.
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

public abstract class ItemNationalPromotionPlanRechargeRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView TvAmount;

  @NonNull
  public final android.widget.TextView TvOperateTime;

  @NonNull
  public final android.widget.TextView TvOperatorName;

  @NonNull
  public final android.widget.TextView TvTypeName;

  /**
   * _bindingComponent and _root go to ViewDataBinding; the four views follow in field order and
   * are kept for the binding's lifetime.
   */
  protected ItemNationalPromotionPlanRechargeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TvAmount,
      android.widget.TextView TvOperateTime,
      android.widget.TextView TvOperatorName,
      android.widget.TextView TvTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvAmount = TvAmount;
    this.TvOperateTime = TvOperateTime;
    this.TvOperatorName = TvOperatorName;
    this.TvTypeName = TvTypeName;
  }

  @NonNull
  public static ItemNationalPromotionPlanRechargeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach choice; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNationalPromotionPlanRechargeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate still takes this deprecated path, because the non-deprecated overloads call
    // it.
    return ViewDataBinding.<ItemNationalPromotionPlanRechargeRecordBinding>inflateInternal(inflater, R.layout.item_national_promotion_plan_recharge_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNationalPromotionPlanRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNationalPromotionPlanRechargeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the binding's
    // root to a container.
    return ViewDataBinding.<ItemNationalPromotionPlanRechargeRecordBinding>inflateInternal(inflater, R.layout.item_national_promotion_plan_recharge_record, null, false, component);
  }

  public static ItemNationalPromotionPlanRechargeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNationalPromotionPlanRechargeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the concrete binding; the cast narrows it to this
    // type.
    return (ItemNationalPromotionPlanRechargeRecordBinding)bind(component, view, R.layout.item_national_promotion_plan_recharge_record);
  }
}
