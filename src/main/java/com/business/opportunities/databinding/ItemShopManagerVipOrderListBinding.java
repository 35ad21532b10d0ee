/*
 * Declares the typed binding for the item_shop_manager_vip_order_list layout. It holds seven
 * public view references, including two SuperTextView fields from the com.coorchice library, a
 * bindable order-list bean set through the abstract setBean, and static factories. The inflate and
 * bind overloads without a component fill in DataBindingUtil's default component and delegate to
 * the overloads that pass this layout's id to ViewDataBinding.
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
import com.coorchice.library.SuperTextView;

public abstract class ItemShopManagerVipOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgSex;

  @NonNull
  public final ImageView ImgStatus;

  @NonNull
  public final TextView TvPaymentSource;

  @NonNull
  public final TextView TvRealName;

  @NonNull
  public final SuperTextView TvRecord;

  @NonNull
  public final SuperTextView TvRefund;

  @NonNull
  public final TextView TvVipCardName;

  /**
   * Same entity type as the expense-record row; the implementation reads eight of its fields
   * during each binding pass.
   */
  @Bindable
  protected ShopManagerOrderVipOrderListEntity.DataBean.ListBean mBean;

  /**
   * Parameters arrive in alphabetical field order, not in slot order; the subclass supplies each
   * one from its own bindings slot.
   */
  protected ItemShopManagerVipOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgSex, ImageView ImgStatus, TextView TvPaymentSource,
      TextView TvRealName, SuperTextView TvRecord, SuperTextView TvRefund, TextView TvVipCardName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgSex = ImgSex;
    this.ImgStatus = ImgStatus;
    this.TvPaymentSource = TvPaymentSource;
    this.TvRealName = TvRealName;
    this.TvRecord = TvRecord;
    this.TvRefund = TvRefund;
    this.TvVipCardName = TvVipCardName;
  }

  /**
   * The subclass stores the bean, marks it dirty and schedules a rebind rather than updating the
   * views immediately.
   */
  public abstract void setBean(@Nullable ShopManagerOrderVipOrderListEntity.DataBean.ListBean bean);

  @Nullable
  public ShopManagerOrderVipOrderListEntity.DataBean.ListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemShopManagerVipOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopManagerVipOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate route ends either here or at the parentless overload below, and both are keyed
    // to R.layout.item_shop_manager_vip_order_list.
    return ViewDataBinding.<ItemShopManagerVipOrderListBinding>inflateInternal(inflater, R.layout.item_shop_manager_vip_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopManagerVipOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopManagerVipOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToRoot false: the caller decides where the root view goes.
    return ViewDataBinding.<ItemShopManagerVipOrderListBinding>inflateInternal(inflater, R.layout.item_shop_manager_vip_order_list, null, false, component);
  }

  public static ItemShopManagerVipOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopManagerVipOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root; the cast fails if the layout id resolves to another
    // binding type.
    return (ItemShopManagerVipOrderListBinding)bind(component, view, R.layout.item_shop_manager_vip_order_list);
  }
}
