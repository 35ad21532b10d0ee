/*
 * Gives typed access to six views of the activity_view_radar_user layout. These are two
 * ImageViews, a BaseTitle_Layout, a FrameLayout, an EmptyRecyclerView and a SmartRefreshLayout.
 * Static methods either inflate that layout or bind to a tree already inflated from it. Every
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_view_radar_user,
 * with DataBindingUtil.getDefaultComponent() where no component is given.
 * ActivityViewRadarUserBindingImpl finds the views and passes them to the constructor, after which
 * the fields stay fixed.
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
import com.business.opportunities.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityViewRadarUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final ImageView ImgSearch;

  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final FrameLayout LLTop;

  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final SmartRefreshLayout Srf;

  /**
   * Parameters follow field-name order. ImgEmpty and ImgSearch share a type, so passing them
   * swapped would compile yet wire the wrong views. _localFieldCount sizes the base class's
   * observable tracking.
   */
  protected ActivityViewRadarUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgEmpty, ImageView ImgSearch, BaseTitle_Layout LLTitle,
      FrameLayout LLTop, EmptyRecyclerView RvData, SmartRefreshLayout Srf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.ImgSearch = ImgSearch;
    this.LLTitle = LLTitle;
    this.LLTop = LLTop;
    this.RvData = RvData;
    this.Srf = Srf;
  }

  @NonNull
  public static ActivityViewRadarUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true receives the inflated tree as a child. With false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewRadarUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Marked deprecated; the overload above passes the default component for the caller.
    return ViewDataBinding.<ActivityViewRadarUserBinding>inflateInternal(inflater, R.layout.activity_view_radar_user, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityViewRadarUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewRadarUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the result stays detached until placed.
    return ViewDataBinding.<ActivityViewRadarUserBinding>inflateInternal(inflater, R.layout.activity_view_radar_user, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityViewRadarUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewRadarUserBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts whatever the base bind returns, so view should be the root of an
    // activity_view_radar_user tree.
    return (ActivityViewRadarUserBinding)bind(bindingComponent, view, R.layout.activity_view_radar_user);
  }
}
