/*
 * Gives typed access to the views of the banner item layout: a close image, a cover image, two
 * LinearLayout containers, a RecyclerView and a link TextView, held in public final fields.
 * inflate builds the tree from R.layout.item_shop_setting_banner, and bind wraps a tree already
 * inflated. Every overload without a component supplies DataBindingUtil's default component and
 * forwards to the deprecated overload that accepts one.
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

public abstract class ItemShopSettingBannerBinding extends ViewDataBinding {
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
   * The view parameters are copied into the fields in order, so the subclass must pass them in the
   * same order. _localFieldCount is the number of observable fields it watches.
   */
  protected ItemShopSettingBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemShopSettingBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopSettingBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree joins root. Otherwise root, which may be null, only
    // supplies layout parameters.
    return ViewDataBinding.<ItemShopSettingBannerBinding>inflateInternal(inflater, R.layout.item_shop_setting_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopSettingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopSettingBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and detached, so the root view has no parent layout parameters.
    return ViewDataBinding.<ItemShopSettingBannerBinding>inflateInternal(inflater, R.layout.item_shop_setting_banner, null, false, component);
  }

  public static ItemShopSettingBannerBinding bind(@NonNull View view) {
    // Same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopSettingBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_shop_setting_banner.
    return (ItemShopSettingBannerBinding)bind(component, view, R.layout.item_shop_setting_banner);
  }
}
