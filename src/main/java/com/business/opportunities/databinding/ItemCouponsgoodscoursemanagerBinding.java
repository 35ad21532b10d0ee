/*
 * Gives typed access to the ten child views of the item_couponsgoodscoursemanager layout, two
 * images and eight text views, and offers static inflate and bind factories for that layout. It
 * has the same views as the coupon manager item plus tvLimit, and the constructor order takes that
 * extra view between tvCount and tvSymbol. All the factories go through ViewDataBinding helpers
 * that create the concrete binding for R.layout.item_couponsgoodscoursemanager, so callers use
 * only this abstract type. The fields are final and set once, so a binding never moves to another
 * view tree.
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

public abstract class ItemCouponsgoodscoursemanagerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgBg;

  @NonNull
  public final android.widget.ImageView ImgMore;

  @NonNull
  public final android.widget.TextView TvCouponName;

  @NonNull
  public final android.widget.TextView TvCouponType;

  @NonNull
  public final android.widget.TextView TvGmtStart;

  @NonNull
  public final android.widget.TextView TvNum;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvLimit;

  @NonNull
  public final android.widget.TextView tvSymbol;

  @NonNull
  public final android.widget.TextView tvType;

  /**
   * Takes the views a subclass has found and stores them. A subclass must pass them in exactly
   * this order, or each field would hold the wrong view and a mismatched type would fail at the
   * subclass's cast.
   */
  protected ItemCouponsgoodscoursemanagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgBg,
      android.widget.ImageView ImgMore,
      android.widget.TextView TvCouponName,
      android.widget.TextView TvCouponType,
      android.widget.TextView TvGmtStart,
      android.widget.TextView TvNum,
      android.widget.TextView tvCount,
      android.widget.TextView tvLimit,
      android.widget.TextView tvSymbol,
      android.widget.TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgBg = ImgBg;
    this.ImgMore = ImgMore;
    this.TvCouponName = TvCouponName;
    this.TvCouponType = TvCouponType;
    this.TvGmtStart = TvGmtStart;
    this.TvNum = TvNum;
    this.tvCount = tvCount;
    this.tvLimit = tvLimit;
    this.tvSymbol = tvSymbol;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemCouponsgoodscoursemanagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the global default component, which can be null, and forwards to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponsgoodscoursemanagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponsgoodscoursemanagerBinding>inflateInternal(inflater, R.layout.item_couponsgoodscoursemanager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponsgoodscoursemanagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to its container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponsgoodscoursemanagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponsgoodscoursemanagerBinding>inflateInternal(inflater, R.layout.item_couponsgoodscoursemanager, null, false, component);
  }

  public static ItemCouponsgoodscoursemanagerBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, without inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponsgoodscoursemanagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCouponsgoodscoursemanagerBinding)bind(component, view, R.layout.item_couponsgoodscoursemanager);
  }
}
