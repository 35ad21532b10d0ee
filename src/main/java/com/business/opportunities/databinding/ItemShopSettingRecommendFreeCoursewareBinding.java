/*
 * Gives typed access to the views of the free-courseware item layout: a clear image, a goods cover
 * image and a TextView named tv, held in public final fields. inflate builds the tree from
 * R.layout.item_shop_setting_recommend_free_courseware, and bind wraps one already built.
 * Overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads that take an Object component.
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

public abstract class ItemShopSettingRecommendFreeCoursewareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgClear;

  @NonNull
  public final android.widget.ImageView ImgGoodsCover;

  @NonNull
  public final android.widget.TextView tv;

  /**
   * The three views are assigned in parameter order, which the subclass must match.
   * _localFieldCount is how many observable fields it watches.
   */
  protected ItemShopSettingRecommendFreeCoursewareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgClear,
      android.widget.ImageView ImgGoodsCover,
      android.widget.TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgClear = ImgClear;
    this.ImgGoodsCover = ImgGoodsCover;
    this.tv = tv;
  }

  @NonNull
  public static ItemShopSettingRecommendFreeCoursewareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopSettingRecommendFreeCoursewareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root, which may be null, supplies only layout parameters. With
    // true, the tree is added to root.
    return ViewDataBinding.<ItemShopSettingRecommendFreeCoursewareBinding>inflateInternal(inflater, R.layout.item_shop_setting_recommend_free_courseware, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopSettingRecommendFreeCoursewareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopSettingRecommendFreeCoursewareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds a detached tree with no parent.
    return ViewDataBinding.<ItemShopSettingRecommendFreeCoursewareBinding>inflateInternal(inflater, R.layout.item_shop_setting_recommend_free_courseware, null, false, component);
  }

  public static ItemShopSettingRecommendFreeCoursewareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopSettingRecommendFreeCoursewareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from item_shop_setting_recommend_free_courseware.
    return (ItemShopSettingRecommendFreeCoursewareBinding)bind(component, view, R.layout.item_shop_setting_recommend_free_courseware);
  }
}
