/*
 * Abstract binding for the item_national_promotion_plan_get_customer layout, exposing three
 * ImageViews and three TextViews that a subclass passes to the protected constructor. Its static
 * methods are the entry points. The inflate pair without a component defers to deprecated
 * overloads, which call inflateInternal with this layout's id, and bind turns an existing view
 * into a binding the same way.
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

public abstract class ItemNationalPromotionPlanGetCustomerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgAvatar;

  @NonNull
  public final android.widget.ImageView ImgMore;

  @NonNull
  public final android.widget.ImageView ImgSex;

  @NonNull
  public final android.widget.TextView TvName;

  @NonNull
  public final android.widget.TextView TvReward;

  @NonNull
  public final android.widget.TextView TvVisitTime;

  /**
   * All six views are required and stored as final fields; callers read them after inflate or
   * bind, and they are never replaced.
   */
  protected ItemNationalPromotionPlanGetCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgAvatar,
      android.widget.ImageView ImgMore,
      android.widget.ImageView ImgSex,
      android.widget.TextView TvName,
      android.widget.TextView TvReward,
      android.widget.TextView TvVisitTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAvatar = ImgAvatar;
    this.ImgMore = ImgMore;
    this.ImgSex = ImgSex;
    this.TvName = TvName;
    this.TvReward = TvReward;
    this.TvVisitTime = TvVisitTime;
  }

  @NonNull
  public static ItemNationalPromotionPlanGetCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fetches the default component on each call and forwards it with the parent and attach flag
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNationalPromotionPlanGetCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNationalPromotionPlanGetCustomerBinding>inflateInternal(inflater, R.layout.item_national_promotion_plan_get_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNationalPromotionPlanGetCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNationalPromotionPlanGetCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the returned binding's root is detached and must be
    // added to a container by the caller.
    return ViewDataBinding.<ItemNationalPromotionPlanGetCustomerBinding>inflateInternal(inflater, R.layout.item_national_promotion_plan_get_customer, null, false, component);
  }

  public static ItemNationalPromotionPlanGetCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNationalPromotionPlanGetCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned object is cast to this abstract type; the library chooses the concrete class
    // from the layout id.
    return (ItemNationalPromotionPlanGetCustomerBinding)bind(component, view, R.layout.item_national_promotion_plan_get_customer);
  }
}
