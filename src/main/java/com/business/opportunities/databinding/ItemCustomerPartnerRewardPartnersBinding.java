/*
 * Declares the typed binding for the partner reward item. It exposes five TextViews and ImageViews
 * and a custom list view for images, plus a nullable bindable list bean. The subclass implements
 * setBean and follows the same dirty-flag and rebind pattern as the other item bindings. All
 * static inflate and bind overloads resolve to the same layout resource through the data-binding
 * library.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.entity.PartnerRewardPartnersListEntity;

/**
 * Callers reach the six views through final fields that are assigned once in the constructor.
 */
public abstract class ItemCustomerPartnerRewardPartnersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgState;

  @NonNull
  public final EmptyRecyclerView RvImg;

  @NonNull
  public final TextView TvName;

  @NonNull
  public final TextView TvRemark;

  @NonNull
  public final TextView TvState;

  @NonNull
  public final TextView TvTime;

  /**
   * Only the subclass's setBean writes this field; getBean returns it as is, and it is null until
   * the first call.
   */
  @Bindable
  protected PartnerRewardPartnersListEntity.DataBean.ListBean mBean;

  /**
   * Parameter order is fixed by this signature, and the subclass must pass each view from its own
   * slot in this order.
   */
  protected ItemCustomerPartnerRewardPartnersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgState, EmptyRecyclerView RvImg, TextView TvName,
      TextView TvRemark, TextView TvState, TextView TvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgState = ImgState;
    this.RvImg = RvImg;
    this.TvName = TvName;
    this.TvRemark = TvRemark;
    this.TvState = TvState;
    this.TvTime = TvTime;
  }

  /**
   * Implementations store the bean and request a rebind, so any views bound to it update after
   * this call returns.
   */
  public abstract void setBean(@Nullable PartnerRewardPartnersListEntity.DataBean.ListBean Bean);

  @Nullable
  public PartnerRewardPartnersListEntity.DataBean.ListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemCustomerPartnerRewardPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerPartnerRewardPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemCustomerPartnerRewardPartnersBinding>inflateInternal(inflater, R.layout.item_customer_partner_reward_partners, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerPartnerRewardPartnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerPartnerRewardPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view whose root layout params are not resolved.
    return ViewDataBinding.<ItemCustomerPartnerRewardPartnersBinding>inflateInternal(inflater, R.layout.item_customer_partner_reward_partners, null, false, component);
  }

  public static ItemCustomerPartnerRewardPartnersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerPartnerRewardPartnersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of the reward item layout.
    return (ItemCustomerPartnerRewardPartnersBinding)bind(component, view, R.layout.item_customer_partner_reward_partners);
  }
}
