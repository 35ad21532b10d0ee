/*
 * Declares references to the title bar, tab list, frame and ZdbTabLayout of the link-select
 * layout, plus static factories for that layout. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * give R.layout.activity_shop_manager_link_select to ViewDataBinding to inflate or bind. A
 * subclass hands in the four views through the protected constructor.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.widget.ZdbTabLayout;

public abstract class ActivityShopManagerLinkSelectBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final EmptyRecyclerView Tab;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ZdbTabLayout zdbTab;

  protected ActivityShopManagerLinkSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseTitle_Layout LLTitle, EmptyRecyclerView Tab, FrameLayout fl,
      ZdbTabLayout zdbTab) {
    // Fields are set straight from the arguments, so a subclass must keep the order LLTitle, Tab,
    // fl, zdbTab.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLTitle = LLTitle;
    this.Tab = Tab;
    this.fl = fl;
    this.zdbTab = zdbTab;
  }

  @NonNull
  public static ActivityShopManagerLinkSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any component set through DataBindingUtil applies to this
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopManagerLinkSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopManagerLinkSelectBinding>inflateInternal(inflater, R.layout.activity_shop_manager_link_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopManagerLinkSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopManagerLinkSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a root view that is not attached anywhere.
    return ViewDataBinding.<ActivityShopManagerLinkSelectBinding>inflateInternal(inflater, R.layout.activity_shop_manager_link_select, null, false, component);
  }

  public static ActivityShopManagerLinkSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopManagerLinkSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for this layout id to this class.
    return (ActivityShopManagerLinkSelectBinding)bind(component, view, R.layout.activity_shop_manager_link_select);
  }
}
