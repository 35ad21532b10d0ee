/*
 * Declares typed handles for the views of fragment_shop_manager_vip_user and the static means of
 * creating the binding. inflate overloads inflate that layout through inflateInternal, and bind
 * wraps a tree that already exists. The library then builds the concrete binding, whose call to
 * the protected constructor sets all five final fields. Omitting the component falls back to
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentShopManagerVipUserBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgEmpty;

  @NonNull
  public final android.widget.LinearLayout LLVipCard;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  @NonNull
  public final android.widget.TextView TvVipCard;

  /**
   * The five view parameters arrive as slots 1 to 5 of the concrete binding's mapped array, in
   * this order.
   */
  protected FragmentShopManagerVipUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgEmpty,
      android.widget.LinearLayout LLVipCard,
      com.business.opportunities.customview.EmptyRecyclerView RvData,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf,
      android.widget.TextView TvVipCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.LLVipCard = LLVipCard;
    this.RvData = RvData;
    this.Srf = Srf;
    this.TvVipCard = TvVipCard;
  }

  @NonNull
  public static FragmentShopManagerVipUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopManagerVipUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the tree to root, while false uses root only
    // to build layout params.
    return ViewDataBinding.<FragmentShopManagerVipUserBinding>inflateInternal(inflater, R.layout.fragment_shop_manager_vip_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopManagerVipUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopManagerVipUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the tree comes back detached and without parent layout params.
    return ViewDataBinding.<FragmentShopManagerVipUserBinding>inflateInternal(inflater, R.layout.fragment_shop_manager_vip_user, null, false, component);
  }

  public static FragmentShopManagerVipUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopManagerVipUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Selects the binding class by layout id; the cast assumes the view came from
    // fragment_shop_manager_vip_user.
    return (FragmentShopManagerVipUserBinding)bind(component, view, R.layout.fragment_shop_manager_vip_user);
  }
}
