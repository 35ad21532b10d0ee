/*
 * Declares the typed binding for the partner commission list item. It exposes six views directly,
 * one ImageView and five TextViews, plus a nullable bindable list bean. All static inflate and
 * bind overloads resolve to the same layout resource through the data-binding library. The
 * subclass implements setBean. Its bindings fill only the client name text and the partner
 * portrait, which are not among these fields, so callers set the six public views themselves.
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
import com.business.opportunities.entity.PartnerBusinessCommissionListEntity;

/**
 * Callers reach the six views through these final fields, assigned once in the constructor.
 */
public abstract class ItemCustomerPartnerBusinessCommissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgState;

  @NonNull
  public final TextView TvContractAmount;

  @NonNull
  public final TextView TvInviterName;

  @NonNull
  public final TextView TvPartnerNameAmount;

  @NonNull
  public final TextView TvReason;

  @NonNull
  public final TextView TvState;

  /**
   * Assigned only by the subclass's setBean; getBean returns it unchanged, and it is null before
   * the first call.
   */
  @Bindable
  protected PartnerBusinessCommissionListEntity.DataBean.ListBean mBean;

  /**
   * Parameters arrive in this signature's fixed order, not in layout order. The subclass picks
   * each one from its slot in the bindings array; ImgState, for example, comes from slot 7.
   */
  protected ItemCustomerPartnerBusinessCommissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgState, TextView TvContractAmount, TextView TvInviterName,
      TextView TvPartnerNameAmount, TextView TvReason, TextView TvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgState = ImgState;
    this.TvContractAmount = TvContractAmount;
    this.TvInviterName = TvInviterName;
    this.TvPartnerNameAmount = TvPartnerNameAmount;
    this.TvReason = TvReason;
    this.TvState = TvState;
  }

  /**
   * Implementations mark the bean dirty and request a rebind, so the name text and portrait update
   * later rather than inside this call.
   */
  public abstract void setBean(@Nullable PartnerBusinessCommissionListEntity.DataBean.ListBean Bean);

  @Nullable
  public PartnerBusinessCommissionListEntity.DataBean.ListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemCustomerPartnerBusinessCommissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerPartnerBusinessCommissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemCustomerPartnerBusinessCommissionBinding>inflateInternal(inflater, R.layout.item_customer_partner_business_commission, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerPartnerBusinessCommissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerPartnerBusinessCommissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the view detached, and its root layout params are not
    // resolved.
    return ViewDataBinding.<ItemCustomerPartnerBusinessCommissionBinding>inflateInternal(inflater, R.layout.item_customer_partner_business_commission, null, false, component);
  }

  public static ItemCustomerPartnerBusinessCommissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerPartnerBusinessCommissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of the commission item layout.
    return (ItemCustomerPartnerBusinessCommissionBinding)bind(component, view, R.layout.item_customer_partner_business_commission);
  }
}
