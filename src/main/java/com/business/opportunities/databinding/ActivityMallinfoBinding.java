/*
 * Declares typed handles for the mall-info screen's BaseTitle_Layout, ZdbTabLayout and ViewPager,
 * together with the static entry points that produce them. Each inflate overload funnels into
 * inflateInternal with R.layout.activity_mallinfo, and each bind overload into the base bind with
 * that same layout id. When the caller gives no component, DataBindingUtil's default component is
 * used.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.widget.ZdbTabLayout;

public abstract class ActivityMallinfoBinding extends ViewDataBinding {
  @NonNull
  public final ZdbTabLayout Tab;

  @NonNull
  public final ViewPager Vp;

  @NonNull
  public final BaseTitle_Layout rlTitle;

  /**
   * Stores the three views exactly as passed; the subclass supplies them from its mapped slot
   * array, and the final fields keep them for the binding's lifetime.
   */
  protected ActivityMallinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZdbTabLayout Tab, ViewPager Vp, BaseTitle_Layout rlTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Tab = Tab;
    this.Vp = Vp;
    this.rlTitle = rlTitle;
  }

  @NonNull
  public static ActivityMallinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMallinfoBinding>inflateInternal(inflater, R.layout.activity_mallinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMallinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a parent itself.
    return ViewDataBinding.<ActivityMallinfoBinding>inflateInternal(inflater, R.layout.activity_mallinfo, null, false, component);
  }

  public static ActivityMallinfoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMallinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so view must be the root of an activity_mallinfo layout, or this call
    // fails.
    return (ActivityMallinfoBinding)bind(component, view, R.layout.activity_mallinfo);
  }
}
