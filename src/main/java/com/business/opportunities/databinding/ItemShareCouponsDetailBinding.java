/*
 * Declares the typed view fields and one bindable bean for the coupon detail item layout, and
 * offers the static ways to get an instance. The inflate overloads either fetch the default
 * DataBindingComponent or take one directly, and all end in inflateInternal with
 * R.layout.item_share_coupons_detail. The bind overloads wrap a view tree that is already
 * inflated. setBean is abstract, so a subclass decides how a new bean reaches the views, while
 * getBean only returns whatever mBean holds.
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

public abstract class ItemShareCouponsDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgSex;

  @NonNull
  public final android.widget.TextView TvBottom;

  @NonNull
  public final android.widget.TextView TvMobile;

  @NonNull
  public final android.widget.TextView TvRight;

  @Bindable
  protected com.business.opportunities.entity.CouponDetailItemEntity.DataBean mBean;

  protected ItemShareCouponsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgSex,
      android.widget.TextView TvBottom,
      android.widget.TextView TvMobile,
      android.widget.TextView TvRight) {
    // The superclass gets the component, root and count of watched observable fields before the
    // four view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgSex = ImgSex;
    this.TvBottom = TvBottom;
    this.TvMobile = TvMobile;
    this.TvRight = TvRight;
  }

  public abstract void setBean(@Nullable com.business.opportunities.entity.CouponDetailItemEntity.DataBean bean);

  @Nullable
  public com.business.opportunities.entity.CouponDetailItemEntity.DataBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemShareCouponsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() so callers need not pick a component
    // themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareCouponsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; a root given with attachToRoot
    // false still supplies layout params for the new view.
    return ViewDataBinding.<ItemShareCouponsDetailBinding>inflateInternal(inflater, R.layout.item_share_coupons_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareCouponsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareCouponsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false returns the new tree unattached, with no parent layout
    // params applied.
    return ViewDataBinding.<ItemShareCouponsDetailBinding>inflateInternal(inflater, R.layout.item_share_coupons_detail, null, false, component);
  }

  public static ItemShareCouponsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareCouponsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the binding created matches item_share_coupons_detail; the cast
    // holds only when view is the root of that layout.
    return (ItemShareCouponsDetailBinding)bind(component, view, R.layout.item_share_coupons_detail);
  }
}
