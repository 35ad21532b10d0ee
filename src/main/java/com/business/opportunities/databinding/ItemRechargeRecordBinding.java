/*
 * Gives typed access to the item_recharge_record layout's nine views: a plain View FrState and
 * eight TextViews. Each field is final and is assigned once by the constructor from views the
 * subclass has already found. All inflate and bind factories resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.item_recharge_record. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemRechargeRecordBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final android.view.View FrState;

  @NonNull
  public final android.widget.TextView TvAllowance;

  @NonNull
  public final android.widget.TextView TvAllowanceTip;

  @NonNull
  public final android.widget.TextView TvGiving;

  @NonNull
  public final android.widget.TextView TvGmtCreate;

  @NonNull
  public final android.widget.TextView TvPrice;

  @NonNull
  public final android.widget.TextView TvRecharge;

  @NonNull
  public final android.widget.TextView TvRechargeTip;

  @NonNull
  public final android.widget.TextView TvState;

  /**
   * Parameter order matches ItemRechargeRecordBindingImpl's bindings slots 1 to 9, so FrState is
   * slot 1 and TvState slot 9; adding or moving a view means keeping both in step.
   */
  protected ItemRechargeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View FrState,
      android.widget.TextView TvAllowance,
      android.widget.TextView TvAllowanceTip,
      android.widget.TextView TvGiving,
      android.widget.TextView TvGmtCreate,
      android.widget.TextView TvPrice,
      android.widget.TextView TvRecharge,
      android.widget.TextView TvRechargeTip,
      android.widget.TextView TvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FrState = FrState;
    this.TvAllowance = TvAllowance;
    this.TvAllowanceTip = TvAllowanceTip;
    this.TvGiving = TvGiving;
    this.TvGmtCreate = TvGmtCreate;
    this.TvPrice = TvPrice;
    this.TvRecharge = TvRecharge;
    this.TvRechargeTip = TvRechargeTip;
    this.TvState = TvState;
  }

  @NonNull
  public static ItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives the layout params and attachToRoot says whether the new view is added to it.
    return ViewDataBinding.<ItemRechargeRecordBinding>inflateInternal(inflater, R.layout.item_recharge_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller attaches the root view.
    return ViewDataBinding.<ItemRechargeRecordBinding>inflateInternal(inflater, R.layout.item_recharge_record, null, false, component);
  }

  public static ItemRechargeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRechargeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for view, which should be this layout's root.
    return (ItemRechargeRecordBinding)bind(component, view, R.layout.item_recharge_record);
  }
}
