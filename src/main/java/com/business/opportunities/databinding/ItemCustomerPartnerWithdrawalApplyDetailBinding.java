/*
 * Gives typed access to the views of the item_customer_partner_withdrawal_apply_detail row layout
 * and holds one bindable row object of type ListBean. The static inflate and bind methods pass the
 * layout id to ViewDataBinding, which builds or wraps the view tree and returns the concrete
 * subclass. That subclass's constructor fills the eight final view fields. The overloads without a
 * component pick up DataBindingUtil's default component and forward to the ones that take it.
 * setBean is left to the subclass, and getBean just reads back whatever was last stored.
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

public abstract class ItemCustomerPartnerWithdrawalApplyDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgStateBg;

  @NonNull
  public final android.widget.TextView TvAgree;

  @NonNull
  public final android.widget.TextView TvAmount;

  @NonNull
  public final android.widget.TextView TvBankName;

  @NonNull
  public final android.widget.TextView TvCardNum;

  @NonNull
  public final android.widget.TextView TvReason;

  @NonNull
  public final android.widget.TextView TvRefused;

  @NonNull
  public final android.widget.TextView TvState;

  /**
   * Row object for this item; it stays null until setBean is called and is protected so the
   * subclass setter can write it.
   */
  @Bindable
  protected com.business.opportunities.entity.PartnerWithdrawalApplyDetailListEntity.DataBean.ListBean mBean;

  /**
   * Views arrive in the order the subclass pulls them from its bindings array, and each is stored
   * once, so the public fields never change after construction. _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  protected ItemCustomerPartnerWithdrawalApplyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgStateBg,
      android.widget.TextView TvAgree,
      android.widget.TextView TvAmount,
      android.widget.TextView TvBankName,
      android.widget.TextView TvCardNum,
      android.widget.TextView TvReason,
      android.widget.TextView TvRefused,
      android.widget.TextView TvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgStateBg = ImgStateBg;
    this.TvAgree = TvAgree;
    this.TvAmount = TvAmount;
    this.TvBankName = TvBankName;
    this.TvCardNum = TvCardNum;
    this.TvReason = TvReason;
    this.TvRefused = TvRefused;
    this.TvState = TvState;
  }

  /**
   * Abstract so the subclass decides whether storing a bean also schedules a rebind.
   */
  public abstract void setBean(@Nullable com.business.opportunities.entity.PartnerWithdrawalApplyDetailListEntity.DataBean.ListBean bean);

  @Nullable
  public com.business.opportunities.entity.PartnerWithdrawalApplyDetailListEntity.DataBean.ListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemCustomerPartnerWithdrawalApplyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout params, which a list adapter needs when it adds the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerPartnerWithdrawalApplyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so the layout id for this class is fixed in one place.
    return ViewDataBinding.<ItemCustomerPartnerWithdrawalApplyDetailBinding>inflateInternal(inflater, R.layout.item_customer_partner_withdrawal_apply_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerPartnerWithdrawalApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerPartnerWithdrawalApplyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false mean no parent layout params are applied; the caller attaches the view
    // later.
    return ViewDataBinding.<ItemCustomerPartnerWithdrawalApplyDetailBinding>inflateInternal(inflater, R.layout.item_customer_partner_withdrawal_apply_detail, null, false, component);
  }

  public static ItemCustomerPartnerWithdrawalApplyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerPartnerWithdrawalApplyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the result is cast to this class.
    return (ItemCustomerPartnerWithdrawalApplyDetailBinding)bind(component, view, R.layout.item_customer_partner_withdrawal_apply_detail);
  }
}
