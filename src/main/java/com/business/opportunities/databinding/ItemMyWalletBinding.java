/*
 * Gives typed access to the three TextViews of item_my_wallet: TvGmtPayment, TvIncomeType and
 * TvPrice. Static factories either inflate the layout or bind an existing view. Each path hands
 * the fixed layout id to ViewDataBinding, which builds the concrete binding and fills the fields.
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

public abstract class ItemMyWalletBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView TvGmtPayment;

  @NonNull
  public final android.widget.TextView TvIncomeType;

  @NonNull
  public final android.widget.TextView TvPrice;

  /**
   * The three views come in the same order as the fields. All share one type, so swapping two
   * arguments would attach the wrong text view.
   */
  protected ItemMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TvGmtPayment,
      android.widget.TextView TvIncomeType,
      android.widget.TextView TvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvGmtPayment = TvGmtPayment;
    this.TvIncomeType = TvIncomeType;
    this.TvPrice = TvPrice;
  }

  @NonNull
  public static ItemMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, root is used only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyWalletBinding>inflateInternal(inflater, R.layout.item_my_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ItemMyWalletBinding>inflateInternal(inflater, R.layout.item_my_wallet, null, false, component);
  }

  public static ItemMyWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result. The layout id decides which concrete binding is made.
    return (ItemMyWalletBinding)bind(component, view, R.layout.item_my_wallet);
  }
}
