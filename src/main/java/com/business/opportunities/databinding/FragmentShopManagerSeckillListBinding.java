/*
 * Abstract binding for the fragment_shop_manager_seckill_list layout that holds typed references
 * to six views: the empty image, the status row and its label, the tab strip, the list and the
 * refresh container. Static factories either inflate the layout or bind a view that is already
 * inflated. Every factory ends in the library's inflateInternal or bind with this layout id, using
 * the default component when none is given. The library returns the concrete subclass, whose
 * constructor fills these fields. The layout declares no variables, so there are no getters or
 * setters.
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

public abstract class FragmentShopManagerSeckillListBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so callers reach views directly
   * without a lookup.
   */
  @NonNull
  public final android.widget.ImageView ImgEmpty;

  @NonNull
  public final android.widget.LinearLayout LLStatus;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  @NonNull
  public final com.business.opportunities.widget.ZdbTabLayout Tab;

  @NonNull
  public final android.widget.TextView TvStatus;

  /**
   * The arguments arrive in the order the concrete subclass pulls them from its bindings array,
   * slots 1 through 6.
   */
  protected FragmentShopManagerSeckillListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgEmpty,
      android.widget.LinearLayout LLStatus,
      com.business.opportunities.customview.EmptyRecyclerView RvData,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf,
      com.business.opportunities.widget.ZdbTabLayout Tab,
      android.widget.TextView TvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.LLStatus = LLStatus;
    this.RvData = RvData;
    this.Srf = Srf;
    this.Tab = Tab;
    this.TvStatus = TvStatus;
  }

  @NonNull
  public static FragmentShopManagerSeckillListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which is null unless the app registered one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopManagerSeckillListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root; either
    // way the returned binding refers to the layout's own root view.
    return ViewDataBinding.<FragmentShopManagerSeckillListBinding>inflateInternal(inflater, R.layout.fragment_shop_manager_seckill_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopManagerSeckillListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, so no parent's layout
    // parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopManagerSeckillListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopManagerSeckillListBinding>inflateInternal(inflater, R.layout.fragment_shop_manager_seckill_list, null, false, component);
  }

  /**
   * Expects the root view of this layout; the library's mapper picks the concrete class for the
   * layout id and the result is cast to this type.
   */
  public static FragmentShopManagerSeckillListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopManagerSeckillListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShopManagerSeckillListBinding)bind(component, view, R.layout.fragment_shop_manager_seckill_list);
  }
}
