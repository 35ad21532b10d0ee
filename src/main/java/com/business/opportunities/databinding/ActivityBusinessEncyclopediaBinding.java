/*
 * Typed holder for the activity_business_encyclopedia layout. It exposes six views as final fields
 * filled once by the constructor: two ImageViews, a BaseTitle_Layout, an EmptyRecyclerView, a
 * SmartRefreshLayout and an XTabLayout. Callers get an instance through the inflate overloads,
 * which all end in ViewDataBinding.inflateInternal with this layout id, or through bind for a view
 * inflated elsewhere. The concrete subclass pulls each view out of the mapped hierarchy and passes
 * it up here.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.androidkun.xtablayout.XTabLayout;
import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class ActivityBusinessEncyclopediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgNodata;

  @NonNull
  public final ImageView ImgSearch;

  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final SmartRefreshLayout Srf;

  @NonNull
  public final XTabLayout xTab;

  /**
   * Parameters follow alphabetical field order, not layout order, so the subclass must pass each
   * view in exactly this position. Swapping the two ImageViews (ImgNodata, ImgSearch) would still
   * compile and would bind the wrong view to each field.
   */
  protected ActivityBusinessEncyclopediaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgNodata, ImageView ImgSearch, BaseTitle_Layout LLTitle,
      EmptyRecyclerView RvData, SmartRefreshLayout Srf, XTabLayout xTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgNodata = ImgNodata;
    this.ImgSearch = ImgSearch;
    this.LLTitle = LLTitle;
    this.RvData = RvData;
    this.Srf = Srf;
    this.xTab = xTab;
  }

  @NonNull
  public static ActivityBusinessEncyclopediaBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessEncyclopediaBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // The layout id is fixed; with attachToRoot true the inflated tree is added to root.
    return ViewDataBinding.<ActivityBusinessEncyclopediaBinding>inflateInternal(inflater, R.layout.activity_business_encyclopedia, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessEncyclopediaBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessEncyclopediaBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates without a parent, so no layout params come from a container.
    return ViewDataBinding.<ActivityBusinessEncyclopediaBinding>inflateInternal(inflater, R.layout.activity_business_encyclopedia, null, false, component);
  }

  public static ActivityBusinessEncyclopediaBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessEncyclopediaBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast holds only when view's layout is activity_business_encyclopedia.
    return (ActivityBusinessEncyclopediaBinding)bind(component, view, R.layout.activity_business_encyclopedia);
  }
}
