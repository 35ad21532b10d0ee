/*
 * Gives typed access to five views of the activity_view_radar_filter layout: an ImageView, a
 * BaseTitle_Layout, a FrameLayout, a NoSwipeViewPager and a ZdbTabLayout. It also offers static
 * ways to build an instance by inflating that layout or by binding to a tree already inflated from
 * it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_view_radar_filter, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). ActivityViewRadarFilterBindingImpl finds the views and
 * passes them up.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.NoSwipeViewPager;
import com.business.opportunities.widget.ZdbTabLayout;

public abstract class ActivityViewRadarFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgSearch;

  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final FrameLayout LLTop;

  @NonNull
  public final NoSwipeViewPager Vp;

  @NonNull
  public final ZdbTabLayout zdbTabLayout;

  /**
   * Views arrive in field-name order, which is not the order they occur in the layout; the
   * subclass maps each slot to match. _localFieldCount sizes the base class's observable tracking,
   * and zero is passed by the shown subclass.
   */
  protected ActivityViewRadarFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgSearch, BaseTitle_Layout LLTitle, FrameLayout LLTop,
      NoSwipeViewPager Vp, ZdbTabLayout zdbTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgSearch = ImgSearch;
    this.LLTitle = LLTitle;
    this.LLTop = LLTop;
    this.Vp = Vp;
    this.zdbTabLayout = zdbTabLayout;
  }

  @NonNull
  public static ActivityViewRadarFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root. Otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewRadarFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Marked deprecated; prefer the overload above, which supplies the default component.
    return ViewDataBinding.<ActivityViewRadarFilterBinding>inflateInternal(inflater, R.layout.activity_view_radar_filter, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityViewRadarFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewRadarFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<ActivityViewRadarFilterBinding>inflateInternal(inflater, R.layout.activity_view_radar_filter, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityViewRadarFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewRadarFilterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind result is cast to this type, so view should be the root of an
    // activity_view_radar_filter tree.
    return (ActivityViewRadarFilterBinding)bind(bindingComponent, view, R.layout.activity_view_radar_filter);
  }
}
