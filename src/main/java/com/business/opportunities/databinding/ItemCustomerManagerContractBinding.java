/*
 * Abstract binding for the contract row layout item_customer_manager_contract. It holds two public
 * views and the contract bean whose values fill the row. Static inflate and bind methods pass the
 * layout id to the data binding library, which builds the concrete subclass. That subclass
 * implements setBean and writes the bean into the views.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.entity.CrmClueContractPageEntity;

public abstract class ItemCustomerManagerContractBinding extends ViewDataBinding {
  @NonNull
  public final TextView TvIsPayment;

  @NonNull
  public final TextView TvTime;

  /**
   * Bean shown in the row. It stays null until setBean is called and is read by the subclass on
   * each rebind.
   */
  @Bindable
  protected CrmClueContractPageEntity.DataBean.ListBean mBean;

  /**
   * Only two views are public fields; the other views filled from the bean are held privately by
   * the subclass.
   */
  protected ItemCustomerManagerContractBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView TvIsPayment, TextView TvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvIsPayment = TvIsPayment;
    this.TvTime = TvTime;
  }

  public abstract void setBean(@Nullable CrmClueContractPageEntity.DataBean.ListBean Bean);

  @Nullable
  public CrmClueContractPageEntity.DataBean.ListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemCustomerManagerContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerManagerContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_customer_manager_contract into root, attaching it only when attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<ItemCustomerManagerContractBinding>inflateInternal(inflater, R.layout.item_customer_manager_contract, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerManagerContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerManagerContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater does not apply the root's XML layout params.
    return ViewDataBinding.<ItemCustomerManagerContractBinding>inflateInternal(inflater, R.layout.item_customer_manager_contract, null, false, component);
  }

  public static ItemCustomerManagerContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerManagerContractBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of this layout for the cast to succeed.
    return (ItemCustomerManagerContractBinding)bind(component, view, R.layout.item_customer_manager_contract);
  }
}
