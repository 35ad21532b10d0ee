/*
 * Holds typed references to the four views of the activity_coupons_manager layout (a
 * BaseTitle_Layout, a ZdbTabLayout, a plain View and a ViewPager) and supplies static factories
 * that either inflate that layout or wrap a view tree that is already inflated. Overloads without
 * a component argument fetch DataBindingUtil's default component and delegate to the overload that
 * takes one. That overload passes R.layout.activity_coupons_manager to ViewDataBinding. A concrete
 * subclass sets each field once, through the protected constructor, after it has located each
 * view.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.widget.ZdbTabLayout;

public abstract class ActivityCouponsManagerBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final ZdbTabLayout Tab;

  @NonNull
  public final View View;

  @NonNull
  public final ViewPager Vp;

  protected ActivityCouponsManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseTitle_Layout LLTitle, ZdbTabLayout Tab, View View, ViewPager Vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLTitle = LLTitle;
    this.Tab = Tab;
    this.View = View;
    this.Vp = Vp;
  }

  @NonNull
  public static ActivityCouponsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityCouponsManagerBinding>inflateInternal(inflater, R.layout.activity_coupons_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the tree detached, so the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<ActivityCouponsManagerBinding>inflateInternal(inflater, R.layout.activity_coupons_manager, null, false, component);
  }

  public static ActivityCouponsManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponsManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding class to build around the given view.
    return (ActivityCouponsManagerBinding)bind(component, view, R.layout.activity_coupons_manager);
  }
}
