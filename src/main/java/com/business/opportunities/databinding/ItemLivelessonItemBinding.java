/*
 * Gives typed access to ten views of layout item_livelesson_item: two FrameLayouts, a
 * LinearLayout, five TextViews and two plain Views. The fields are set once in the constructor and
 * never change afterwards. The inflate overloads differ only in whether a parent and a component
 * are given. Each one ends in inflateInternal with R.layout.item_livelesson_item. The bind
 * overloads do the same for an existing view.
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

public abstract class ItemLivelessonItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout FlBottom;

  @NonNull
  public final android.widget.FrameLayout FlTop;

  @NonNull
  public final android.widget.LinearLayout LLDay;

  @NonNull
  public final android.widget.TextView TvCourseWareName;

  @NonNull
  public final android.widget.TextView TvDay;

  @NonNull
  public final android.widget.TextView TvIsAssistantTeacher;

  @NonNull
  public final android.widget.TextView TvTime;

  @NonNull
  public final android.widget.TextView TvWeek;

  @NonNull
  public final android.view.View VCenter;

  @NonNull
  public final android.view.View VOnlyOne;

  /**
   * Parameters come in alphabetical field order, matching the subclass's bindings[1] through
   * bindings[10].
   */
  protected ItemLivelessonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout FlBottom,
      android.widget.FrameLayout FlTop,
      android.widget.LinearLayout LLDay,
      android.widget.TextView TvCourseWareName,
      android.widget.TextView TvDay,
      android.widget.TextView TvIsAssistantTeacher,
      android.widget.TextView TvTime,
      android.widget.TextView TvWeek,
      android.view.View VCenter,
      android.view.View VOnlyOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FlBottom = FlBottom;
    this.FlTop = FlTop;
    this.LLDay = LLDay;
    this.TvCourseWareName = TvCourseWareName;
    this.TvDay = TvDay;
    this.TvIsAssistantTeacher = TvIsAssistantTeacher;
    this.TvTime = TvTime;
    this.TvWeek = TvWeek;
    this.VCenter = VCenter;
    this.VOnlyOne = VOnlyOne;
  }

  @NonNull
  public static ItemLivelessonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivelessonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, a non-null root only provides
    // layout params.
    return ViewDataBinding.<ItemLivelessonItemBinding>inflateInternal(inflater, R.layout.item_livelesson_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLivelessonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivelessonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the result has no parent layout params and
    // stays detached.
    return ViewDataBinding.<ItemLivelessonItemBinding>inflateInternal(inflater, R.layout.item_livelesson_item, null, false, component);
  }

  public static ItemLivelessonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLivelessonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_livelesson_item layout for the binder to produce this
    // type.
    return (ItemLivelessonItemBinding)bind(component, view, R.layout.item_livelesson_item);
  }
}
