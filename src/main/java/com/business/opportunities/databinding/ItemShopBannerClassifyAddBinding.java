/*
 * Exposes three views of item_shop_banner_classify_add (a SuperTextView and two TextViews) as
 * public final fields. It also offers static factories that inflate that layout or bind an already
 * inflated view. Every inflate overload ends in ViewDataBinding.inflateInternal with the same
 * layout id, and every bind overload ends in ViewDataBinding.bind, so the instance returned is
 * whichever subclass the data binding library maps to this layout. The layout declares no
 * variables, so callers only read the view fields.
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

public abstract class ItemShopBannerClassifyAddBinding extends ViewDataBinding {
  @NonNull
  public final com.coorchice.library.SuperTextView TvAdd;

  @NonNull
  public final android.widget.TextView TvDel;

  @NonNull
  public final android.widget.TextView TvLink;

  /**
   * Subclasses pass in the views they found in the inflated layout; each field is assigned once
   * here and never changes afterwards.
   */
  protected ItemShopBannerClassifyAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.coorchice.library.SuperTextView TvAdd,
      android.widget.TextView TvDel,
      android.widget.TextView TvLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvAdd = TvAdd;
    this.TvDel = TvDel;
    this.TvLink = TvLink;
  }

  @NonNull
  public static ItemShopBannerClassifyAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil, so callers need no component of
    // their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopBannerClassifyAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopBannerClassifyAddBinding>inflateInternal(inflater, R.layout.item_shop_banner_classify_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopBannerClassifyAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopBannerClassifyAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false means no parent layout params are applied and nothing is attached.
    return ViewDataBinding.<ItemShopBannerClassifyAddBinding>inflateInternal(inflater, R.layout.item_shop_banner_classify_add, null, false, component);
  }

  public static ItemShopBannerClassifyAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopBannerClassifyAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_shop_banner_classify_add for the cast to hold.
    return (ItemShopBannerClassifyAddBinding)bind(component, view, R.layout.item_shop_banner_classify_add);
  }
}
