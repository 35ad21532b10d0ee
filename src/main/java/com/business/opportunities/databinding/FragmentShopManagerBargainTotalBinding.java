/*
 * Gives typed access to the bargain statistics views of the fragment_shop_manager_bargain_total
 * layout. It also holds one bindable ShopBargainActivityStsEntity.DataBean whose values the
 * subclass writes into text views. The inflate and bind factories all pass this layout id to
 * ViewDataBinding, using DataBindingUtil's default component when none is given. Callers supply
 * the data through setBean, and getBean returns whatever was last set, which may be null.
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
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.entity.ShopBargainActivityStsEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentShopManagerBargainTotalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final SmartRefreshLayout Srf;

  @NonNull
  public final TextView TvOrderCount;

  @NonNull
  public final TextView TvProportion;

  /**
   * Stays null until setBean is called. The subclass still renders zeros for every figure while it
   * is null.
   */
  @Bindable
  protected ShopBargainActivityStsEntity.DataBean mBean;

  /**
   * The subclass passes 0 observed fields, because the bean is read only when set, not watched for
   * changes.
   */
  protected FragmentShopManagerBargainTotalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgEmpty, EmptyRecyclerView RvData, SmartRefreshLayout Srf,
      TextView TvOrderCount, TextView TvProportion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.RvData = RvData;
    this.Srf = Srf;
    this.TvOrderCount = TvOrderCount;
    this.TvProportion = TvProportion;
  }

  /**
   * Implementations must store the bean and schedule a rebind so the text views pick up its
   * values.
   */
  public abstract void setBean(@Nullable ShopBargainActivityStsEntity.DataBean Bean);

  @Nullable
  public ShopBargainActivityStsEntity.DataBean getBean() {
    return mBean;
  }

  @NonNull
  public static FragmentShopManagerBargainTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopManagerBargainTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the view to root and only borrowing root's layout
    // parameters.
    return ViewDataBinding.<FragmentShopManagerBargainTotalBinding>inflateInternal(inflater, R.layout.fragment_shop_manager_bargain_total, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopManagerBargainTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopManagerBargainTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is detached and must be added to a parent by the caller.
    return ViewDataBinding.<FragmentShopManagerBargainTotalBinding>inflateInternal(inflater, R.layout.fragment_shop_manager_bargain_total, null, false, component);
  }

  public static FragmentShopManagerBargainTotalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopManagerBargainTotalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_shop_manager_bargain_total.
    return (FragmentShopManagerBargainTotalBinding)bind(component, view, R.layout.fragment_shop_manager_bargain_total);
  }
}
