/*
 * Exposes two views of item_shop_manager_vip_user_list (an ImageView and a TextView) and keeps the
 * ListBean that the layout's expressions read, with the standard inflate and bind factories for
 * that layout. The subclass supplies the views and implements setBean. Callers give it a bean and
 * can read the same value back through getBean. Inflation without a component uses the
 * DataBindingUtil default.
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

public abstract class ItemShopManagerVipUserListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgSex;

  @NonNull
  public final android.widget.TextView TvTime;

  /**
   * Bindable so that notifyPropertyChanged(BR.bean) can report it; null until a bean is set.
   */
  @Bindable
  protected com.business.opportunities.entity.ShopManagerOrderVipUserListEntity.DataBean.ListBean mBean;

  /**
   * ImgSex and TvTime come from the subclass after it maps the layout and are fixed afterwards.
   */
  protected ItemShopManagerVipUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgSex,
      android.widget.TextView TvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgSex = ImgSex;
    this.TvTime = TvTime;
  }

  /**
   * Implementations must store the bean and mark the binding dirty so the views refresh on the
   * next pass.
   */
  public abstract void setBean(@Nullable com.business.opportunities.entity.ShopManagerOrderVipUserListEntity.DataBean.ListBean bean);

  @Nullable
  public com.business.opportunities.entity.ShopManagerOrderVipUserListEntity.DataBean.ListBean getBean() {
    // Returns the stored bean whether or not the views already show it.
    return mBean;
  }

  @NonNull
  public static ItemShopManagerVipUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component and keeps the caller's attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopManagerVipUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopManagerVipUserListBinding>inflateInternal(inflater, R.layout.item_shop_manager_vip_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopManagerVipUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopManagerVipUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false inflates the layout unattached and without parent layout params.
    return ViewDataBinding.<ItemShopManagerVipUserListBinding>inflateInternal(inflater, R.layout.item_shop_manager_vip_user_list, null, false, component);
  }

  public static ItemShopManagerVipUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopManagerVipUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root view of item_shop_manager_vip_user_list gives a result of this type through the
    // cast.
    return (ItemShopManagerVipUserListBinding)bind(component, view, R.layout.item_shop_manager_vip_user_list);
  }
}
