/*
 * Declares the binding for item_customer_partner_user. Unlike the other row bindings, it exposes
 * no view fields; the row is driven entirely by a PartnerListBean held in mBean. The subclass's
 * setBean stores the bean and schedules a rebind that fills the row's views, and getBean returns
 * it. Instances come from the inflate overloads or from bind.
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

public abstract class ItemCustomerPartnerUserBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setBean and null until then. Each bind pass reads it to fill
   * the row.
   */
  @Bindable
  protected com.business.opportunities.entity.PartnerPromotionUserListEntity.DataBean.ListBean.PartnerListBean mBean;

  /**
   * Takes no view arguments. The subclass keeps the row's views in private fields, so callers
   * change the row only through the bean.
   */
  protected ItemCustomerPartnerUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the bean and schedule a rebind; otherwise the row keeps showing the
   * previous partner.
   */
  public abstract void setBean(@Nullable com.business.opportunities.entity.PartnerPromotionUserListEntity.DataBean.ListBean.PartnerListBean bean);

  @Nullable
  public com.business.opportunities.entity.PartnerPromotionUserListEntity.DataBean.ListBean.PartnerListBean getBean() {
    // Returns whatever setBean last stored, including null.
    return mBean;
  }

  @NonNull
  public static ItemCustomerPartnerUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerPartnerUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root; when false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemCustomerPartnerUserBinding>inflateInternal(inflater, R.layout.item_customer_partner_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerPartnerUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerPartnerUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root lacks container layout parameters.
    return ViewDataBinding.<ItemCustomerPartnerUserBinding>inflateInternal(inflater, R.layout.item_customer_partner_user, null, false, component);
  }

  public static ItemCustomerPartnerUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerPartnerUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_customer_partner_user layout, otherwise the cast fails.
    return (ItemCustomerPartnerUserBinding)bind(component, view, R.layout.item_customer_partner_user);
  }
}
