/*
 * Declares typed references to seven views of the activity_customer_clues_history_record layout,
 * plus the static inflate and bind factories. The seven final fields include a ZdbTabLayout and a
 * ViewPager. They are set once, by the protected constructor, in the order its parameters list
 * them. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * each bind overload ends in the base bind with the same id. The forms without a component
 * argument first take DataBindingUtil's default component.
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

public abstract class ActivityCustomerCluesHistoryRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgDepartment;

  @NonNull
  public final android.widget.ImageView ImgFilter;

  @NonNull
  public final android.widget.ImageView ImgSearch;

  @NonNull
  public final com.business.opportunities.customview.BaseTitle_Layout LLTitle;

  /**
   * Named like a LinearLayout, but typed as a FrameLayout.
   */
  @NonNull
  public final android.widget.FrameLayout LLTop;

  /**
   * Typed as the app's ZdbTabLayout, so callers get that class's API directly without a cast.
   */
  @NonNull
  public final com.business.opportunities.widget.ZdbTabLayout Tab;

  /**
   * The androidx ViewPager in this layout.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager Vp;

  /**
   * Parameter order must match the casts a subclass passes. The three ImageViews come first and
   * share a type, so swapping two of them would not fail to compile.
   */
  protected ActivityCustomerCluesHistoryRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgDepartment,
      android.widget.ImageView ImgFilter,
      android.widget.ImageView ImgSearch,
      com.business.opportunities.customview.BaseTitle_Layout LLTitle,
      android.widget.FrameLayout LLTop,
      com.business.opportunities.widget.ZdbTabLayout Tab,
      androidx.viewpager.widget.ViewPager Vp) {
    // The base class watches _localFieldCount observable fields. Passing 0 means no field changes
    // are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgDepartment = ImgDepartment;
    this.ImgFilter = ImgFilter;
    this.ImgSearch = ImgSearch;
    this.LLTitle = LLTitle;
    this.LLTop = LLTop;
    this.Tab = Tab;
    this.Vp = Vp;
  }

  @NonNull
  public static ActivityCustomerCluesHistoryRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerCluesHistoryRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters to the inflated tree, and it becomes the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityCustomerCluesHistoryRecordBinding>inflateInternal(inflater, R.layout.activity_customer_clues_history_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerCluesHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerCluesHistoryRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view is detached and must be added by the caller.
    return ViewDataBinding.<ActivityCustomerCluesHistoryRecordBinding>inflateInternal(inflater, R.layout.activity_customer_clues_history_record, null, false, component);
  }

  public static ActivityCustomerCluesHistoryRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerCluesHistoryRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only if view is the root of this layout, so that the base call produces this binding
    // type for the cast.
    return (ActivityCustomerCluesHistoryRecordBinding)bind(component, view, R.layout.activity_customer_clues_history_record);
  }
}
