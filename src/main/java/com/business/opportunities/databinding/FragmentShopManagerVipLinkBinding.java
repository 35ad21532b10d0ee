/*
 * Abstract binding for the fragment_shop_manager_vip_link layout that exposes a search image, a
 * no-data image, a list and its refresh container, with no variables. All static inflate and bind
 * factories pass this layout id to the library, using the default component when none is given.
 * The library builds the concrete subclass, which assigns the four final fields.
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

public abstract class FragmentShopManagerVipLinkBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once in the constructor, so callers use it directly instead
   * of looking the view up.
   */
  @NonNull
  public final android.widget.ImageView ImgSearch;

  @NonNull
  public final android.widget.ImageView ivNodata;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout srl;

  /**
   * Parameter order follows slots 1 to 4 of the subclass's bindings array.
   */
  protected FragmentShopManagerVipLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgSearch,
      android.widget.ImageView ivNodata,
      com.business.opportunities.customview.EmptyRecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgSearch = ImgSearch;
    this.ivNodata = ivNodata;
    this.recyclerView = recyclerView;
    this.srl = srl;
  }

  @NonNull
  public static FragmentShopManagerVipLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopManagerVipLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root; in every
    // case the binding refers to the layout's own root.
    return ViewDataBinding.<FragmentShopManagerVipLinkBinding>inflateInternal(inflater, R.layout.fragment_shop_manager_vip_link, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopManagerVipLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopManagerVipLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopManagerVipLinkBinding>inflateInternal(inflater, R.layout.fragment_shop_manager_vip_link, null, false, component);
  }

  public static FragmentShopManagerVipLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopManagerVipLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects this layout's root view; the result is cast to this type.
    return (FragmentShopManagerVipLinkBinding)bind(component, view, R.layout.fragment_shop_manager_vip_link);
  }
}
