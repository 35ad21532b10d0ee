/*
 * Abstract binding for the wallet record item layout that holds final references to its five
 * TextViews and offers static ways to get an instance. The inflate overloads without a component
 * pass DataBindingUtil's default component to their deprecated counterparts, which inflate
 * item_my_wallet_record through inflateInternal. bind does the same for a view that is already
 * inflated. Subclasses supply the views through the protected constructor.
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

public abstract class ItemMyWalletRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView TvAccountType;

  @NonNull
  public final android.widget.TextView TvApplyTime;

  @NonNull
  public final android.widget.TextView TvGetTime;

  @NonNull
  public final android.widget.TextView TvMoney;

  @NonNull
  public final android.widget.TextView TvOrderNo;

  /**
   * Each view is assigned once here and never changes, so callers may read the public fields
   * directly after inflate or bind returns.
   */
  protected ItemMyWalletRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TvAccountType,
      android.widget.TextView TvApplyTime,
      android.widget.TextView TvGetTime,
      android.widget.TextView TvMoney,
      android.widget.TextView TvOrderNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvAccountType = TvAccountType;
    this.TvApplyTime = TvApplyTime;
    this.TvGetTime = TvGetTime;
    this.TvMoney = TvMoney;
    this.TvOrderNo = TvOrderNo;
  }

  @NonNull
  public static ItemMyWalletRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyWalletRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new hierarchy is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemMyWalletRecordBinding>inflateInternal(inflater, R.layout.item_my_wallet_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyWalletRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyWalletRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMyWalletRecordBinding>inflateInternal(inflater, R.layout.item_my_wallet_record, null, false, component);
  }

  public static ItemMyWalletRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyWalletRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for this view; the result is
    // then narrowed to this abstract type.
    return (ItemMyWalletRecordBinding)bind(component, view, R.layout.item_my_wallet_record);
  }
}
