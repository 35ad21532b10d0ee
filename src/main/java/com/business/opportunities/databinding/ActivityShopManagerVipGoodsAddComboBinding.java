/*
 * Typed entry point for the activity_shop_manager_vip_goods_add_combo layout, exposing its etName
 * EditText, ivImage ImageView and stvSubmit SuperTextView as public final fields that a subclass
 * sets once in the protected constructor. Factories either inflate a new tree through
 * ViewDataBinding.inflateInternal or wrap an existing one through bind, and return the concrete
 * binding cast to this type.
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

public abstract class ActivityShopManagerVipGoodsAddComboBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final com.coorchice.library.SuperTextView stvSubmit;

  protected ActivityShopManagerVipGoodsAddComboBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etName,
      android.widget.ImageView ivImage,
      com.coorchice.library.SuperTextView stvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.ivImage = ivImage;
    this.stvSubmit = stvSubmit;
  }

  /**
   * Default-component route to the four-argument overload; attachToRoot decides whether the new
   * tree is added to root or root only lends layout parameters.
   */
  @NonNull
  public static ActivityShopManagerVipGoodsAddComboBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopManagerVipGoodsAddComboBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopManagerVipGoodsAddComboBinding>inflateInternal(inflater, R.layout.activity_shop_manager_vip_goods_add_combo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopManagerVipGoodsAddComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopManagerVipGoodsAddComboBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopManagerVipGoodsAddComboBinding>inflateInternal(inflater, R.layout.activity_shop_manager_vip_goods_add_combo, null, false, component);
  }

  public static ActivityShopManagerVipGoodsAddComboBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands this layout's id to ViewDataBinding.bind and casts the result, so view must be the root
   * of a tree inflated from this same layout.
   */
  @Deprecated
  public static ActivityShopManagerVipGoodsAddComboBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShopManagerVipGoodsAddComboBinding)bind(component, view, R.layout.activity_shop_manager_vip_goods_add_combo);
  }
}
