/*
 * Gives typed access to the views of the fragment_shop_manager_group_buy_setting layout, so
 * callers never search the view tree themselves. An instance comes either from an inflate
 * overload, which creates the views, or from bind, which wraps a root that already exists. Every
 * path ends in ViewDataBinding, which builds the concrete subclass and passes the views it found
 * to the protected constructor. The overloads without a component only supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take it
 * explicitly.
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

public abstract class FragmentShopManagerGroupBuySettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText EtHour;

  @NonNull
  public final android.widget.LinearLayout LLNodata;

  @NonNull
  public final android.widget.LinearLayout llHint;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout srl;

  /**
   * Only stores views that the subclass has already looked up, so each public field stays fixed
   * for the binding's lifetime. _localFieldCount goes to the base class, which sizes its observer
   * slots from it.
   */
  protected FragmentShopManagerGroupBuySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText EtHour,
      android.widget.LinearLayout LLNodata,
      android.widget.LinearLayout llHint,
      com.business.opportunities.customview.EmptyRecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EtHour = EtHour;
    this.LLNodata = LLNodata;
    this.llHint = llHint;
    this.recyclerView = recyclerView;
    this.srl = srl;
  }

  @NonNull
  public static FragmentShopManagerGroupBuySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Picks up whatever component was registered with DataBindingUtil.setDefaultComponent, or null
    // if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopManagerGroupBuySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. With a null root nothing is
    // attached, and the top view's layout params are not resolved against a parent.
    return ViewDataBinding.<FragmentShopManagerGroupBuySettingBinding>inflateInternal(inflater, R.layout.fragment_shop_manager_group_buy_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopManagerGroupBuySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopManagerGroupBuySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<FragmentShopManagerGroupBuySettingBinding>inflateInternal(inflater, R.layout.fragment_shop_manager_group_buy_setting, null, false, component);
  }

  public static FragmentShopManagerGroupBuySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopManagerGroupBuySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating one. The view is expected to be the root of this
    // same layout, because the layout id passed here is what the lookup uses.
    return (FragmentShopManagerGroupBuySettingBinding)bind(component, view, R.layout.fragment_shop_manager_group_buy_setting);
  }
}
