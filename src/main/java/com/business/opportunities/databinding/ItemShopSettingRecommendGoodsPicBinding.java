/*
 * Gives typed access to the views of the item_shop_setting_recommend_goods_pic layout: two
 * ImageView fields, set once by the constructor, plus static factories that either inflate the
 * layout or wrap a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the framework
 * picks the concrete subclass, so callers never construct one directly.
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

public abstract class ItemShopSettingRecommendGoodsPicBinding extends ViewDataBinding {
  /**
   * Non-null and final once the binding exists, so callers can reach this view without a
   * findViewById lookup.
   */
  @NonNull
  public final android.widget.ImageView ImgClear;

  @NonNull
  public final android.widget.ImageView ImgGoodsCover;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; it goes straight to
   * ViewDataBinding together with the root view.
   */
  protected ItemShopSettingRecommendGoodsPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgClear,
      android.widget.ImageView ImgGoodsCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgClear = ImgClear;
    this.ImgGoodsCover = ImgGoodsCover;
  }

  @NonNull
  public static ItemShopSettingRecommendGoodsPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the app-wide default DataBindingComponent, which stays null unless one was
    // installed through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopSettingRecommendGoodsPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopSettingRecommendGoodsPicBinding>inflateInternal(inflater, R.layout.item_shop_setting_recommend_goods_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopSettingRecommendGoodsPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopSettingRecommendGoodsPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemShopSettingRecommendGoodsPicBinding>inflateInternal(inflater, R.layout.item_shop_setting_recommend_goods_pic, null, false, component);
  }

  public static ItemShopSettingRecommendGoodsPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopSettingRecommendGoodsPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from this layout, because the layout id decides
    // which subclass is created.
    return (ItemShopSettingRecommendGoodsPicBinding)bind(component, view, R.layout.item_shop_setting_recommend_goods_pic);
  }
}
