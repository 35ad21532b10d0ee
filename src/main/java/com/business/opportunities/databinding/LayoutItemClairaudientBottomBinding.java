/*
 * Binds layout_item_clairaudient_bottom, whose user container, icon list and view-count text are
 * exposed as final fields. The inflate overloads and bind hand
 * R.layout.layout_item_clairaudient_bottom to ViewDataBinding, using the default component unless
 * one is supplied, and the subclass fills the fields through the protected constructor.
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

public abstract class LayoutItemClairaudientBottomBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout LLUser;

  /**
   * An EmptyRecyclerView; adapters and data are attached by callers, since this class never
   * touches it after the constructor.
   */
  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvIcon;

  @NonNull
  public final android.widget.TextView TvViewCount;

  /**
   * Parameter order LLUser, RvIcon, TvViewCount matches slots 1 to 3 in the subclass.
   */
  protected LayoutItemClairaudientBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout LLUser,
      com.business.opportunities.customview.EmptyRecyclerView RvIcon,
      android.widget.TextView TvViewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLUser = LLUser;
    this.RvIcon = RvIcon;
    this.TvViewCount = TvViewCount;
  }

  @NonNull
  public static LayoutItemClairaudientBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemClairaudientBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root immediately.
    return ViewDataBinding.<LayoutItemClairaudientBottomBinding>inflateInternal(inflater, R.layout.layout_item_clairaudient_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemClairaudientBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemClairaudientBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: no parent and no attach, so a container's layout parameters are not
    // applied.
    return ViewDataBinding.<LayoutItemClairaudientBottomBinding>inflateInternal(inflater, R.layout.layout_item_clairaudient_bottom, null, false, component);
  }

  public static LayoutItemClairaudientBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemClairaudientBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from this layout id; the cast assumes the library returns
    // this binding type.
    return (LayoutItemClairaudientBottomBinding)bind(component, view, R.layout.layout_item_clairaudient_bottom);
  }
}
