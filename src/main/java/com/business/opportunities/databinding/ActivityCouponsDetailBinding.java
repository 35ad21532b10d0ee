/*
 * Exposes fifteen views of the coupon detail layout as public final fields. They include title,
 * remark and type containers, a TabLayout with a ViewPager, several TextViews, a plain View and an
 * ImageView with its LinearLayout. Static inflate and bind helpers create the binding from
 * R.layout.activity_coupons_detail. Overloads without a component reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind through
 * DataBindingUtil.getDefaultComponent(). The protected constructor initialises ViewDataBinding and
 * then stores the views exactly as the subclass passes them.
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

public abstract class ActivityCouponsDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout LLRemark;

  @NonNull
  public final com.business.opportunities.customview.BaseTitle_Layout LLTitle;

  @NonNull
  public final android.widget.FrameLayout LLTop;

  @NonNull
  public final android.widget.LinearLayout LLType2;

  @NonNull
  public final com.google.android.material.tabs.TabLayout Tab;

  @NonNull
  public final android.widget.TextView TvCouponCount;

  @NonNull
  public final android.widget.TextView TvDiscount;

  @NonNull
  public final android.widget.TextView TvLimitCount;

  @NonNull
  public final android.widget.TextView TvRange;

  @NonNull
  public final android.widget.TextView TvType1;

  @NonNull
  public final android.widget.TextView TvUserTime;

  /**
   * This field is named View, the same as the type android.view.View. Java still reads View as the
   * class wherever a type is expected, such as the view parameters of the bind methods.
   */
  @NonNull
  public final android.view.View View;

  @NonNull
  public final androidx.viewpager.widget.ViewPager Vp;

  @NonNull
  public final android.widget.ImageView ivRangle;

  @NonNull
  public final android.widget.LinearLayout llRangle;

  /**
   * There are fifteen view parameters in a fixed order, from LLRemark to llRangle. The subclass
   * passes slots 1 to 15 in this sequence, so adding or moving a parameter requires changing both
   * sides. The View parameter spells out android.view.View in full.
   */
  protected ActivityCouponsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout LLRemark,
      com.business.opportunities.customview.BaseTitle_Layout LLTitle,
      android.widget.FrameLayout LLTop,
      android.widget.LinearLayout LLType2,
      com.google.android.material.tabs.TabLayout Tab,
      android.widget.TextView TvCouponCount,
      android.widget.TextView TvDiscount,
      android.widget.TextView TvLimitCount,
      android.widget.TextView TvRange,
      android.widget.TextView TvType1,
      android.widget.TextView TvUserTime,
      android.view.View View,
      androidx.viewpager.widget.ViewPager Vp,
      android.widget.ImageView ivRangle,
      android.widget.LinearLayout llRangle) {
    // The superclass constructor runs before any final field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLRemark = LLRemark;
    this.LLTitle = LLTitle;
    this.LLTop = LLTop;
    this.LLType2 = LLType2;
    this.Tab = Tab;
    this.TvCouponCount = TvCouponCount;
    this.TvDiscount = TvDiscount;
    this.TvLimitCount = TvLimitCount;
    this.TvRange = TvRange;
    this.TvType1 = TvType1;
    this.TvUserTime = TvUserTime;
    // The left side is the field and the right side is the constructor parameter named View, which
    // shadows the field inside the constructor body.
    this.View = View;
    this.Vp = Vp;
    this.ivRangle = ivRangle;
    this.llRangle = llRangle;
  }

  @NonNull
  public static ActivityCouponsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() may return null, and inflation still proceeds in that
    // case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated tree is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityCouponsDetailBinding>inflateInternal(inflater, R.layout.activity_coupons_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent and returns a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, layout parameters declared on the root element of the XML are not applied.
    return ViewDataBinding.<ActivityCouponsDetailBinding>inflateInternal(inflater, R.layout.activity_coupons_detail, null, false, component);
  }

  public static ActivityCouponsDetailBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_coupons_detail.
    return (ActivityCouponsDetailBinding)bind(component, view, R.layout.activity_coupons_detail);
  }
}
