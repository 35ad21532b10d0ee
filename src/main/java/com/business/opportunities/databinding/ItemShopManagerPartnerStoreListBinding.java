/*
 * Declares the binding for the item_shop_manager_partner_store_list layout, which shows one
 * ShopRefereeConfigDetailListEntity list bean per row. The inflate and bind factories pass this
 * layout id to ViewDataBinding. The concrete subclass then receives the four views exposed here
 * through the constructor. A row is refreshed by calling setBean, which the subclass turns into a
 * scheduled rebind, while getBean only returns the last stored bean.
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
import com.business.opportunities.entity.ShopRefereeConfigDetailListEntity;

public abstract class ItemShopManagerPartnerStoreListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgSex;

  @NonNull
  public final TextView TvOrderTitle;

  @NonNull
  public final TextView TvPaymentSource;

  @NonNull
  public final TextView TvRealName;

  /**
   * The bean last given to setBean, read by the subclass each time it rebinds. It stays null until
   * setBean is first called.
   */
  @Bindable
  protected ShopRefereeConfigDetailListEntity.DataBean.ListBean mBean;

  /**
   * Stores the views the subclass located in the inflated hierarchy. _localFieldCount passes
   * through to ViewDataBinding unchanged.
   */
  protected ItemShopManagerPartnerStoreListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgSex, TextView TvOrderTitle, TextView TvPaymentSource,
      TextView TvRealName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgSex = ImgSex;
    this.TvOrderTitle = TvOrderTitle;
    this.TvPaymentSource = TvPaymentSource;
    this.TvRealName = TvRealName;
  }

  /**
   * The implementation stores the bean, marks it changed and schedules a rebind. A null bean is
   * accepted.
   */
  public abstract void setBean(@Nullable ShopRefereeConfigDetailListEntity.DataBean.ListBean bean);

  @Nullable
  public ShopRefereeConfigDetailListEntity.DataBean.ListBean getBean() {
    return mBean;
  }

  /**
   * Uses DataBindingUtil's default component. root and attachToRoot have LayoutInflater's usual
   * meaning.
   */
  @NonNull
  public static ItemShopManagerPartnerStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but takes an explicit binding component, which may be null.
   */
  @NonNull
  @Deprecated
  public static ItemShopManagerPartnerStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopManagerPartnerStoreListBinding>inflateInternal(
        inflater, R.layout.item_shop_manager_partner_store_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ItemShopManagerPartnerStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopManagerPartnerStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShopManagerPartnerStoreListBinding>inflateInternal(inflater, R.layout.item_shop_manager_partner_store_list, null, false, component);
  }

  /**
   * Wraps a view that was inflated from item_shop_manager_partner_store_list, using the default
   * component.
   */
  public static ItemShopManagerPartnerStoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopManagerPartnerStoreListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemShopManagerPartnerStoreListBinding)bind(component, view, R.layout.item_shop_manager_partner_store_list);
  }
}
