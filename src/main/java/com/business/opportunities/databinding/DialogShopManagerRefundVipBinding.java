/*
 * Exposes the VIP refund dialog's two buttons as final fields and holds one bindable order-list
 * item, mBean, for the layout to read. The concrete subclass sets the buttons at construction and
 * implements setBean; getBean returns the stored item. The inflate and bind overloads resolve to
 * R.layout.dialog_shop_manager_refund_vip through inflateInternal or bind, with the default
 * component when none is given.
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

public abstract class DialogShopManagerRefundVipBinding extends ViewDataBinding {
  /**
   * Both buttons are SuperTextView instances, so the layout must use that view type for them.
   */
  @NonNull
  public final com.coorchice.library.SuperTextView TvCancel;

  @NonNull
  public final com.coorchice.library.SuperTextView TvDone;

  /**
   * This field is null until a bean is set; getBean returns it as it stands.
   */
  @Bindable
  protected com.business.opportunities.entity.ShopManagerOrderVipOrderListEntity.DataBean.ListBean mBean;

  /**
   * _localFieldCount is passed from the implementation, unlike the other dialogs, where the fixed
   * value 0 is visible.
   */
  protected DialogShopManagerRefundVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.coorchice.library.SuperTextView TvCancel,
      com.coorchice.library.SuperTextView TvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvCancel = TvCancel;
    this.TvDone = TvDone;
  }

  /**
   * The concrete binding supplies this method; the annotation allows null, which leaves getBean
   * returning null.
   */
  public abstract void setBean(@Nullable com.business.opportunities.entity.ShopManagerOrderVipOrderListEntity.DataBean.ListBean bean);

  @Nullable
  public com.business.opportunities.entity.ShopManagerOrderVipOrderListEntity.DataBean.ListBean getBean() {
    return mBean;
  }

  @NonNull
  public static DialogShopManagerRefundVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This forwards to the four-argument form with the default component; the bean is not set by
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShopManagerRefundVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // After inflation the caller still has to supply the item through setBean for the layout to
    // show order data.
    return ViewDataBinding.<DialogShopManagerRefundVipBinding>inflateInternal(inflater, R.layout.dialog_shop_manager_refund_vip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShopManagerRefundVipBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent and leaves attachment to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShopManagerRefundVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Calls inflateInternal with root null and attachToRoot false.
    return ViewDataBinding.<DialogShopManagerRefundVipBinding>inflateInternal(inflater, R.layout.dialog_shop_manager_refund_vip, null, false, component);
  }

  public static DialogShopManagerRefundVipBinding bind(@NonNull View view) {
    // This wraps an existing refund dialog view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShopManagerRefundVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to the abstract type, which exposes setBean, getBean and the two buttons.
    return (DialogShopManagerRefundVipBinding)bind(component, view, R.layout.dialog_shop_manager_refund_vip);
  }
}
