/*
 * Provides direct references to the six id'd views of the fragment_shop_manager_partner_store_list
 * layout, among them two ImageViews, a list, a refresh layout, a LinearLayout and a TextView. Code
 * obtains an instance by inflating the layout through an inflate overload or by wrapping an
 * existing root with bind. Both routes go through ViewDataBinding, which creates the concrete
 * subclass and passes the views it found to the protected constructor. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to the deprecated variants.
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

public abstract class FragmentShopManagerPartnerStoreListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgEmpty;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  @NonNull
  public final android.widget.ImageView ivPerson;

  @NonNull
  public final android.widget.LinearLayout llPerson;

  @NonNull
  public final android.widget.TextView tvPersonName;

  /**
   * Stores each view as given. Because two parameters are ImageViews, a subclass that swapped
   * ImgEmpty and ivPerson would compile and run with the fields reversed.
   */
  protected FragmentShopManagerPartnerStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgEmpty,
      com.business.opportunities.customview.EmptyRecyclerView RvData,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf,
      android.widget.ImageView ivPerson,
      android.widget.LinearLayout llPerson,
      android.widget.TextView tvPersonName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.RvData = RvData;
    this.Srf = Srf;
    this.ivPerson = ivPerson;
    this.llPerson = llPerson;
    this.tvPersonName = tvPersonName;
  }

  @NonNull
  public static FragmentShopManagerPartnerStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves to the component set through DataBindingUtil.setDefaultComponent, or null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopManagerPartnerStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation adds the tree to root only if attachToRoot is true. With a null root the top view
    // is created without parent layout params.
    return ViewDataBinding.<FragmentShopManagerPartnerStoreListBinding>inflateInternal(inflater, R.layout.fragment_shop_manager_partner_store_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopManagerPartnerStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopManagerPartnerStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places getRoot() itself.
    return ViewDataBinding.<FragmentShopManagerPartnerStoreListBinding>inflateInternal(inflater, R.layout.fragment_shop_manager_partner_store_list, null, false, component);
  }

  public static FragmentShopManagerPartnerStoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopManagerPartnerStoreListBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over views that already exist. The view should be the root of
    // fragment_shop_manager_partner_store_list, matching the layout id used for the lookup.
    return (FragmentShopManagerPartnerStoreListBinding)bind(component, view, R.layout.fragment_shop_manager_partner_store_list);
  }
}
