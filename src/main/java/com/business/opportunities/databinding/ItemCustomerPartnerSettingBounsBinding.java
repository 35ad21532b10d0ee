/*
 * Exposes the item_customer_partner_setting_bouns layout as public fields: two EditTexts, EtBouns
 * and EtName, and a delete ImageView, ImgDel. Nothing is data-bound, so callers read and write
 * these views directly, for example to collect input or to attach a click handler. An instance
 * comes from inflate, which builds the layout, or from bind, which wraps one already inflated. The
 * concrete subclass resolves the views by id and passes them to the protected constructor.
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

public abstract class ItemCustomerPartnerSettingBounsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText EtBouns;

  @NonNull
  public final android.widget.EditText EtName;

  @NonNull
  public final android.widget.ImageView ImgDel;

  /**
   * The arguments must arrive in the order of the subclass's slots 1 to 3. EtBouns and EtName are
   * both EditTexts, so swapping them would still compile.
   */
  protected ItemCustomerPartnerSettingBounsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText EtBouns,
      android.widget.EditText EtName,
      android.widget.ImageView ImgDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EtBouns = EtBouns;
    this.EtName = EtName;
    this.ImgDel = ImgDel;
  }

  @NonNull
  public static ItemCustomerPartnerSettingBounsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component and otherwise matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerPartnerSettingBounsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the item joins root; with false, root only shapes the layout
    // parameters.
    return ViewDataBinding.<ItemCustomerPartnerSettingBounsBinding>inflateInternal(inflater, R.layout.item_customer_partner_setting_bouns, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerPartnerSettingBounsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerPartnerSettingBounsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the item is neither attached nor given container layout
    // parameters.
    return ViewDataBinding.<ItemCustomerPartnerSettingBounsBinding>inflateInternal(inflater, R.layout.item_customer_partner_setting_bouns, null, false, component);
  }

  public static ItemCustomerPartnerSettingBounsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerPartnerSettingBounsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_customer_partner_setting_bouns layout, otherwise the
    // cast fails.
    return (ItemCustomerPartnerSettingBounsBinding)bind(component, view, R.layout.item_customer_partner_setting_bouns);
  }
}
