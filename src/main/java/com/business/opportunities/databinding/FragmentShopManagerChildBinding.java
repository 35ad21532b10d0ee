/*
 * Gives typed access to the empty-state image, list and refresh layout of the
 * fragment_shop_manager_child layout. Each inflate overload and both bind overloads hand the
 * layout id to ViewDataBinding, substituting DataBindingUtil's default component when the caller
 * gives none. The subclass passes the three views to the protected constructor, which assigns each
 * field once.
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
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.widget.PreloadSmartRefreshLayout;

public abstract class FragmentShopManagerChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final PreloadSmartRefreshLayout Srf;

  /**
   * The subclass passes 0 observed fields. Arguments must follow this order, since each is stored
   * in the field of the same position.
   */
  protected FragmentShopManagerChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgEmpty, EmptyRecyclerView RvData,
      PreloadSmartRefreshLayout Srf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.RvData = RvData;
    this.Srf = Srf;
  }

  @NonNull
  public static FragmentShopManagerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopManagerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the view is returned
    // unattached.
    return ViewDataBinding.<FragmentShopManagerChildBinding>inflateInternal(inflater, R.layout.fragment_shop_manager_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopManagerChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopManagerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller is responsible for adding the returned root to a
    // hierarchy.
    return ViewDataBinding.<FragmentShopManagerChildBinding>inflateInternal(inflater, R.layout.fragment_shop_manager_child, null, false, component);
  }

  public static FragmentShopManagerChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopManagerChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_shop_manager_child.
    return (FragmentShopManagerChildBinding)bind(component, view, R.layout.fragment_shop_manager_child);
  }
}
