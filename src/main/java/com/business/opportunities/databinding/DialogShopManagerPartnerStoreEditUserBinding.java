/*
 * Exposes the partner-store user edit dialog's views as final fields: two text inputs and cancel
 * and done buttons. The concrete subclass assigns them once through the constructor. The static
 * inflate overloads call inflateInternal with
 * R.layout.dialog_shop_manager_partner_store_edit_user, and bind wraps an existing view of that
 * layout. Overloads without a component use DataBindingUtil's default component.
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

public abstract class DialogShopManagerPartnerStoreEditUserBinding extends ViewDataBinding {
  /**
   * The field is non-null after construction; reading its text is left to the caller.
   */
  @NonNull
  public final android.widget.EditText EtGoods;

  @NonNull
  public final android.widget.EditText EtVip;

  @NonNull
  public final android.widget.TextView TvCancel;

  @NonNull
  public final android.widget.TextView TvDone;

  /**
   * The order is two EditTexts, then two TextViews, and must match the slot casts in the
   * implementation.
   */
  protected DialogShopManagerPartnerStoreEditUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText EtGoods,
      android.widget.EditText EtVip,
      android.widget.TextView TvCancel,
      android.widget.TextView TvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EtGoods = EtGoods;
    this.EtVip = EtVip;
    this.TvCancel = TvCancel;
    this.TvDone = TvDone;
  }

  @NonNull
  public static DialogShopManagerPartnerStoreEditUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with the default component; attachToRoot works as in
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShopManagerPartnerStoreEditUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the implementation class that maps this dialog's four ids.
    return ViewDataBinding.<DialogShopManagerPartnerStoreEditUserBinding>inflateInternal(inflater, R.layout.dialog_shop_manager_partner_store_edit_user, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShopManagerPartnerStoreEditUserBinding inflate(@NonNull LayoutInflater inflater) {
    // This creates the view tree with no parent, which suits a view that is later set as a
    // dialog's content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShopManagerPartnerStoreEditUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Calls inflateInternal with root null and attachToRoot false.
    return ViewDataBinding.<DialogShopManagerPartnerStoreEditUserBinding>inflateInternal(inflater, R.layout.dialog_shop_manager_partner_store_edit_user, null, false, component);
  }

  public static DialogShopManagerPartnerStoreEditUserBinding bind(@NonNull View view) {
    // The view should be the root of this dialog's layout for the cast to work.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShopManagerPartnerStoreEditUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding the library finds for this layout id is cast to the abstract type.
    return (DialogShopManagerPartnerStoreEditUserBinding)bind(component, view, R.layout.dialog_shop_manager_partner_store_edit_user);
  }
}
