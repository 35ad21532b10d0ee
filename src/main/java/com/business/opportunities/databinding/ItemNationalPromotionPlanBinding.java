/*
 * Abstract binding for the item_national_promotion_plan layout, holding two ImageViews and six
 * TextViews as final public fields set once in the protected constructor. Callers get an instance
 * through inflate, which builds a fresh view tree, or through bind, which attaches to an existing
 * one. Each overload without a component argument forwards DataBindingUtil's default component to
 * a deprecated overload that makes the actual call into ViewDataBinding.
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

public abstract class ItemNationalPromotionPlanBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgCover;

  @NonNull
  public final android.widget.ImageView ImgState;

  @NonNull
  public final android.widget.TextView TvEndTime;

  @NonNull
  public final android.widget.TextView TvGetCustomer;

  @NonNull
  public final android.widget.TextView TvPrice;

  @NonNull
  public final android.widget.TextView TvShare;

  @NonNull
  public final android.widget.TextView TvTitle;

  @NonNull
  public final android.widget.TextView TvViewTime;

  /**
   * The subclass passes 0 for _localFieldCount, since it observes no fields, followed by the eight
   * views in field order.
   */
  protected ItemNationalPromotionPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgCover,
      android.widget.ImageView ImgState,
      android.widget.TextView TvEndTime,
      android.widget.TextView TvGetCustomer,
      android.widget.TextView TvPrice,
      android.widget.TextView TvShare,
      android.widget.TextView TvTitle,
      android.widget.TextView TvViewTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCover = ImgCover;
    this.ImgState = ImgState;
    this.TvEndTime = TvEndTime;
    this.TvGetCustomer = TvGetCustomer;
    this.TvPrice = TvPrice;
    this.TvShare = TvShare;
    this.TvTitle = TvTitle;
    this.TvViewTime = TvViewTime;
  }

  @NonNull
  public static ItemNationalPromotionPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the item gets root's layout parameters but is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNationalPromotionPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNationalPromotionPlanBinding>inflateInternal(inflater, R.layout.item_national_promotion_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNationalPromotionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNationalPromotionPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching; this matches the four-argument form called with
    // null and false.
    return ViewDataBinding.<ItemNationalPromotionPlanBinding>inflateInternal(inflater, R.layout.item_national_promotion_plan, null, false, component);
  }

  public static ItemNationalPromotionPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNationalPromotionPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the layout id so the library picks the matching binding class for the given view; the
    // result is cast to this abstract type.
    return (ItemNationalPromotionPlanBinding)bind(component, view, R.layout.item_national_promotion_plan);
  }
}
