/*
 * Declares the views and bean for a seckill summary row, plus the factory methods that inflate or
 * bind R.layout.item_shop_manager_seckill_total. It exposes the round cover image, which
 * ItemShopManagerSeckillTotalBindingImpl also loads from the bean, and the status image, which
 * that class leaves to callers; setBean is abstract and implemented there.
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
import com.business.opportunities.customview.myround.RoundImageView;
import com.business.opportunities.entity.ShopSeckillSummaryListEntity;

public abstract class ItemShopManagerSeckillTotalBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ImgHeadPortrait;

  @NonNull
  public final ImageView ImgStatus;

  /**
   * The current summary bean, readable through getBean; it is null until setBean runs, and the
   * implementation binds a null bean as null texts and 0 amounts.
   */
  @Bindable
  protected ShopSeckillSummaryListEntity.DataBean.ListBean mBean;

  protected ItemShopManagerSeckillTotalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView ImgHeadPortrait, ImageView ImgStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgHeadPortrait = ImgHeadPortrait;
    this.ImgStatus = ImgStatus;
  }

  public abstract void setBean(@Nullable ShopSeckillSummaryListEntity.DataBean.ListBean Bean);

  @Nullable
  public ShopSeckillSummaryListEntity.DataBean.ListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemShopManagerSeckillTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot false the row takes root's layout
    // parameters without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopManagerSeckillTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopManagerSeckillTotalBinding>inflateInternal(inflater, R.layout.item_shop_manager_seckill_total, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopManagerSeckillTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopManagerSeckillTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no parent layout parameters until its caller
    // adds it somewhere.
    return ViewDataBinding.<ItemShopManagerSeckillTotalBinding>inflateInternal(inflater, R.layout.item_shop_manager_seckill_total, null, false, component);
  }

  public static ItemShopManagerSeckillTotalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopManagerSeckillTotalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from item_shop_manager_seckill_total; the cast relies on the
    // view coming from that layout.
    return (ItemShopManagerSeckillTotalBinding)bind(component, view, R.layout.item_shop_manager_seckill_total);
  }
}
