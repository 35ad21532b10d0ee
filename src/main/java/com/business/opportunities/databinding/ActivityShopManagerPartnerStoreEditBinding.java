/*
 * Exposes the four views of the partner-store edit layout: a title layout, two text views and a
 * list. The layout is inflated with R.layout.activity_shop_manager_partner_store_edit through
 * ViewDataBinding.inflateInternal, or bound to an existing tree of that layout. Every overload
 * without a component argument forwards DataBindingUtil's default component to the deprecated
 * overload that takes one. The concrete subclass hands the views to the protected constructor,
 * which stores them in final fields.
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

public abstract class ActivityShopManagerPartnerStoreEditBinding extends ViewDataBinding {
  /**
   * Title area; it is set once by the constructor, as are the other fields.
   */
  @NonNull
  public final com.business.opportunities.customview.BaseTitle_Layout titlelayout;

  @NonNull
  public final android.widget.TextView TvSelectAll;

  @NonNull
  public final android.widget.TextView TvDelete;

  /**
   * RecyclerView for the screen's data rows; this class installs no adapter or layout manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView RvData;

  protected ActivityShopManagerPartnerStoreEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.business.opportunities.customview.BaseTitle_Layout titlelayout,
      android.widget.TextView TvSelectAll,
      android.widget.TextView TvDelete,
      androidx.recyclerview.widget.RecyclerView RvData) {
    // The superclass must be initialised before the fields, as Java requires for a constructor's
    // first statement.
    super(_bindingComponent, _root, _localFieldCount);
    this.titlelayout = titlelayout;
    this.TvSelectAll = TvSelectAll;
    this.TvDelete = TvDelete;
    this.RvData = RvData;
  }

  @NonNull
  public static ActivityShopManagerPartnerStoreEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the overload taking a component, using DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopManagerPartnerStoreEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityShopManagerPartnerStoreEditBinding>inflateInternal(inflater, R.layout.activity_shop_manager_partner_store_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopManagerPartnerStoreEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopManagerPartnerStoreEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the tree is built detached and without container layout
    // parameters.
    return ViewDataBinding.<ActivityShopManagerPartnerStoreEditBinding>inflateInternal(inflater, R.layout.activity_shop_manager_partner_store_edit, null, false, component);
  }

  public static ActivityShopManagerPartnerStoreEditBinding bind(@NonNull View view) {
    // Not annotated @NonNull, unlike the inflate methods.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopManagerPartnerStoreEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of activity_shop_manager_partner_store_edit.
    return (ActivityShopManagerPartnerStoreEditBinding)bind(component, view, R.layout.activity_shop_manager_partner_store_edit);
  }
}
