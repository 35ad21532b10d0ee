/*
 * Binds the fragment_shop_manager_partner_store_total layout, exposing three id'd views and one
 * bindable bean of type ShopRefereeConfigTotalListEntity.DataBean.ListBean. The views are fixed at
 * construction through the inflate or bind routes, which go through ViewDataBinding to build a
 * concrete subclass. The bean can be replaced at any time through setBean, which that subclass
 * implements, and getBean reads it back. Component-free overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants.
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

public abstract class FragmentShopManagerPartnerStoreTotalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgEmpty;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  @Bindable
  protected com.business.opportunities.entity.ShopRefereeConfigTotalListEntity.DataBean.ListBean mBean;

  /**
   * Stores only the three views. The bean is not a constructor argument, so it remains null until
   * assigned after construction.
   */
  protected FragmentShopManagerPartnerStoreTotalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgEmpty,
      com.business.opportunities.customview.EmptyRecyclerView RvData,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.RvData = RvData;
    this.Srf = Srf;
  }

  public abstract void setBean(@Nullable com.business.opportunities.entity.ShopRefereeConfigTotalListEntity.DataBean.ListBean bean);

  @Nullable
  public com.business.opportunities.entity.ShopRefereeConfigTotalListEntity.DataBean.ListBean getBean() {
    // Reads the field directly, so the result is null until a bean has been assigned.
    return mBean;
  }

  @NonNull
  public static FragmentShopManagerPartnerStoreTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, or null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopManagerPartnerStoreTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true. A null root also means no
    // parent layout params.
    return ViewDataBinding.<FragmentShopManagerPartnerStoreTotalBinding>inflateInternal(inflater, R.layout.fragment_shop_manager_partner_store_total, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopManagerPartnerStoreTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopManagerPartnerStoreTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, so the caller adds getRoot() where it belongs.
    return ViewDataBinding.<FragmentShopManagerPartnerStoreTotalBinding>inflateInternal(inflater, R.layout.fragment_shop_manager_partner_store_total, null, false, component);
  }

  public static FragmentShopManagerPartnerStoreTotalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopManagerPartnerStoreTotalBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views that are already inflated. The view should be the root of
    // fragment_shop_manager_partner_store_total, because that layout id drives the lookup.
    return (FragmentShopManagerPartnerStoreTotalBinding)bind(component, view, R.layout.fragment_shop_manager_partner_store_total);
  }
}
