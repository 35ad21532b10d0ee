/*
 * Typed holder for the views of the activity_national_promotion_plan_withdrawal_record layout: an
 * ImageView, a BaseTitle_Layout, two EmptyRecyclerView lists, a refresh layout and three
 * TextViews. All are public final fields set by the protected constructor. The inflate overloads
 * create the view tree from that layout id, and bind wraps a root already inflated from it.
 * Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones, which call the ViewDataBinding helpers and return the binding typed to this
 * class.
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

public abstract class ActivityNationalPromotionPlanWithdrawalRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgAvatar;

  @NonNull
  public final com.business.opportunities.customview.BaseTitle_Layout LLTitle;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvTitle;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  @NonNull
  public final android.widget.TextView TvGetPrice;

  @NonNull
  public final android.widget.TextView TvName;

  @NonNull
  public final android.widget.TextView TvTimeLength;

  protected ActivityNationalPromotionPlanWithdrawalRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgAvatar,
      com.business.opportunities.customview.BaseTitle_Layout LLTitle,
      com.business.opportunities.customview.EmptyRecyclerView RvData,
      com.business.opportunities.customview.EmptyRecyclerView RvTitle,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf,
      android.widget.TextView TvGetPrice,
      android.widget.TextView TvName,
      android.widget.TextView TvTimeLength) {
    // Each view is stored exactly once and cannot be reassigned, so a binding always refers to the
    // views of the tree it was created for.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAvatar = ImgAvatar;
    this.LLTitle = LLTitle;
    this.RvData = RvData;
    this.RvTitle = RvTitle;
    this.Srf = Srf;
    this.TvGetPrice = TvGetPrice;
    this.TvName = TvName;
    this.TvTimeLength = TvTimeLength;
  }

  @NonNull
  public static ActivityNationalPromotionPlanWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so no binding component is supplied beyond whatever
    // DataBindingUtil has registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNationalPromotionPlanWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when false a non-null root only
    // provides layout parameters.
    return ViewDataBinding.<ActivityNationalPromotionPlanWithdrawalRecordBinding>inflateInternal(inflater, R.layout.activity_national_promotion_plan_withdrawal_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNationalPromotionPlanWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNationalPromotionPlanWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and returns a detached tree.
    return ViewDataBinding.<ActivityNationalPromotionPlanWithdrawalRecordBinding>inflateInternal(inflater, R.layout.activity_national_promotion_plan_withdrawal_record, null, false, component);
  }

  public static ActivityNationalPromotionPlanWithdrawalRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNationalPromotionPlanWithdrawalRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated activity_national_promotion_plan_withdrawal_record
    // layout so that the cast applies.
    return (ActivityNationalPromotionPlanWithdrawalRecordBinding)bind(component, view, R.layout.activity_national_promotion_plan_withdrawal_record);
  }
}
