/*
 * Gives typed access to nine views of the activity_my_wallet layout: an empty-state image, a
 * recycler view, a refresh container and six text views. It also offers the static inflate and
 * bind overloads that produce the binding. Every overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.activity_my_wallet, and the library then constructs the
 * concrete subclass, which passes the located views to the protected constructor. Parameters there
 * follow alphabetical field order, not slot order, so the subclass reorders its slot array when
 * calling it.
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

public abstract class ActivityMyWalletBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgEmpty;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  @NonNull
  public final android.widget.TextView TvBalance;

  @NonNull
  public final android.widget.TextView TvDrawTip;

  @NonNull
  public final android.widget.TextView TvFreezingAmount;

  @NonNull
  public final android.widget.TextView TvRecord;

  @NonNull
  public final android.widget.TextView TvUnfreezeTip;

  @NonNull
  public final android.widget.TextView TvWithdrawal;

  /**
   * Order matters here: TvBalance is the fourth view parameter and receives the view the subclass
   * found under Tv_balance, which sits in slot 9 of its array.
   */
  protected ActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgEmpty,
      com.business.opportunities.customview.EmptyRecyclerView RvData,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf,
      android.widget.TextView TvBalance,
      android.widget.TextView TvDrawTip,
      android.widget.TextView TvFreezingAmount,
      android.widget.TextView TvRecord,
      android.widget.TextView TvUnfreezeTip,
      android.widget.TextView TvWithdrawal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.RvData = RvData;
    this.Srf = Srf;
    this.TvBalance = TvBalance;
    this.TvDrawTip = TvDrawTip;
    this.TvFreezingAmount = TvFreezingAmount;
    this.TvRecord = TvRecord;
    this.TvUnfreezeTip = TvUnfreezeTip;
    this.TvWithdrawal = TvWithdrawal;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated tree to root, while the returned binding still
    // refers to the layout's own root view.
    return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, null, false, component);
  }

  public static ActivityMyWalletBinding bind(@NonNull View view) {
    // Looks up the default component on every call, so a component installed later with
    // DataBindingUtil.setDefaultComponent reaches bindings made afterwards.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyWalletBinding)bind(component, view, R.layout.activity_my_wallet);
  }
}
