/*
 * Declares the row binding for the item_shop_manager_partner_store_edit_total layout. It exposes
 * that layout's views as final fields and holds one bindable entry, a
 * ShopRefereeConfigTotalListEntity list bean. Callers get an instance through the inflate or bind
 * factories, which pass this layout id to ViewDataBinding. They then hand each row's bean to
 * setBean so the subclass can refresh the views. getBean only returns the stored field, and
 * writing mBean directly skips the rebind that setBean schedules.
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
import com.business.opportunities.entity.ShopRefereeConfigTotalListEntity;
import com.coorchice.library.SuperTextView;

public abstract class ItemShopManagerPartnerStoreEditTotalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgSex;

  @NonNull
  public final TextView TvBalance;

  @NonNull
  public final TextView TvRealName;

  @NonNull
  public final TextView TvSecondLevelSum;

  @NonNull
  public final TextView TvThirdLevelSum;

  @NonNull
  public final SuperTextView TvUserType;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Current row data, which the subclass reads each time it rebinds. It stays null until setBean
   * is first called.
   */
  @Bindable
  protected ShopRefereeConfigTotalListEntity.DataBean.ListBean mBean;

  /**
   * Keeps the views that the subclass has already located in the inflated hierarchy.
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected ItemShopManagerPartnerStoreEditTotalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgSex, TextView TvBalance, TextView TvRealName,
      TextView TvSecondLevelSum, TextView TvThirdLevelSum, SuperTextView TvUserType,
      ImageView ivSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgSex = ImgSex;
    this.TvBalance = TvBalance;
    this.TvRealName = TvRealName;
    this.TvSecondLevelSum = TvSecondLevelSum;
    this.TvThirdLevelSum = TvThirdLevelSum;
    this.TvUserType = TvUserType;
    this.ivSelect = ivSelect;
  }

  /**
   * The implementation stores the bean and schedules a rebind. A null bean is accepted.
   */
  public abstract void setBean(@Nullable ShopRefereeConfigTotalListEntity.DataBean.ListBean bean);

  @Nullable
  public ShopRefereeConfigTotalListEntity.DataBean.ListBean getBean() {
    return mBean;
  }

  /**
   * Inflates with the default component from DataBindingUtil. root and attachToRoot have
   * LayoutInflater's usual meaning.
   */
  @NonNull
  public static ItemShopManagerPartnerStoreEditTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but takes an explicit binding component, which may be null.
   */
  @NonNull
  @Deprecated
  public static ItemShopManagerPartnerStoreEditTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopManagerPartnerStoreEditTotalBinding>inflateInternal(
        inflater, R.layout.item_shop_manager_partner_store_edit_total, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ItemShopManagerPartnerStoreEditTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopManagerPartnerStoreEditTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShopManagerPartnerStoreEditTotalBinding>inflateInternal(inflater, R.layout.item_shop_manager_partner_store_edit_total, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ItemShopManagerPartnerStoreEditTotalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopManagerPartnerStoreEditTotalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemShopManagerPartnerStoreEditTotalBinding)bind(component, view, R.layout.item_shop_manager_partner_store_edit_total);
  }
}
