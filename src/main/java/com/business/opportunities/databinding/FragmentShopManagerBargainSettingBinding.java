/*
 * Gives typed access to the goods-selection views of the fragment_shop_manager_bargain_setting
 * layout. The inflate and bind factories all pass that layout id to ViewDataBinding, substituting
 * DataBindingUtil's default component when the caller gives none. The subclass hands the five
 * views to the protected constructor, and each field is assigned exactly once there.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public abstract class FragmentShopManagerBargainSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgMore;

  @NonNull
  public final TextView TvGoods;

  @NonNull
  public final TextView TvGoodsDetail;

  @NonNull
  public final LinearLayout llBargainGoodsDetail;

  @NonNull
  public final LinearLayout llGoodsSelect;

  /**
   * The subclass passes 0 observed fields. The views must be given in this order, because each is
   * stored in the field of the same position.
   */
  protected FragmentShopManagerBargainSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgMore, TextView TvGoods, TextView TvGoodsDetail,
      LinearLayout llBargainGoodsDetail, LinearLayout llGoodsSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgMore = ImgMore;
    this.TvGoods = TvGoods;
    this.TvGoodsDetail = TvGoodsDetail;
    this.llBargainGoodsDetail = llBargainGoodsDetail;
    this.llGoodsSelect = llGoodsSelect;
  }

  @NonNull
  public static FragmentShopManagerBargainSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, filling in DataBindingUtil's current default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopManagerBargainSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, or whether root only
    // provides layout parameters.
    return ViewDataBinding.<FragmentShopManagerBargainSettingBinding>inflateInternal(inflater, R.layout.fragment_shop_manager_bargain_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopManagerBargainSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopManagerBargainSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<FragmentShopManagerBargainSettingBinding>inflateInternal(inflater, R.layout.fragment_shop_manager_bargain_setting, null, false, component);
  }

  public static FragmentShopManagerBargainSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopManagerBargainSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_shop_manager_bargain_setting; the
    // layout id selects which binding is built.
    return (FragmentShopManagerBargainSettingBinding)bind(component, view, R.layout.fragment_shop_manager_bargain_setting);
  }
}
