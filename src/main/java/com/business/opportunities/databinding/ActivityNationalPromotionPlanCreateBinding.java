/*
 * Typed holder for the views of the activity_national_promotion_plan_create layout: one TextView,
 * four EditText inputs and a second TextView, all stored as public final fields by the protected
 * constructor. Instances come from the inflate overloads, which create the view tree from that
 * layout id, or from bind, which wraps a root that is already inflated. Overloads without a
 * component argument pass DataBindingUtil's default component.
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

public abstract class ActivityNationalPromotionPlanCreateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView TvContent;

  @NonNull
  public final android.widget.EditText EtDuration;

  @NonNull
  public final android.widget.EditText EtRewardFirst;

  @NonNull
  public final android.widget.EditText EtRewardSecond;

  @NonNull
  public final android.widget.EditText EtDays;

  @NonNull
  public final android.widget.TextView TvCreate;

  protected ActivityNationalPromotionPlanCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TvContent,
      android.widget.EditText EtDuration,
      android.widget.EditText EtRewardFirst,
      android.widget.EditText EtRewardSecond,
      android.widget.EditText EtDays,
      android.widget.TextView TvCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    // Field order matches the constructor parameters, and the subclass passes them in the order of
    // its binding slots 1 to 6.
    this.TvContent = TvContent;
    this.EtDuration = EtDuration;
    this.EtRewardFirst = EtRewardFirst;
    this.EtRewardSecond = EtRewardSecond;
    this.EtDays = EtDays;
    this.TvCreate = TvCreate;
  }

  @NonNull
  public static ActivityNationalPromotionPlanCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNationalPromotionPlanCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false a non-null root only
    // provides layout parameters.
    return ViewDataBinding.<ActivityNationalPromotionPlanCreateBinding>inflateInternal(inflater, R.layout.activity_national_promotion_plan_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNationalPromotionPlanCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNationalPromotionPlanCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false, so the result is a
    // detached view tree.
    return ViewDataBinding.<ActivityNationalPromotionPlanCreateBinding>inflateInternal(inflater, R.layout.activity_national_promotion_plan_create, null, false, component);
  }

  public static ActivityNationalPromotionPlanCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNationalPromotionPlanCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_national_promotion_plan_create layout for
    // the cast to this type to apply.
    return (ActivityNationalPromotionPlanCreateBinding)bind(component, view, R.layout.activity_national_promotion_plan_create);
  }
}
