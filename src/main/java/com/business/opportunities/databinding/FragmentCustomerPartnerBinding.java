/*
 * Declares the partner screen's binding. Nineteen public final fields hold the layout's views, and
 * a protected bindable field holds a PartnerProgressingCountEntity.DataBean. Each inflate and bind
 * overload ends in a ViewDataBinding call for fragment_customer_partner. The short forms supply
 * DataBindingUtil's default component, and the inflate form without a parent passes a null root
 * that is not attached. A subclass must implement setBean, while getBean simply reads the stored
 * bean back.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.customview.myround.RoundFrameLayout;
import com.business.opportunities.customview.myround.RoundLinearLayout;
import com.business.opportunities.entity.PartnerProgressingCountEntity;

/**
 * Abstract, so callers receive a subclass instance from inflate or bind and never construct this
 * class directly.
 */
public abstract class FragmentCustomerPartnerBinding extends ViewDataBinding {

  @Bindable
  protected PartnerProgressingCountEntity.DataBean mBean;

  public final FrameLayout FrTop;

  public final ImageView ImgEmpty;

  public final LinearLayout LLAdministrator;

  public final LinearLayout LLAllPartners;

  public final RoundFrameLayout LLPartnerBusinessCommission;

  public final RoundLinearLayout LLPartnerReward;

  /**
   * Typed as ImageView even though its name starts like the layout fields around it.
   */
  public final ImageView LLSetting;

  public final LinearLayout LLTop;

  public final RoundFrameLayout LLWithdrawal;

  public final EmptyRecyclerView RvData;

  public final TextView TvBalance;

  public final TextView TvRecharge;

  public final TextView TvTotalPartner;

  public final TextView TvWithDrawTest;

  public final LinearLayout llBusinessCommission;

  public final LinearLayout llPartnerApply;

  public final RoundLinearLayout llPartnerCents;

  public final LinearLayout llPartnerInvite;

  public final TextView tvDetail;

  /**
   * The views arrive already looked up and cast, and this constructor only stores them. The
   * subclass must pass them in exactly this parameter order, because several share a type and a
   * swap would not fail to compile.
   */
  protected FragmentCustomerPartnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout FrTop, ImageView ImgEmpty, LinearLayout LLAdministrator,
      LinearLayout LLAllPartners, RoundFrameLayout LLPartnerBusinessCommission,
      RoundLinearLayout LLPartnerReward, ImageView LLSetting, LinearLayout LLTop,
      RoundFrameLayout LLWithdrawal, EmptyRecyclerView RvData, TextView TvBalance,
      TextView TvRecharge, TextView TvTotalPartner, TextView TvWithDrawTest,
      LinearLayout llBusinessCommission, LinearLayout llPartnerApply,
      RoundLinearLayout llPartnerCents, LinearLayout llPartnerInvite, TextView tvDetail) {
    // _localFieldCount sizes the base class's table of per-field listeners and must run before any
    // field is used.
    super(_bindingComponent, _root, _localFieldCount);
    this.FrTop = FrTop;
    this.ImgEmpty = ImgEmpty;
    this.LLAdministrator = LLAdministrator;
    this.LLAllPartners = LLAllPartners;
    this.LLPartnerBusinessCommission = LLPartnerBusinessCommission;
    this.LLPartnerReward = LLPartnerReward;
    this.LLSetting = LLSetting;
    this.LLTop = LLTop;
    this.LLWithdrawal = LLWithdrawal;
    this.RvData = RvData;
    this.TvBalance = TvBalance;
    this.TvRecharge = TvRecharge;
    this.TvTotalPartner = TvTotalPartner;
    this.TvWithDrawTest = TvWithDrawTest;
    this.llBusinessCommission = llBusinessCommission;
    this.llPartnerApply = llPartnerApply;
    this.llPartnerCents = llPartnerCents;
    this.llPartnerInvite = llPartnerInvite;
    this.tvDetail = tvDetail;
  }

  /**
   * The subclass decides how a new bean marks the binding for rebinding; null is accepted per the
   * annotation.
   */
  public abstract void setBean(@Nullable PartnerProgressingCountEntity.DataBean Bean);

  @Nullable
  public PartnerProgressingCountEntity.DataBean getBean() {
    // Returns the field as it stands, which is null until a subclass stores a bean.
    return mBean;
  }

  @NonNull
  public static FragmentCustomerPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the view.
   * @param root The parent that this binding should be attached to.
   * @param attachToRoot True if the inflated binding should be attached to parent root.
   * @param bindingComponent The plugin data binding component with which to inflate the binding.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentCustomerPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates fragment_customer_partner, attaching it to root only when
    // attachToRoot is true, and returns the binding for the new tree. Its result is cast
    // unchecked, hence the suppression.
    return (FragmentCustomerPartnerBinding)ViewDataBinding.<FragmentCustomerPartnerBinding>inflateInternal(inflater, R.layout.fragment_customer_partner, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCustomerPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation, for the case with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the view.
   * @param bindingComponent The plugin data binding component with which to inflate the binding.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentCustomerPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false means the tree is built unattached, so no parent layout params are
    // applied to its root.
    return (FragmentCustomerPartnerBinding)ViewDataBinding.<FragmentCustomerPartnerBinding>inflateInternal(inflater, R.layout.fragment_customer_partner, null, false, bindingComponent);
  }

  public static FragmentCustomerPartnerBinding bind(@NonNull View view) {
    // For a view that is already inflated; it uses the default component like the inflate
    // overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The view root to bind to.
   * @param bindingComponent The plugin data binding component with which to bind.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentCustomerPartnerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id is passed so the base class can match the view against
    // fragment_customer_partner before creating the binding.
    return (FragmentCustomerPartnerBinding)bind(bindingComponent, view, R.layout.fragment_customer_partner);
  }
}
