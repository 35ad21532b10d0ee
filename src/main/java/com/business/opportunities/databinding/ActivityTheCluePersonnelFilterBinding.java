/*
 * Gives typed access to the clue personnel filter screen's views. The root is a DrawerLayout
 * holding a side panel, three lists and a refresh layout. Bindings are created by inflating
 * activity_the_clue_personnel_filter or by wrapping an already inflated tree. Each overload
 * without a component argument forwards to the matching one that takes it, using
 * DataBindingUtil.getDefaultComponent().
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
import androidx.drawerlayout.widget.DrawerLayout;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTheCluePersonnelFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final FrameLayout LLRight;

  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final EmptyRecyclerView RvClass;

  @NonNull
  public final EmptyRecyclerView RvPerson;

  @NonNull
  public final EmptyRecyclerView RvSubclass;

  @NonNull
  public final SmartRefreshLayout Srf;

  /**
   * The layout's root view itself, not a child. ActivityTheCluePersonnelFilterBindingImpl passes
   * slot 0 here and uses it to clear the root's tag.
   */
  @NonNull
  public final DrawerLayout drawer;

  /**
   * The subclass passes each view already cast, plus the observed-field count for the base class.
   */
  protected ActivityTheCluePersonnelFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgEmpty, FrameLayout LLRight, BaseTitle_Layout LLTitle,
      EmptyRecyclerView RvClass, EmptyRecyclerView RvPerson, EmptyRecyclerView RvSubclass,
      SmartRefreshLayout Srf, DrawerLayout drawer) {
    // This must run first, as Java requires, before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.LLRight = LLRight;
    this.LLTitle = LLTitle;
    this.RvClass = RvClass;
    this.RvPerson = RvPerson;
    this.RvSubclass = RvSubclass;
    this.Srf = Srf;
    this.drawer = drawer;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout params.
   */
  @NonNull
  public static ActivityTheCluePersonnelFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTheCluePersonnelFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_the_clue_personnel_filter and returns its binding.
    return ViewDataBinding.<ActivityTheCluePersonnelFilterBinding>inflateInternal(inflater, R.layout.activity_the_clue_personnel_filter, root, attachToRoot, component);
  }

  /**
   * Forwards with a null parent and no attaching.
   */
  @NonNull
  public static ActivityTheCluePersonnelFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTheCluePersonnelFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTheCluePersonnelFilterBinding>inflateInternal(inflater, R.layout.activity_the_clue_personnel_filter, null, false, component);
  }

  /**
   * Wraps an existing view tree from activity_the_clue_personnel_filter instead of inflating one.
   */
  public static ActivityTheCluePersonnelFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTheCluePersonnelFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base bind returns a binding for the layout id passed.
    return (ActivityTheCluePersonnelFilterBinding)bind(component, view, R.layout.activity_the_clue_personnel_filter);
  }
}
