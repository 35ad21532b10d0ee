/*
 * Gives typed access to the view of the free-courseware add item layout: one LinearLayout,
 * LLNoCover, held in a public final field. inflate builds the tree from
 * R.layout.item_shop_setting_recommend_free_courseware_add, and bind wraps a view already inflated
 * from that layout. The overloads without a component use DataBindingUtil's default component and
 * forward to the deprecated ones that take an Object component.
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

public abstract class ItemShopSettingRecommendFreeCoursewareAddBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout LLNoCover;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. LLNoCover is the
   * only view the subclass passes up.
   */
  protected ItemShopSettingRecommendFreeCoursewareAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout LLNoCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLNoCover = LLNoCover;
  }

  @NonNull
  public static ItemShopSettingRecommendFreeCoursewareAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopSettingRecommendFreeCoursewareAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False uses root, which may be null, only for layout
    // parameters.
    return ViewDataBinding.<ItemShopSettingRecommendFreeCoursewareAddBinding>inflateInternal(inflater, R.layout.item_shop_setting_recommend_free_courseware_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopSettingRecommendFreeCoursewareAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopSettingRecommendFreeCoursewareAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the result is a detached tree.
    return ViewDataBinding.<ItemShopSettingRecommendFreeCoursewareAddBinding>inflateInternal(inflater, R.layout.item_shop_setting_recommend_free_courseware_add, null, false, component);
  }

  public static ItemShopSettingRecommendFreeCoursewareAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopSettingRecommendFreeCoursewareAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from item_shop_setting_recommend_free_courseware_add.
    return (ItemShopSettingRecommendFreeCoursewareAddBinding)bind(component, view, R.layout.item_shop_setting_recommend_free_courseware_add);
  }
}
