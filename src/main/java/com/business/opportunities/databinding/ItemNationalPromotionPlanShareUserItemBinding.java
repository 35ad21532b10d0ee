/*
 * Abstract binding for the item_national_promotion_plan_share_user_item layout, giving direct
 * access to three ImageViews and four TextViews through final public fields. A caller either
 * inflates this layout through inflate, with or without a parent, or wraps an already inflated
 * view through bind. The overloads that take no component look up DataBindingUtil's default one
 * and forward to deprecated versions, which call into ViewDataBinding with this layout's id.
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

public abstract class ItemNationalPromotionPlanShareUserItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgAvatar;

  @NonNull
  public final android.widget.ImageView ImgMore;

  @NonNull
  public final android.widget.ImageView ImgSex;

  @NonNull
  public final android.widget.TextView TvGetCustomer;

  @NonNull
  public final android.widget.TextView TvName;

  @NonNull
  public final android.widget.TextView TvTimeAddress;

  @NonNull
  public final android.widget.TextView TvWithDrawal;

  /**
   * The view arguments come in alphabetical order of field name, images first and then text views;
   * an implementation must match this sequence exactly.
   */
  protected ItemNationalPromotionPlanShareUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgAvatar,
      android.widget.ImageView ImgMore,
      android.widget.ImageView ImgSex,
      android.widget.TextView TvGetCustomer,
      android.widget.TextView TvName,
      android.widget.TextView TvTimeAddress,
      android.widget.TextView TvWithDrawal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAvatar = ImgAvatar;
    this.ImgMore = ImgMore;
    this.ImgSex = ImgSex;
    this.TvGetCustomer = TvGetCustomer;
    this.TvName = TvName;
    this.TvTimeAddress = TvTimeAddress;
    this.TvWithDrawal = TvWithDrawal;
  }

  @NonNull
  public static ItemNationalPromotionPlanShareUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Parent and attach flag pass through untouched; only the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNationalPromotionPlanShareUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root immediately.
    return ViewDataBinding.<ItemNationalPromotionPlanShareUserItemBinding>inflateInternal(inflater, R.layout.item_national_promotion_plan_share_user_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNationalPromotionPlanShareUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNationalPromotionPlanShareUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless variant: root is null and attachToRoot is false.
    return ViewDataBinding.<ItemNationalPromotionPlanShareUserItemBinding>inflateInternal(inflater, R.layout.item_national_promotion_plan_share_user_item, null, false, component);
  }

  public static ItemNationalPromotionPlanShareUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNationalPromotionPlanShareUserItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding, and the cast narrows the result to this abstract
    // type.
    return (ItemNationalPromotionPlanShareUserItemBinding)bind(component, view, R.layout.item_national_promotion_plan_share_user_item);
  }
}
