/*
 * Declares the typed binding for the item_shop_manager_vip_card_expense_record layout. It holds
 * three public view references set once by the constructor, a bindable order-list bean that
 * subclasses store through setBean, and static factories. Each inflate and bind overload either
 * fills in DataBindingUtil's default component and delegates, or passes the layout id to
 * ViewDataBinding so that the matching implementation is built.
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
import com.business.opportunities.entity.ShopManagerOrderVipOrderListEntity;

public abstract class ItemShopManagerVipCardExpenseRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgStatus;

  @NonNull
  public final TextView TvPaymentSource;

  @NonNull
  public final TextView TvVipCardName;

  /**
   * Read by getBean and by the subclass's binding pass; it stays null until setBean assigns it.
   */
  @Bindable
  protected ShopManagerOrderVipOrderListEntity.DataBean.ListBean mBean;

  protected ItemShopManagerVipCardExpenseRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgStatus, TextView TvPaymentSource, TextView TvVipCardName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgStatus = ImgStatus;
    this.TvPaymentSource = TvPaymentSource;
    this.TvVipCardName = TvVipCardName;
  }

  /**
   * Implementations store the bean and schedule a rebind rather than updating views at once; null
   * is accepted.
   */
  public abstract void setBean(@Nullable ShopManagerOrderVipOrderListEntity.DataBean.ListBean bean);

  @Nullable
  public ShopManagerOrderVipOrderListEntity.DataBean.ListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemShopManagerVipCardExpenseRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopManagerVipCardExpenseRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Uses the given component rather than the default; the overload above routes here with
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<ItemShopManagerVipCardExpenseRecordBinding>inflateInternal(inflater, R.layout.item_shop_manager_vip_card_expense_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopManagerVipCardExpenseRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopManagerVipCardExpenseRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view gets no layout params from a
    // parent until the caller adds it somewhere.
    return ViewDataBinding.<ItemShopManagerVipCardExpenseRecordBinding>inflateInternal(inflater, R.layout.item_shop_manager_vip_card_expense_record, null, false, component);
  }

  public static ItemShopManagerVipCardExpenseRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopManagerVipCardExpenseRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast assumes that the binding found for this
    // layout id is of this type.
    return (ItemShopManagerVipCardExpenseRecordBinding)bind(component, view, R.layout.item_shop_manager_vip_card_expense_record);
  }
}
