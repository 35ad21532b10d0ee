/*
 * Holds nine typed view references for one layout, each exposed as a public final field: an amount
 * input, a LinearLayout, six TextViews and a SuperTextView. The protected constructor receives
 * them from a subclass that has already located them, so code using the binding reads the fields
 * and never searches the view tree itself. The static inflate and bind overloads all end at a
 * single layout id. The shorter forms supply DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated forms that take a component.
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

public abstract class ActivityPartnerWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText EtAmount;

  @NonNull
  public final android.widget.LinearLayout LLSelectBank;

  @NonNull
  public final android.widget.TextView TvAllWithdrawl;

  @NonNull
  public final android.widget.TextView TvBankName;

  @NonNull
  public final android.widget.TextView TvCardNo;

  @NonNull
  public final android.widget.TextView TvCashBalance;

  @NonNull
  public final android.widget.TextView TvChangeBank;

  @NonNull
  public final android.widget.TextView TvSelectBank;

  /**
   * TvWithdrawal is typed as the library SuperTextView, not a plain TextView, so its extra methods
   * are available without a cast.
   */
  @NonNull
  public final com.coorchice.library.SuperTextView TvWithdrawal;

  protected ActivityPartnerWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText EtAmount,
      android.widget.LinearLayout LLSelectBank,
      android.widget.TextView TvAllWithdrawl,
      android.widget.TextView TvBankName,
      android.widget.TextView TvCardNo,
      android.widget.TextView TvCashBalance,
      android.widget.TextView TvChangeBank,
      android.widget.TextView TvSelectBank,
      com.coorchice.library.SuperTextView TvWithdrawal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EtAmount = EtAmount;
    this.LLSelectBank = LLSelectBank;
    this.TvAllWithdrawl = TvAllWithdrawl;
    this.TvBankName = TvBankName;
    this.TvCardNo = TvCardNo;
    this.TvCashBalance = TvCashBalance;
    this.TvChangeBank = TvChangeBank;
    this.TvSelectBank = TvSelectBank;
    this.TvWithdrawal = TvWithdrawal;
  }

  @NonNull
  public static ActivityPartnerWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwarding to the four-argument form keeps a single path to inflateInternal. Passing
    // attachToRoot true adds the new view to root as its child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnerWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPartnerWithdrawalBinding>inflateInternal(inflater, R.layout.activity_partner_withdrawal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartnerWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnerWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Fixes the parent to null and attachToRoot to false. The caller gets a detached view and must
    // add it to a container or set it as content.
    return ViewDataBinding.<ActivityPartnerWithdrawalBinding>inflateInternal(inflater, R.layout.activity_partner_withdrawal, null, false, component);
  }

  public static ActivityPartnerWithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartnerWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists rather than inflating a new tree.
    return (ActivityPartnerWithdrawalBinding)bind(component, view, R.layout.activity_partner_withdrawal);
  }
}
