/*
 * Binding for the follow-up contact row, whose views are reached only inside the concrete subclass
 * and are not exposed here. It holds one bindable contact, a ListDTO. The subclass's setUserBean
 * marks the binding dirty and requests a rebind, and the next pass writes the contact's avatar,
 * name and mobile into the row. The static inflate and bind methods resolve the layout through
 * ViewDataBinding and return the subclass, and the component-less overloads use the default
 * component.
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

public abstract class ItemCustomerWriteFollowUpContactsBinding extends ViewDataBinding {
  /**
   * The contact shown by this row; it is null until setUserBean runs, and getUserBean returns it
   * as is.
   */
  @Bindable
  protected com.business.opportunities.activity.marketing.partner.entity.PartnerClientEntity.DataDTO.ListDTO mUserBean;

  /**
   * Takes no view arguments because the layout's views carry no ids; the subclass keeps them
   * privately.
   */
  protected ItemCustomerWriteFollowUpContactsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass both stores the value and schedules a rebind, so calling this is enough to
   * refresh the row.
   */
  public abstract void setUserBean(@Nullable com.business.opportunities.activity.marketing.partner.entity.PartnerClientEntity.DataDTO.ListDTO userBean);

  @Nullable
  public com.business.opportunities.activity.marketing.partner.entity.PartnerClientEntity.DataDTO.ListDTO getUserBean() {
    return mUserBean;
  }

  @NonNull
  public static ItemCustomerWriteFollowUpContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Pass attachToRoot false from an adapter so root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerWriteFollowUpContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path lands here with R.layout.item_customer_write_follow_up_contacts.
    return ViewDataBinding.<ItemCustomerWriteFollowUpContactsBinding>inflateInternal(inflater, R.layout.item_customer_write_follow_up_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerWriteFollowUpContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerWriteFollowUpContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false: no parent layout params and no attachment.
    return ViewDataBinding.<ItemCustomerWriteFollowUpContactsBinding>inflateInternal(inflater, R.layout.item_customer_write_follow_up_contacts, null, false, component);
  }

  public static ItemCustomerWriteFollowUpContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerWriteFollowUpContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root for the cast to succeed.
    return (ItemCustomerWriteFollowUpContactsBinding)bind(component, view, R.layout.item_customer_write_follow_up_contacts);
  }
}
