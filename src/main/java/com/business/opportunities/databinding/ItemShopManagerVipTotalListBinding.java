/*
 * Declares the typed binding for the item_shop_manager_vip_total_list layout. It holds an image
 * view and a frame layout, both set once in the constructor, a bindable bean of the VIP list
 * entity, and static factories. Overloads without a component pass DataBindingUtil's default one;
 * the others hand this layout's id to ViewDataBinding, which builds the matching implementation.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.entity.ShopManagerOrderVipListEntity;

public abstract class ItemShopManagerVipTotalListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgMore;

  @NonNull
  public final FrameLayout LLShare;

  /**
   * This bean comes from the VIP list entity, unlike the order-list rows; getBean returns this
   * field, which stays null until a subclass assigns it.
   */
  @Bindable
  protected ShopManagerOrderVipListEntity.DataBean.ListBean mBean;

  protected ItemShopManagerVipTotalListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgMore, FrameLayout LLShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgMore = ImgMore;
    this.LLShare = LLShare;
  }

  public abstract void setBean(@Nullable ShopManagerOrderVipListEntity.DataBean.ListBean bean);

  @Nullable
  public ShopManagerOrderVipListEntity.DataBean.ListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemShopManagerVipTotalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopManagerVipTotalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; a non-null root also supplies
    // the layout params.
    return ViewDataBinding.<ItemShopManagerVipTotalListBinding>inflateInternal(inflater, R.layout.item_shop_manager_vip_total_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopManagerVipTotalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopManagerVipTotalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root view itself.
    return ViewDataBinding.<ItemShopManagerVipTotalListBinding>inflateInternal(inflater, R.layout.item_shop_manager_vip_total_list, null, false, component);
  }

  public static ItemShopManagerVipTotalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopManagerVipTotalListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for this layout id; the view must be the layout's root.
    return (ItemShopManagerVipTotalListBinding)bind(component, view, R.layout.item_shop_manager_vip_total_list);
  }
}
