/*
 * Exposes the twenty id-bearing views of the item_marketing_order_two layout as public final
 * fields. Among them are two LinearLayout containers, a RectTextView, two RoundImageView instances
 * and a plain View held in the field named binding. Static factories inflate the layout or bind an
 * existing view, and each ends in a ViewDataBinding library call keyed by
 * R.layout.item_marketing_order_two. That call builds the subclass, which assigns every field
 * exactly once. Callers reach views through these fields instead of id lookups, and the fields
 * never change after construction.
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

public abstract class ItemMarketingOrderTwoBinding extends ViewDataBinding {
  /**
   * A plain View field named binding; its type shows it is a view from the layout, not a binding
   * object.
   */
  @NonNull
  public final android.view.View binding;

  @NonNull
  public final android.widget.ImageView ivChangeprice;

  /**
   * Declared as RectTextView although the name uses an iv prefix, so code that reads it gets that
   * custom type.
   */
  @NonNull
  public final com.business.opportunities.customview.RectTextView ivState;

  @NonNull
  public final android.widget.LinearLayout llAllprise;

  @NonNull
  public final android.widget.LinearLayout llPerson;

  @NonNull
  public final com.business.opportunities.customview.myround.RoundImageView rivCourseOrder;

  @NonNull
  public final com.business.opportunities.customview.myround.RoundImageView rivGoodsOrder;

  @NonNull
  public final android.widget.TextView tvAllUnit;

  @NonNull
  public final android.widget.TextView tvAllprise;

  @NonNull
  public final android.widget.TextView tvAllpriseType;

  @NonNull
  public final android.widget.TextView tvCoursetype;

  @NonNull
  public final android.widget.TextView tvGoodstype;

  @NonNull
  public final android.widget.TextView tvInfo;

  @NonNull
  public final android.widget.TextView tvNum;

  @NonNull
  public final android.widget.TextView tvOrdername;

  @NonNull
  public final android.widget.TextView tvOrdertime;

  @NonNull
  public final android.widget.TextView tvOrdertypename;

  @NonNull
  public final android.widget.TextView tvPersonname;

  @NonNull
  public final android.widget.TextView tvSingleprice;

  @NonNull
  public final android.widget.TextView tvUnit;

  /**
   * Twenty view arguments that the subclass must pass in exactly this order; since thirteen of
   * them share the TextView type, a swap still compiles.
   */
  protected ItemMarketingOrderTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View binding,
      android.widget.ImageView ivChangeprice,
      com.business.opportunities.customview.RectTextView ivState,
      android.widget.LinearLayout llAllprise,
      android.widget.LinearLayout llPerson,
      com.business.opportunities.customview.myround.RoundImageView rivCourseOrder,
      com.business.opportunities.customview.myround.RoundImageView rivGoodsOrder,
      android.widget.TextView tvAllUnit,
      android.widget.TextView tvAllprise,
      android.widget.TextView tvAllpriseType,
      android.widget.TextView tvCoursetype,
      android.widget.TextView tvGoodstype,
      android.widget.TextView tvInfo,
      android.widget.TextView tvNum,
      android.widget.TextView tvOrdername,
      android.widget.TextView tvOrdertime,
      android.widget.TextView tvOrdertypename,
      android.widget.TextView tvPersonname,
      android.widget.TextView tvSingleprice,
      android.widget.TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.binding = binding;
    this.ivChangeprice = ivChangeprice;
    this.ivState = ivState;
    this.llAllprise = llAllprise;
    this.llPerson = llPerson;
    this.rivCourseOrder = rivCourseOrder;
    this.rivGoodsOrder = rivGoodsOrder;
    this.tvAllUnit = tvAllUnit;
    this.tvAllprise = tvAllprise;
    this.tvAllpriseType = tvAllpriseType;
    this.tvCoursetype = tvCoursetype;
    this.tvGoodstype = tvGoodstype;
    this.tvInfo = tvInfo;
    this.tvNum = tvNum;
    this.tvOrdername = tvOrdername;
    this.tvOrdertime = tvOrdertime;
    this.tvOrdertypename = tvOrdertypename;
    this.tvPersonname = tvPersonname;
    this.tvSingleprice = tvSingleprice;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static ItemMarketingOrderTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the default component and delegates, so root and attachToRoot keep their usual
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketingOrderTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketingOrderTwoBinding>inflateInternal(inflater, R.layout.item_marketing_order_two, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketingOrderTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketingOrderTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the returned view is unattached.
    return ViewDataBinding.<ItemMarketingOrderTwoBinding>inflateInternal(inflater, R.layout.item_marketing_order_two, null, false, component);
  }

  public static ItemMarketingOrderTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketingOrderTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library result to this type; the view must come from item_marketing_order_two.
    return (ItemMarketingOrderTwoBinding)bind(component, view, R.layout.item_marketing_order_two);
  }
}
