/*
 * Makes the five id'd views of the fragment_shop_manager_partner_store_setting layout available as
 * final public fields: one ImageView, two LinearLayouts and two TextViews. Instances are created
 * through the static inflate overloads or bind, all of which delegate to ViewDataBinding. That
 * class constructs the concrete subclass, which passes the found views up to the protected
 * constructor. Overloads that take no component supply DataBindingUtil.getDefaultComponent() and
 * call the deprecated versions.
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

public abstract class FragmentShopManagerPartnerStoreSettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgMore;

  @NonNull
  public final android.widget.LinearLayout LLGoods;

  @NonNull
  public final android.widget.LinearLayout LLGoodsDetail;

  @NonNull
  public final android.widget.TextView TvGoods;

  @NonNull
  public final android.widget.TextView TvGoodsDetail;

  /**
   * Assigns the views in parameter order. LLGoods and LLGoodsDetail share a type, as do TvGoods
   * and TvGoodsDetail, so only their position tells them apart.
   */
  protected FragmentShopManagerPartnerStoreSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgMore,
      android.widget.LinearLayout LLGoods,
      android.widget.LinearLayout LLGoodsDetail,
      android.widget.TextView TvGoods,
      android.widget.TextView TvGoodsDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgMore = ImgMore;
    this.LLGoods = LLGoods;
    this.LLGoodsDetail = LLGoodsDetail;
    this.TvGoods = TvGoods;
    this.TvGoodsDetail = TvGoodsDetail;
  }

  @NonNull
  public static FragmentShopManagerPartnerStoreSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component last passed to DataBindingUtil.setDefaultComponent, or null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopManagerPartnerStoreSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflated tree joins root only when attachToRoot is true. A null root means no attachment
    // and no parent-derived layout params.
    return ViewDataBinding.<FragmentShopManagerPartnerStoreSettingBinding>inflateInternal(inflater, R.layout.fragment_shop_manager_partner_store_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopManagerPartnerStoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopManagerPartnerStoreSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so adding getRoot() to a container is left
    // to the caller.
    return ViewDataBinding.<FragmentShopManagerPartnerStoreSettingBinding>inflateInternal(inflater, R.layout.fragment_shop_manager_partner_store_setting, null, false, component);
  }

  public static FragmentShopManagerPartnerStoreSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopManagerPartnerStoreSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view hierarchy that already exists. The view is expected to be the root of
    // fragment_shop_manager_partner_store_setting, since that id drives the lookup.
    return (FragmentShopManagerPartnerStoreSettingBinding)bind(component, view, R.layout.fragment_shop_manager_partner_store_setting);
  }
}
