/*
 * Declares the views and bean of a seckill activity list row, plus the factory methods that
 * inflate or bind R.layout.item_shop_manager_seckill_list. ItemShopManagerSeckillListBindingImpl
 * supplies setBean and the text binding, while this class holds the two image views, which that
 * binding never writes, and the current bean for getBean.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.entity.ShopSeckillActivityListEntity;

public abstract class ItemShopManagerSeckillListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgMore;

  @NonNull
  public final ImageView ImgStatus;

  @Bindable
  protected ShopSeckillActivityListEntity.DataBean.ListBean mBean;

  protected ItemShopManagerSeckillListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgMore, ImageView ImgStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgMore = ImgMore;
    this.ImgStatus = ImgStatus;
  }

  public abstract void setBean(@Nullable ShopSeckillActivityListEntity.DataBean.ListBean Bean);

  @Nullable
  public ShopSeckillActivityListEntity.DataBean.ListBean getBean() {
    return mBean;
  }

  /**
   * Inflates with the default DataBindingComponent; attachToRoot decides whether the row is added
   * to root or root only supplies layout parameters.
   */
  @NonNull
  public static ItemShopManagerSeckillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopManagerSeckillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopManagerSeckillListBinding>inflateInternal(inflater, R.layout.item_shop_manager_seckill_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopManagerSeckillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopManagerSeckillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached and gets no
    // parent layout parameters.
    return ViewDataBinding.<ItemShopManagerSeckillListBinding>inflateInternal(inflater, R.layout.item_shop_manager_seckill_list, null, false, component);
  }

  public static ItemShopManagerSeckillListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopManagerSeckillListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from
    // item_shop_manager_seckill_list.
    return (ItemShopManagerSeckillListBinding)bind(component, view, R.layout.item_shop_manager_seckill_list);
  }
}
