/*
 * Abstract binding for the contact row layout item_customer_manager_contacts. It holds final
 * references to eight views of that layout and the bean whose data fills them. Callers get an
 * instance through the static inflate or bind methods, which pass the layout id to the data
 * binding library and get back the concrete subclass it builds. setBean is left abstract; the
 * subclass uses it to store the bean and schedule a rebind. The views are assigned once in the
 * constructor and never change.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.activity.marketing.partner.entity.PartnerClientEntity;
import com.business.opportunities.customview.myround.RoundImageView;
import com.coorchice.library.SuperTextView;

public abstract class ItemCustomerManagerContactsBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ImgAvatar;

  @NonNull
  public final ImageView ImgIndex;

  @NonNull
  public final ImageView ImgMore;

  @NonNull
  public final ImageView ImgSex;

  @NonNull
  public final SuperTextView TvIndex;

  @NonNull
  public final TextView TvLevel;

  @NonNull
  public final TextView TvShareUserName;

  @NonNull
  public final TextView TvVisitorName;

  /**
   * Row data shown by the views. It stays null until setBean is called, and the subclass reads it
   * on each rebind.
   */
  @Bindable
  protected PartnerClientEntity.DataDTO.ListDTO mBean;

  /**
   * Receives views already looked up from the inflated layout. _localFieldCount is handed
   * unchanged to ViewDataBinding.
   */
  protected ItemCustomerManagerContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView ImgAvatar, ImageView ImgIndex, ImageView ImgMore,
      ImageView ImgSex, SuperTextView TvIndex, TextView TvLevel, TextView TvShareUserName,
      TextView TvVisitorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAvatar = ImgAvatar;
    this.ImgIndex = ImgIndex;
    this.ImgMore = ImgMore;
    this.ImgSex = ImgSex;
    this.TvIndex = TvIndex;
    this.TvLevel = TvLevel;
    this.TvShareUserName = TvShareUserName;
    this.TvVisitorName = TvVisitorName;
  }

  public abstract void setBean(@Nullable PartnerClientEntity.DataDTO.ListDTO Bean);

  @Nullable
  public PartnerClientEntity.DataDTO.ListDTO getBean() {
    return mBean;
  }

  @NonNull
  public static ItemCustomerManagerContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so any component set through
    // DataBindingUtil.setDefaultComponent also applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerManagerContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns the binding tied to the inflated views.
    return ViewDataBinding.<ItemCustomerManagerContactsBinding>inflateInternal(inflater, R.layout.item_customer_manager_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerManagerContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerManagerContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflater does not apply the root's XML layout params, so the caller
    // has to size or add the root view itself.
    return ViewDataBinding.<ItemCustomerManagerContactsBinding>inflateInternal(inflater, R.layout.item_customer_manager_contacts, null, false, component);
  }

  public static ItemCustomerManagerContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerManagerContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an inflated item_customer_manager_contacts
    // layout.
    return (ItemCustomerManagerContactsBinding)bind(component, view, R.layout.item_customer_manager_contacts);
  }
}
