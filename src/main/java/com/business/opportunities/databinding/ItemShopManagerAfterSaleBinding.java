/*
 * Exposes four views of item_shop_manager_after_sale and holds the list bean whose values fill the
 * item, along with the usual inflate and bind factories. setBean is abstract: the subclass stores
 * the value in mBean and schedules a rebind, while getBean reads mBean back. The views that the
 * binding expressions write stay private in the subclass, so only these four are reachable from
 * outside. Callers create the binding through a factory, pass a bean through setBean, and let the
 * library run the rebind that fills the views.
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

public abstract class ItemShopManagerAfterSaleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgSex;

  @NonNull
  public final android.widget.ImageView ImgState;

  @NonNull
  public final android.widget.TextView TvCheck;

  @NonNull
  public final android.widget.TextView TvDispose;

  @Bindable
  protected com.business.opportunities.entity.ShopManagerRefundApplyListEntity.DataBean.ListBean mBean;

  /**
   * The four views arrive from the subclass in the order ImgSex, ImgState, TvCheck, TvDispose and
   * are fixed from then on.
   */
  protected ItemShopManagerAfterSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgSex,
      android.widget.ImageView ImgState,
      android.widget.TextView TvCheck,
      android.widget.TextView TvDispose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgSex = ImgSex;
    this.ImgState = ImgState;
    this.TvCheck = TvCheck;
    this.TvDispose = TvDispose;
  }

  /**
   * An implementation must both store the bean and mark the binding dirty, or the views keep
   * showing the previous item.
   */
  public abstract void setBean(@Nullable com.business.opportunities.entity.ShopManagerRefundApplyListEntity.DataBean.ListBean bean);

  @Nullable
  public com.business.opportunities.entity.ShopManagerRefundApplyListEntity.DataBean.ListBean getBean() {
    // Returns the last value given to setBean even if the views have not been rebound yet.
    return mBean;
  }

  @NonNull
  public static ItemShopManagerAfterSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopManagerAfterSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopManagerAfterSaleBinding>inflateInternal(inflater, R.layout.item_shop_manager_after_sale, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopManagerAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopManagerAfterSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: the caller attaches the root view.
    return ViewDataBinding.<ItemShopManagerAfterSaleBinding>inflateInternal(inflater, R.layout.item_shop_manager_after_sale, null, false, component);
  }

  public static ItemShopManagerAfterSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopManagerAfterSaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_shop_manager_after_sale for the cast to succeed.
    return (ItemShopManagerAfterSaleBinding)bind(component, view, R.layout.item_shop_manager_after_sale);
  }
}
