/*
 * Wraps the group-buy summary item layout item_shop_manager_group_buy_total. It exposes a round
 * cover image and a count text view, and holds one bindable ShopGroupActivityListEntity list bean.
 * inflate builds the view and the binding together, and bind attaches to a view that already holds
 * this layout. The concrete subclass implements setBean and derives the prices, the counts and the
 * stock-and-sales line from the bean during a rebind.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.myround.RoundImageView;
import com.business.opportunities.entity.ShopGroupActivityListEntity;

public abstract class ItemShopManagerGroupBuyTotalBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ImgHeadPortrait;

  @NonNull
  public final TextView TvCount;

  /**
   * This field holds the bean shown by the item. It stays null until setBean runs, and a null bean
   * still renders, with zero counts and prices.
   */
  @Bindable
  protected ShopGroupActivityListEntity.DataBean.ListBean mBean;

  protected ItemShopManagerGroupBuyTotalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView ImgHeadPortrait, TextView TvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgHeadPortrait = ImgHeadPortrait;
    this.TvCount = TvCount;
  }

  /**
   * The view update is deferred to the next rebind. Call executePendingBindings when the new
   * values must be visible at once.
   */
  public abstract void setBean(@Nullable ShopGroupActivityListEntity.DataBean.ListBean bean);

  @Nullable
  public ShopGroupActivityListEntity.DataBean.ListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemShopManagerGroupBuyTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default binding component and forwards to the deprecated overload
    // that accepts one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopManagerGroupBuyTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopManagerGroupBuyTotalBinding>inflateInternal(inflater, R.layout.item_shop_manager_group_buy_total, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopManagerGroupBuyTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopManagerGroupBuyTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is returned unattached because no parent is given, so the caller must add getRoot()
    // to its container.
    return ViewDataBinding.<ItemShopManagerGroupBuyTotalBinding>inflateInternal(inflater, R.layout.item_shop_manager_group_buy_total, null, false, component);
  }

  public static ItemShopManagerGroupBuyTotalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopManagerGroupBuyTotalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This looks up or creates the binding for an existing view of this layout, which lets a
    // recycled item be rebound without inflating again.
    return (ItemShopManagerGroupBuyTotalBinding)bind(component, view, R.layout.item_shop_manager_group_buy_total);
  }
}
