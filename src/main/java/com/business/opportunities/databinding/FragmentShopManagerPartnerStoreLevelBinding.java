/*
 * Wraps the fragment_shop_manager_partner_store_level layout and exposes its two id'd views, an
 * EmptyRecyclerView and a SmartRefreshLayout, as final public fields. Instances are created only
 * through the static inflate and bind methods. These hand off to ViewDataBinding, which builds the
 * concrete subclass and feeds the found views into the protected constructor. The component-free
 * overloads simply insert DataBindingUtil.getDefaultComponent() and call their deprecated
 * counterparts.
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

public abstract class FragmentShopManagerPartnerStoreLevelBinding extends ViewDataBinding {
  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout srl;

  /**
   * Keeps the two views as passed; the order must match the field order here. _localFieldCount
   * lets the base class size its tracking of observable fields.
   */
  protected FragmentShopManagerPartnerStoreLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.business.opportunities.customview.EmptyRecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.srl = srl;
  }

  @NonNull
  public static FragmentShopManagerPartnerStoreLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, or null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopManagerPartnerStoreLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true. Passing a null root skips both
    // attaching and parent-based layout params.
    return ViewDataBinding.<FragmentShopManagerPartnerStoreLevelBinding>inflateInternal(inflater, R.layout.fragment_shop_manager_partner_store_level, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopManagerPartnerStoreLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopManagerPartnerStoreLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, so the caller is responsible for adding getRoot() to the
    // hierarchy.
    return ViewDataBinding.<FragmentShopManagerPartnerStoreLevelBinding>inflateInternal(inflater, R.layout.fragment_shop_manager_partner_store_level, null, false, component);
  }

  public static FragmentShopManagerPartnerStoreLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopManagerPartnerStoreLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views that were already inflated. The given view is expected to be the root of
    // fragment_shop_manager_partner_store_level, because that id is what the lookup uses.
    return (FragmentShopManagerPartnerStoreLevelBinding)bind(component, view, R.layout.fragment_shop_manager_partner_store_level);
  }
}
