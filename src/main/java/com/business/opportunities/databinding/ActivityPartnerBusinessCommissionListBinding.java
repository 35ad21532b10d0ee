/*
 * Gives typed access to the four id-bearing views of the partner business commission list layout.
 * It builds that binding either by inflating the layout or by wrapping a view that already exists.
 * Each inflate overload without a component argument passes DataBindingUtil's default component to
 * the overload that takes one, so every path ends in inflateInternal or the base bind with
 * R.layout.activity_partner_business_commission_list. The view fields are final and set once by
 * the constructor, so callers can read them as soon as inflate or bind returns.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityPartnerBusinessCommissionListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final SmartRefreshLayout Srf;

  /**
   * Called by the subclass with views it has already found. _localFieldCount tells the base class
   * how many observable fields to track. Parameters come in field-name order, not in the order the
   * views sit in the layout.
   */
  protected ActivityPartnerBusinessCommissionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgEmpty, BaseTitle_Layout LLTitle,
      EmptyRecyclerView RvData, SmartRefreshLayout Srf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.LLTitle = LLTitle;
    this.RvData = RvData;
    this.Srf = Srf;
  }

  @NonNull
  public static ActivityPartnerBusinessCommissionListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnerBusinessCommissionListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout with root supplying layout params; when attachToRoot is true the new
    // hierarchy is also added to root.
    return ViewDataBinding.<ActivityPartnerBusinessCommissionListBinding>inflateInternal(inflater, R.layout.activity_partner_business_commission_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartnerBusinessCommissionListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnerBusinessCommissionListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the inflated view detached, so the caller must add getRoot()
    // to a container itself.
    return ViewDataBinding.<ActivityPartnerBusinessCommissionListBinding>inflateInternal(inflater, R.layout.activity_partner_business_commission_list, null, false, component);
  }

  public static ActivityPartnerBusinessCommissionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartnerBusinessCommissionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for a view inflated from this layout; the layout id passed here is what
    // selects this binding class.
    return (ActivityPartnerBusinessCommissionListBinding)bind(component, view, R.layout.activity_partner_business_commission_list);
  }
}
