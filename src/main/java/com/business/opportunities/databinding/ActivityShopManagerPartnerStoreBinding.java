/*
 * Declares the four view handles of the partner-store layout and the static ways to obtain them.
 * The inflate overloads build the layout through ViewDataBinding.inflateInternal with
 * R.layout.activity_shop_manager_partner_store. The bind overloads attach to a view tree already
 * inflated from that layout. Overloads without a component pass DataBindingUtil's default
 * component. A concrete subclass supplies each view to the protected constructor, and the final
 * fields never change afterwards.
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

public abstract class ActivityShopManagerPartnerStoreBinding extends ViewDataBinding {
  /**
   * Title bar of the screen; like the other fields it is assigned once in the constructor and
   * marked non-null.
   */
  @NonNull
  public final com.business.opportunities.customview.BaseTitle_Layout LLTitle;

  @NonNull
  public final androidx.viewpager.widget.ViewPager Vp;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycTab;

  @NonNull
  public final android.widget.TextView tvEdit;

  protected ActivityShopManagerPartnerStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.business.opportunities.customview.BaseTitle_Layout LLTitle,
      androidx.viewpager.widget.ViewPager Vp,
      androidx.recyclerview.widget.RecyclerView recycTab,
      android.widget.TextView tvEdit) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; callers can pass
    // 0 when nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLTitle = LLTitle;
    this.Vp = Vp;
    this.recycTab = recycTab;
    this.tvEdit = tvEdit;
  }

  @NonNull
  public static ActivityShopManagerPartnerStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the app-wide default component so callers need not hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopManagerPartnerStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
    // supplies layout parameters and the new tree is not added to it.
    return ViewDataBinding.<ActivityShopManagerPartnerStoreBinding>inflateInternal(inflater, R.layout.activity_shop_manager_partner_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopManagerPartnerStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopManagerPartnerStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityShopManagerPartnerStoreBinding>inflateInternal(inflater, R.layout.activity_shop_manager_partner_store, null, false, component);
  }

  public static ActivityShopManagerPartnerStoreBinding bind(@NonNull View view) {
    // The return type has no @NonNull, unlike the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopManagerPartnerStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_shop_manager_partner_store, so the
    // returned object is this layout's binding.
    return (ActivityShopManagerPartnerStoreBinding)bind(component, view, R.layout.activity_shop_manager_partner_store);
  }
}
