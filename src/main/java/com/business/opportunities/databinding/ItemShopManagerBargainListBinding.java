/*
 * Exposes four views of item_shop_manager_bargain_list (a RoundImageView, two ImageViews and a
 * TextView) and keeps the ListBean that the layout's expressions read. The static factories
 * inflate the layout or bind an existing root, always through the DataBindingUtil default
 * component unless one is passed to the deprecated overloads. A subclass supplies the views
 * through the constructor and implements setBean. Callers therefore read the views, hand over a
 * bean, and rely on that subclass to refresh the item.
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

public abstract class ItemShopManagerBargainListBinding extends ViewDataBinding {
  /**
   * Public fields, unlike the views the expressions write, which the subclass keeps private.
   */
  @NonNull
  public final com.business.opportunities.customview.myround.RoundImageView ImgHeadPortrait;

  @NonNull
  public final android.widget.ImageView ImgSex;

  @NonNull
  public final android.widget.ImageView ImgState;

  @NonNull
  public final android.widget.TextView TvRealName;

  @Bindable
  protected com.business.opportunities.entity.ShopBargainFoundPageQueryEntity.DataBean.ListBean mBean;

  /**
   * The views arrive in the order ImgHeadPortrait, ImgSex, ImgState, TvRealName and must match
   * that order in the subclass call.
   */
  protected ItemShopManagerBargainListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.business.opportunities.customview.myround.RoundImageView ImgHeadPortrait,
      android.widget.ImageView ImgSex,
      android.widget.ImageView ImgState,
      android.widget.TextView TvRealName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgHeadPortrait = ImgHeadPortrait;
    this.ImgSex = ImgSex;
    this.ImgState = ImgState;
    this.TvRealName = TvRealName;
  }

  /**
   * Implementations need to store the bean in mBean and mark the binding dirty for the item to
   * refresh.
   */
  public abstract void setBean(@Nullable com.business.opportunities.entity.ShopBargainFoundPageQueryEntity.DataBean.ListBean bean);

  @Nullable
  public com.business.opportunities.entity.ShopBargainFoundPageQueryEntity.DataBean.ListBean getBean() {
    // May return a bean whose values are not yet on screen if a rebind is still pending.
    return mBean;
  }

  @NonNull
  public static ItemShopManagerBargainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopManagerBargainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the layout id must stay mapped to a subclass of this
    // class.
    return ViewDataBinding.<ItemShopManagerBargainListBinding>inflateInternal(inflater, R.layout.item_shop_manager_bargain_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopManagerBargainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopManagerBargainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false inflates without layout params or attachment.
    return ViewDataBinding.<ItemShopManagerBargainListBinding>inflateInternal(inflater, R.layout.item_shop_manager_bargain_list, null, false, component);
  }

  public static ItemShopManagerBargainListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopManagerBargainListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_shop_manager_bargain_list for the cast to hold.
    return (ItemShopManagerBargainListBinding)bind(component, view, R.layout.item_shop_manager_bargain_list);
  }
}
