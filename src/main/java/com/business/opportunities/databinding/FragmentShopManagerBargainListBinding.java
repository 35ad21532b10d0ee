/*
 * Gives typed access to the views of the fragment_shop_manager_bargain_list layout and provides
 * static factories that produce those handles. Every inflate overload ends in inflateInternal with
 * this layout id. When no component is supplied, the overload fills in DataBindingUtil's default
 * component. bind wraps a view that was already inflated from the layout. The subclass passes the
 * views into the protected constructor, so each field is assigned exactly once.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.business.opportunities.R;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.widget.ZdbTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentShopManagerBargainListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final NestedScrollView LLRight;

  @NonNull
  public final LinearLayout LLState;

  @NonNull
  public final EmptyRecyclerView RvClassify1;

  @NonNull
  public final EmptyRecyclerView RvClassify2;

  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final SmartRefreshLayout Srf;

  @NonNull
  public final ZdbTabLayout Tab;

  @NonNull
  public final TextView TvState;

  /**
   * drawer is the layout's root view; the subclass fills it from slot 0 of the mapped bindings.
   */
  @NonNull
  public final DrawerLayout drawer;

  /**
   * _localFieldCount is the number of observable fields this binding watches, and the subclass
   * passes 0. The view arguments must arrive in this exact order, because each one is stored in
   * the field of the same position.
   */
  protected FragmentShopManagerBargainListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgEmpty, NestedScrollView LLRight, LinearLayout LLState,
      EmptyRecyclerView RvClassify1, EmptyRecyclerView RvClassify2, EmptyRecyclerView RvData,
      SmartRefreshLayout Srf, ZdbTabLayout Tab, TextView TvState, DrawerLayout drawer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.LLRight = LLRight;
    this.LLState = LLState;
    this.RvClassify1 = RvClassify1;
    this.RvClassify2 = RvClassify2;
    this.RvData = RvData;
    this.Srf = Srf;
    this.Tab = Tab;
    this.TvState = TvState;
    this.drawer = drawer;
  }

  @NonNull
  public static FragmentShopManagerBargainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently has registered as default, so bindings
    // made here share that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopManagerBargainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters and the view is returned detached.
    return ViewDataBinding.<FragmentShopManagerBargainListBinding>inflateInternal(inflater, R.layout.fragment_shop_manager_bargain_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopManagerBargainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopManagerBargainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentShopManagerBargainListBinding>inflateInternal(inflater, R.layout.fragment_shop_manager_bargain_list, null, false, component);
  }

  public static FragmentShopManagerBargainListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopManagerBargainListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build. The cast assumes the view really
    // was inflated from fragment_shop_manager_bargain_list.
    return (FragmentShopManagerBargainListBinding)bind(component, view, R.layout.fragment_shop_manager_bargain_list);
  }
}
