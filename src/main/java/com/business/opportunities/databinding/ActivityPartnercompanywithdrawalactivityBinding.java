/*
 * Gives typed access to three EditText inputs and a SuperTextView in one layout, and supplies the
 * inflate and bind factories that create the binding. The fields are public and final, assigned
 * once in the protected constructor from views a subclass has already looked up. Every factory
 * path ends with the layout id passed to inflateInternal or bind. Overloads lacking a component
 * argument substitute DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityPartnercompanywithdrawalactivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText EtAccount;

  @NonNull
  public final android.widget.EditText EtMoneynum;

  @NonNull
  public final android.widget.EditText EtRealName;

  @NonNull
  public final com.coorchice.library.SuperTextView TvSubmit;

  /**
   * Parameter order decides which view ends up in which field. EtAccount, EtMoneynum and
   * EtRealName share one type, so passing them out of order would still compile.
   */
  protected ActivityPartnercompanywithdrawalactivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText EtAccount,
      android.widget.EditText EtMoneynum,
      android.widget.EditText EtRealName,
      com.coorchice.library.SuperTextView TvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EtAccount = EtAccount;
    this.EtMoneynum = EtMoneynum;
    this.EtRealName = EtRealName;
    this.TvSubmit = TvSubmit;
  }

  @NonNull
  public static ActivityPartnercompanywithdrawalactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnercompanywithdrawalactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPartnercompanywithdrawalactivityBinding>inflateInternal(inflater, R.layout.activity_partnercompanywithdrawalactivity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartnercompanywithdrawalactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnercompanywithdrawalactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the returned root is detached and must
    // be placed by the caller.
    return ViewDataBinding.<ActivityPartnercompanywithdrawalactivityBinding>inflateInternal(inflater, R.layout.activity_partnercompanywithdrawalactivity, null, false, component);
  }

  public static ActivityPartnercompanywithdrawalactivityBinding bind(@NonNull View view) {
    // For a view that is already inflated; delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartnercompanywithdrawalactivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPartnercompanywithdrawalactivityBinding)bind(component, view, R.layout.activity_partnercompanywithdrawalactivity);
  }
}
