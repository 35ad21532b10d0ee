/*
 * Gives typed access to the nine child views of the item_coupons_manager layout, two images and
 * seven text views, and offers static factories that inflate the layout or wrap an existing view.
 * Each factory routes through a ViewDataBinding helper that builds the concrete binding for
 * R.layout.item_coupons_manager, so callers keep this abstract type. The fields are final and are
 * assigned only in the constructor, so each binding belongs to exactly one inflated tree. The
 * names tvCount, tvSymbol and tvType differ in case from the other fields, and they must be used
 * exactly as written.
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

public abstract class ItemCouponsManagerBinding extends ViewDataBinding {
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
  public final android.widget.TextView tvSymbol;

  @NonNull
  public final android.widget.TextView tvType;

  /**
   * Receives views already located by a subclass and copies them into the matching fields. The
   * argument order must match the order the subclass uses when it casts its bindings array.
   */
  protected ItemCouponsManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgBg,
      android.widget.ImageView ImgMore,
      android.widget.TextView TvCouponName,
      android.widget.TextView TvCouponType,
      android.widget.TextView TvGmtStart,
      android.widget.TextView TvNum,
      android.widget.TextView tvCount,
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
    this.tvSymbol = tvSymbol;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemCouponsManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the global default component, which may be null, and forwards to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponsManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponsManagerBinding>inflateInternal(inflater, R.layout.item_coupons_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponsManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponsManagerBinding>inflateInternal(inflater, R.layout.item_coupons_manager, null, false, component);
  }

  public static ItemCouponsManagerBinding bind(@NonNull View view) {
    // Uses an existing view instead of inflating a new one, for example a view a list adapter is
    // reusing.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponsManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCouponsManagerBinding)bind(component, view, R.layout.item_coupons_manager);
  }
}
