/*
 * Exposes five view fields for a layout, two text inputs, a LinearLayout, a TextView and a
 * SuperTextView, together with the static entry points that build or attach the binding. Instances
 * come only from a subclass, because the class is abstract and the constructor is protected. The
 * static methods obtain one through inflateInternal or bind, using the layout id. Non-deprecated
 * overloads add the default component and forward to their deprecated counterparts.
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

public abstract class ActivityPartnerWithdrawalEditBankBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText EtBankNo;

  @NonNull
  public final android.widget.EditText EtName;

  @NonNull
  public final android.widget.LinearLayout LLBankType;

  @NonNull
  public final android.widget.TextView TvBankType;

  @NonNull
  public final com.coorchice.library.SuperTextView TvSubmit;

  /**
   * Each parameter is stored unchanged in the same-named final field, so the binding's view
   * references are fixed once construction ends.
   */
  protected ActivityPartnerWithdrawalEditBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText EtBankNo,
      android.widget.EditText EtName,
      android.widget.LinearLayout LLBankType,
      android.widget.TextView TvBankType,
      com.coorchice.library.SuperTextView TvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EtBankNo = EtBankNo;
    this.EtName = EtName;
    this.LLBankType = LLBankType;
    this.TvBankType = TvBankType;
    this.TvSubmit = TvSubmit;
  }

  @NonNull
  public static ActivityPartnerWithdrawalEditBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnerWithdrawalEditBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding typed by the explicit
    // type argument.
    return ViewDataBinding.<ActivityPartnerWithdrawalEditBankBinding>inflateInternal(inflater, R.layout.activity_partner_withdrawal_edit_bank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartnerWithdrawalEditBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnerWithdrawalEditBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPartnerWithdrawalEditBankBinding>inflateInternal(inflater, R.layout.activity_partner_withdrawal_edit_bank, null, false, component);
  }

  /**
   * Use this when the view tree already exists; it wraps the view instead of inflating a second
   * copy.
   */
  public static ActivityPartnerWithdrawalEditBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartnerWithdrawalEditBankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPartnerWithdrawalEditBankBinding)bind(component, view, R.layout.activity_partner_withdrawal_edit_bank);
  }
}
