/*
 * Wraps the group-buy list row layout item_shop_manager_group_buy_list. It exposes a round
 * head-portrait image, a sex icon, a state icon and the real-name text view, and holds one
 * bindable ShopListGroupFoundEntity list bean. inflate creates the view and the binding together,
 * and bind wraps a view that already holds this layout. The subclass implements setBean and fills
 * the row from the bean's fields on the next rebind.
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
import com.business.opportunities.customview.myround.RoundImageView;
import com.business.opportunities.entity.ShopListGroupFoundEntity;

public abstract class ItemShopManagerGroupBuyListBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ImgHeadPortrait;

  @NonNull
  public final ImageView ImgSex;

  @NonNull
  public final ImageView ImgState;

  @NonNull
  public final TextView TvRealName;

  /**
   * This is the current row data. It is null until setBean runs, and the subclass still fills
   * every view in that case, using null strings and zero numbers.
   */
  @Bindable
  protected ShopListGroupFoundEntity.DataBean.ListBean mBean;

  protected ItemShopManagerGroupBuyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView ImgHeadPortrait, ImageView ImgSex, ImageView ImgState,
      TextView TvRealName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgHeadPortrait = ImgHeadPortrait;
    this.ImgSex = ImgSex;
    this.ImgState = ImgState;
    this.TvRealName = TvRealName;
  }

  /**
   * Setting a bean schedules a rebind instead of updating the views at once. Call
   * executePendingBindings when the row must show the new data right away, for example inside a
   * list adapter's bind step.
   */
  public abstract void setBean(@Nullable ShopListGroupFoundEntity.DataBean.ListBean bean);

  @Nullable
  public ShopListGroupFoundEntity.DataBean.ListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemShopManagerGroupBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload delegates with the default binding component, so most callers never need the
    // deprecated overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopManagerGroupBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopManagerGroupBuyListBinding>inflateInternal(inflater, R.layout.item_shop_manager_group_buy_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopManagerGroupBuyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopManagerGroupBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back unattached because the parent is null and attach is false, so the caller
    // must place getRoot() into a container.
    return ViewDataBinding.<ItemShopManagerGroupBuyListBinding>inflateInternal(inflater, R.layout.item_shop_manager_group_buy_list, null, false, component);
  }

  public static ItemShopManagerGroupBuyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopManagerGroupBuyListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this abstract type. The concrete subclass is what is actually returned
    // for this layout.
    return (ItemShopManagerGroupBuyListBinding)bind(component, view, R.layout.item_shop_manager_group_buy_list);
  }
}
