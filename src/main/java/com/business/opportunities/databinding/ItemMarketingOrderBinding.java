/*
 * Exposes the eleven id-bearing views of the item_marketing_order layout as public final fields:
 * two RoundImageView instances, one EditText and eight TextViews. Static factories either inflate
 * the layout, with or without attaching it to a parent, or bind a view that is already inflated.
 * The overloads that omit a component pass DataBindingUtil's default one. All of them go through
 * the ViewDataBinding library with R.layout.item_marketing_order, which creates the subclass that
 * assigns the fields.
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

public abstract class ItemMarketingOrderBinding extends ViewDataBinding {
  @NonNull
  public final com.business.opportunities.customview.myround.RoundImageView rivCourseOrder;

  @NonNull
  public final com.business.opportunities.customview.myround.RoundImageView rivGoodsOrder;

  @NonNull
  public final android.widget.TextView tvAllprise;

  @NonNull
  public final android.widget.TextView tvNum;

  @NonNull
  public final android.widget.TextView tvOrdername;

  @NonNull
  public final android.widget.TextView tvOrdertime;

  /**
   * Declared as an EditText despite the tv prefix, so callers get editable text from this field.
   */
  @NonNull
  public final android.widget.EditText tvOrdertypename;

  @NonNull
  public final android.widget.TextView tvPaytype;

  @NonNull
  public final android.widget.TextView tvPersonname;

  @NonNull
  public final android.widget.TextView tvSingleprice;

  @NonNull
  public final android.widget.TextView tvTypename;

  /**
   * The argument order is the contract with the subclass; because most arguments share the
   * TextView type, a swapped pair still compiles.
   */
  protected ItemMarketingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.business.opportunities.customview.myround.RoundImageView rivCourseOrder,
      com.business.opportunities.customview.myround.RoundImageView rivGoodsOrder,
      android.widget.TextView tvAllprise,
      android.widget.TextView tvNum,
      android.widget.TextView tvOrdername,
      android.widget.TextView tvOrdertime,
      android.widget.EditText tvOrdertypename,
      android.widget.TextView tvPaytype,
      android.widget.TextView tvPersonname,
      android.widget.TextView tvSingleprice,
      android.widget.TextView tvTypename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rivCourseOrder = rivCourseOrder;
    this.rivGoodsOrder = rivGoodsOrder;
    this.tvAllprise = tvAllprise;
    this.tvNum = tvNum;
    this.tvOrdername = tvOrdername;
    this.tvOrdertime = tvOrdertime;
    this.tvOrdertypename = tvOrdertypename;
    this.tvPaytype = tvPaytype;
    this.tvPersonname = tvPersonname;
    this.tvSingleprice = tvSingleprice;
    this.tvTypename = tvTypename;
  }

  @NonNull
  public static ItemMarketingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplying root lets the layout's parameters resolve against it even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketingOrderBinding>inflateInternal(inflater, R.layout.item_marketing_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the root view comes back unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemMarketingOrderBinding>inflateInternal(inflater, R.layout.item_marketing_order, null, false, component);
  }

  public static ItemMarketingOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketingOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result, and expects a view inflated from item_marketing_order.
    return (ItemMarketingOrderBinding)bind(component, view, R.layout.item_marketing_order);
  }
}
