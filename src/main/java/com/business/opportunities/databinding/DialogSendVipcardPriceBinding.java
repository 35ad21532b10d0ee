/*
 * Exposes the four views of the dialog_send_vipcard_price layout: two EditTexts, EtPrice and
 * EtVipCount, a cancel TextView and the LinearLayout shareMiniWx. All are final and set once in
 * the constructor. The inflate overloads build the tree from that layout through inflateInternal,
 * and the bind overloads wrap an existing view. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass locates each view by id and passes
 * it here.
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

public abstract class DialogSendVipcardPriceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText EtPrice;

  @NonNull
  public final android.widget.EditText EtVipCount;

  @NonNull
  public final android.widget.TextView TvCancel;

  @NonNull
  public final android.widget.LinearLayout shareMiniWx;

  /**
   * The subclass passes these views cast from bindings slots 1 to 4, in this parameter order.
   */
  protected DialogSendVipcardPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText EtPrice,
      android.widget.EditText EtVipCount,
      android.widget.TextView TvCancel,
      android.widget.LinearLayout shareMiniWx) {
    // _localFieldCount is 0 from the subclass, so no observed fields are set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.EtPrice = EtPrice;
    this.EtVipCount = EtVipCount;
    this.TvCancel = TvCancel;
    this.shareMiniWx = shareMiniWx;
  }

  @NonNull
  public static DialogSendVipcardPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendVipcardPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The new tree is added to root only when attachToRoot is true, and root otherwise just
    // provides layout parameters.
    return ViewDataBinding.<DialogSendVipcardPriceBinding>inflateInternal(inflater, R.layout.dialog_send_vipcard_price, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSendVipcardPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendVipcardPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<DialogSendVipcardPriceBinding>inflateInternal(inflater, R.layout.dialog_send_vipcard_price, null, false, component);
  }

  public static DialogSendVipcardPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSendVipcardPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class builds the binding for the layout id given here. The cast depends on view
    // coming from dialog_send_vipcard_price.
    return (DialogSendVipcardPriceBinding)bind(component, view, R.layout.dialog_send_vipcard_price);
  }
}
