/*
 * Typed holder for the views of the activity_national_promotion_plan_detail layout, exposing a
 * material TabLayout and a ViewPager as public final fields set once by the protected constructor.
 * Callers obtain it by inflating that layout through an inflate overload or by wrapping an
 * existing root with bind. The non-deprecated overloads forward DataBindingUtil's default
 * component to the deprecated ones, which call the ViewDataBinding helpers.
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

public abstract class ActivityNationalPromotionPlanDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout Tab;

  @NonNull
  public final androidx.viewpager.widget.ViewPager Vp;

  protected ActivityNationalPromotionPlanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout Tab,
      androidx.viewpager.widget.ViewPager Vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Tab = Tab;
    this.Vp = Vp;
  }

  @NonNull
  public static ActivityNationalPromotionPlanDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNationalPromotionPlanDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // parameters from it.
    return ViewDataBinding.<ActivityNationalPromotionPlanDetailBinding>inflateInternal(inflater, R.layout.activity_national_promotion_plan_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNationalPromotionPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNationalPromotionPlanDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<ActivityNationalPromotionPlanDetailBinding>inflateInternal(inflater, R.layout.activity_national_promotion_plan_detail, null, false, component);
  }

  public static ActivityNationalPromotionPlanDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNationalPromotionPlanDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout's inflated tree.
    return (ActivityNationalPromotionPlanDetailBinding)bind(component, view, R.layout.activity_national_promotion_plan_detail);
  }
}
