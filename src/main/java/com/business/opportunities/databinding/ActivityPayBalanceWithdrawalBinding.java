/*
 * Binds the activity_pay_balance_withdrawal layout to eight typed references: five EditText inputs
 * and three TextViews. Every static entry point ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The shorter overloads only supply
 * DataBindingUtil.getDefaultComponent(). The runtime creates the concrete subclass, and its
 * constructor passes the located views up in this class's field order.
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

public abstract class ActivityPayBalanceWithdrawalBinding extends ViewDataBinding {
  /**
   * Matches R.id.Et_mobile. The field names drop the underscore of their ids, so Et_moneynum
   * becomes EtMoneynum, Tv_sendSms becomes TvSendSms, and so on.
   */
  @NonNull
  public final android.widget.EditText EtMobile;

  @NonNull
  public final android.widget.EditText EtMoneynum;

  @NonNull
  public final android.widget.EditText EtRealName;

  @NonNull
  public final android.widget.EditText EtRemark;

  @NonNull
  public final android.widget.EditText EtSms;

  /**
   * Declared as a TextView, not an EditText, so it is not one of the five input fields.
   */
  @NonNull
  public final android.widget.TextView TvBalance;

  @NonNull
  public final android.widget.TextView TvSendSms;

  @NonNull
  public final android.widget.TextView TvSubmit;

  /**
   * Five EditText parameters come first, then three TextView parameters, in field order. Swapping
   * two of the same type still compiles but binds the wrong views.
   */
  protected ActivityPayBalanceWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText EtMobile,
      android.widget.EditText EtMoneynum,
      android.widget.EditText EtRealName,
      android.widget.EditText EtRemark,
      android.widget.EditText EtSms,
      android.widget.TextView TvBalance,
      android.widget.TextView TvSendSms,
      android.widget.TextView TvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EtMobile = EtMobile;
    this.EtMoneynum = EtMoneynum;
    this.EtRealName = EtRealName;
    this.EtRemark = EtRemark;
    this.EtSms = EtSms;
    this.TvBalance = TvBalance;
    this.TvSendSms = TvSendSms;
    this.TvSubmit = TvSubmit;
  }

  /**
   * The root argument becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityPayBalanceWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBalanceWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayBalanceWithdrawalBinding>inflateInternal(inflater, R.layout.activity_pay_balance_withdrawal, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and false for attach, so the returned root view has no parent.
   */
  @NonNull
  public static ActivityPayBalanceWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBalanceWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayBalanceWithdrawalBinding>inflateInternal(inflater, R.layout.activity_pay_balance_withdrawal, null, false, component);
  }

  public static ActivityPayBalanceWithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects which binding class is created for the view, which keeps this cast
   * valid.
   */
  @Deprecated
  public static ActivityPayBalanceWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPayBalanceWithdrawalBinding)bind(component, view, R.layout.activity_pay_balance_withdrawal);
  }
}
