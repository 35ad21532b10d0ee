/*
 * Holds typed references to the three views of activity_marketing_order_list: a BaseTitle_Layout,
 * a ZdbTabLayout and an androidx ViewPager. Callers get the binding from inflate, which builds
 * R.layout.activity_marketing_order_list, or from bind, which wraps a view already inflated from
 * it. The overloads without a component pass DataBindingUtil's default to their deprecated
 * counterparts, which are the only ones naming the layout id. A subclass sets the final fields
 * once, through the protected constructor.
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

public abstract class ActivityMarketingOrderListBinding extends ViewDataBinding {
  @NonNull
  public final com.business.opportunities.customview.BaseTitle_Layout LLTitle;

  @NonNull
  public final com.business.opportunities.widget.ZdbTabLayout Tab;

  @NonNull
  public final androidx.viewpager.widget.ViewPager Vp;

  /**
   * Arguments follow the field order LLTitle, Tab, Vp; the count is passed to ViewDataBinding as
   * given.
   */
  protected ActivityMarketingOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.business.opportunities.customview.BaseTitle_Layout LLTitle,
      com.business.opportunities.widget.ZdbTabLayout Tab,
      androidx.viewpager.widget.ViewPager Vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLTitle = LLTitle;
    this.Tab = Tab;
    this.Vp = Vp;
  }

  @NonNull
  public static ActivityMarketingOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketingOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true, the inflated tree is added to the parent; with false,
    // the parent only supplies layout parameters.
    return ViewDataBinding.<ActivityMarketingOrderListBinding>inflateInternal(inflater, R.layout.activity_marketing_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMarketingOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketingOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMarketingOrderListBinding>inflateInternal(inflater, R.layout.activity_marketing_order_list, null, false, component);
  }

  public static ActivityMarketingOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarketingOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a subclass of this type.
    return (ActivityMarketingOrderListBinding)bind(component, view, R.layout.activity_marketing_order_list);
  }
}
