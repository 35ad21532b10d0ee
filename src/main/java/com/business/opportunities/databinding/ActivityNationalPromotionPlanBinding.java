/*
 * Typed holder for the views of the activity_national_promotion_plan layout, exposed as public
 * final fields that a subclass fills in through the protected constructor. Callers get an instance
 * either by inflating the layout through one of the inflate overloads or by wrapping an already
 * inflated root with bind. All overloads funnel into ViewDataBinding helpers with the same layout
 * id, and the shorter ones supply DataBindingUtil's default component.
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

public abstract class ActivityNationalPromotionPlanBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgAdd;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  @NonNull
  public final android.widget.TextView TvRecharge;

  @NonNull
  public final com.coorchice.library.SuperTextView TvRecord;

  protected ActivityNationalPromotionPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgAdd,
      com.business.opportunities.customview.EmptyRecyclerView RvData,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf,
      android.widget.TextView TvRecharge,
      com.coorchice.library.SuperTextView TvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAdd = ImgAdd;
    this.RvData = RvData;
    this.Srf = Srf;
    this.TvRecharge = TvRecharge;
    this.TvRecord = TvRecord;
  }

  @NonNull
  public static ActivityNationalPromotionPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNationalPromotionPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false a non-null root still
    // supplies layout parameters while the view stays unattached.
    return ViewDataBinding.<ActivityNationalPromotionPlanBinding>inflateInternal(inflater, R.layout.activity_national_promotion_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNationalPromotionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNationalPromotionPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityNationalPromotionPlanBinding>inflateInternal(inflater, R.layout.activity_national_promotion_plan, null, false, component);
  }

  public static ActivityNationalPromotionPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNationalPromotionPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an already inflated activity_national_promotion_plan layout;
    // the binding the base bind returns is cast to this type.
    return (ActivityNationalPromotionPlanBinding)bind(component, view, R.layout.activity_national_promotion_plan);
  }
}
