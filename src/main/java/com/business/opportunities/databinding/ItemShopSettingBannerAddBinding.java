/*
 * Gives typed access to the views of the banner-add item layout: two images, two LinearLayout
 * containers, a RecyclerView and a link TextView, each held in a public final field. The static
 * inflate overloads build the view tree from R.layout.item_shop_setting_banner_add and return the
 * matching binding, and bind wraps a view tree that already exists. The overloads without a
 * component fetch DataBindingUtil's default component and delegate to the deprecated overloads
 * that take an Object component.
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

public abstract class ItemShopSettingBannerAddBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgClose;

  @NonNull
  public final android.widget.ImageView ImgCover;

  @NonNull
  public final android.widget.LinearLayout LLAdd;

  @NonNull
  public final android.widget.LinearLayout LLLink;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView RvClassifyList;

  @NonNull
  public final android.widget.TextView TvLink;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views are
   * assigned in parameter order, so the subclass must pass them in the same order.
   */
  protected ItemShopSettingBannerAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgClose,
      android.widget.ImageView ImgCover,
      android.widget.LinearLayout LLAdd,
      android.widget.LinearLayout LLLink,
      androidx.recyclerview.widget.RecyclerView RvClassifyList,
      android.widget.TextView TvLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgClose = ImgClose;
    this.ImgCover = ImgCover;
    this.LLAdd = LLAdd;
    this.LLLink = LLLink;
    this.RvClassifyList = RvClassifyList;
    this.TvLink = TvLink;
  }

  @NonNull
  public static ItemShopSettingBannerAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so callers never have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopSettingBannerAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, and it may be null.
    return ViewDataBinding.<ItemShopSettingBannerAddBinding>inflateInternal(inflater, R.layout.item_shop_setting_banner_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopSettingBannerAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopSettingBannerAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned tree has no parent layout
    // parameters.
    return ViewDataBinding.<ItemShopSettingBannerAddBinding>inflateInternal(inflater, R.layout.item_shop_setting_banner_add, null, false, component);
  }

  public static ItemShopSettingBannerAddBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopSettingBannerAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to the item_shop_setting_banner_add layout.
    return (ItemShopSettingBannerAddBinding)bind(component, view, R.layout.item_shop_setting_banner_add);
  }
}
