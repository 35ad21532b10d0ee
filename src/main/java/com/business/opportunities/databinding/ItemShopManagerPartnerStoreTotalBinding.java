/*
 * Declares the binding for the item_shop_manager_partner_store_total layout. It exposes the
 * layout's seven views and three bindable entries: a ShopRefereeConfigTotalListEntity list bean
 * plus two strings for a user type and a color. Each entry has an abstract setter for the concrete
 * subclass to implement and a getter that returns the stored field. The inflate and bind factories
 * pass this layout id to ViewDataBinding with either the default or a given component. The
 * subclass hands over the located views through the protected constructor.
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

public abstract class ItemShopManagerPartnerStoreTotalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgMore;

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

  /**
   * Row data, which stays null until setBean is called.
   */
  @Bindable
  protected ShopRefereeConfigTotalListEntity.DataBean.ListBean mBean;

  /**
   * Set only through setUserType, and null until then. It is held apart from the bean.
   */
  @Bindable
  protected String mUserType;

  /**
   * Set only through setColor as a String, and null until then.
   */
  @Bindable
  protected String mColor;

  /**
   * The subclass must pass the views in exactly this parameter order. Several parameters share the
   * type ImageView or TextView, so a swapped argument still compiles but lands in the wrong field.
   */
  protected ItemShopManagerPartnerStoreTotalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgMore, ImageView ImgSex, TextView TvBalance,
      TextView TvRealName, TextView TvSecondLevelSum, TextView TvThirdLevelSum,
      SuperTextView TvUserType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgMore = ImgMore;
    this.ImgSex = ImgSex;
    this.TvBalance = TvBalance;
    this.TvRealName = TvRealName;
    this.TvSecondLevelSum = TvSecondLevelSum;
    this.TvThirdLevelSum = TvThirdLevelSum;
    this.TvUserType = TvUserType;
  }

  /**
   * Abstract; the subclass stores the bean, and getBean below returns whatever was last stored.
   */
  public abstract void setBean(@Nullable ShopRefereeConfigTotalListEntity.DataBean.ListBean bean);

  @Nullable
  public ShopRefereeConfigTotalListEntity.DataBean.ListBean getBean() {
    return mBean;
  }

  /**
   * Abstract like setBean; getUserType returns whatever value was last stored.
   */
  public abstract void setUserType(@Nullable String UserType);

  @Nullable
  public String getUserType() {
    return mUserType;
  }

  /**
   * Abstract setter for the color entry; getColor returns the stored field unchanged.
   */
  public abstract void setColor(@Nullable String Color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  /**
   * Inflates with the default component. root and attachToRoot follow LayoutInflater's usual
   * meaning.
   */
  @NonNull
  public static ItemShopManagerPartnerStoreTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but takes an explicit binding component, which may be null.
   */
  @NonNull
  @Deprecated
  public static ItemShopManagerPartnerStoreTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopManagerPartnerStoreTotalBinding>inflateInternal(
        inflater, R.layout.item_shop_manager_partner_store_total, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static ItemShopManagerPartnerStoreTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopManagerPartnerStoreTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShopManagerPartnerStoreTotalBinding>inflateInternal(inflater, R.layout.item_shop_manager_partner_store_total, null, false, component);
  }

  /**
   * Wraps a view that was inflated from item_shop_manager_partner_store_total, using the default
   * component.
   */
  public static ItemShopManagerPartnerStoreTotalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopManagerPartnerStoreTotalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemShopManagerPartnerStoreTotalBinding)bind(component, view, R.layout.item_shop_manager_partner_store_total);
  }
}
