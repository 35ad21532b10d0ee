/*
 * Holds typed references to the encyclopedia fragment's drawer, right-side scroll panel, action
 * and no-data images, classification and data lists and its preloading refresh layout, plus static
 * factories for fragment_businessencyclopedia. A subclass supplies the views through the protected
 * constructor, which stores each in a final field. The non-deprecated inflate and bind overloads
 * add DataBindingUtil's default component and forward to the deprecated ones. Those call
 * inflateInternal or the base bind with the layout id.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.business.opportunities.R;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.widget.PreloadSmartRefreshLayout;

public abstract class FragmentBusinessencyclopediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgCreate;

  @NonNull
  public final ImageView ImgFilter;

  @NonNull
  public final ImageView ImgNodata;

  @NonNull
  public final ImageView ImgSearch;

  /**
   * LLRight is typed as a NestedScrollView, not a LinearLayout, so code using it must treat it as
   * a scroll container.
   */
  @NonNull
  public final NestedScrollView LLRight;

  @NonNull
  public final EmptyRecyclerView RvClassify1;

  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final PreloadSmartRefreshLayout Srf;

  @NonNull
  public final DrawerLayout drawer;

  /**
   * Four ImageView and two EmptyRecyclerView parameters sit side by side, so their order alone
   * decides which view lands in which field.
   */
  protected FragmentBusinessencyclopediaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgCreate, ImageView ImgFilter, ImageView ImgNodata,
      ImageView ImgSearch, NestedScrollView LLRight, EmptyRecyclerView RvClassify1,
      EmptyRecyclerView RvData, PreloadSmartRefreshLayout Srf, DrawerLayout drawer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCreate = ImgCreate;
    this.ImgFilter = ImgFilter;
    this.ImgNodata = ImgNodata;
    this.ImgSearch = ImgSearch;
    this.LLRight = LLRight;
    this.RvClassify1 = RvClassify1;
    this.RvData = RvData;
    this.Srf = Srf;
    this.drawer = drawer;
  }

  @NonNull
  public static FragmentBusinessencyclopediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBusinessencyclopediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the layout id and the attach choice to inflateInternal; attaching adds the inflated
    // root to root immediately.
    return ViewDataBinding.<FragmentBusinessencyclopediaBinding>inflateInternal(inflater, R.layout.fragment_businessencyclopedia, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusinessencyclopediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBusinessencyclopediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBusinessencyclopediaBinding>inflateInternal(inflater, R.layout.fragment_businessencyclopedia, null, false, component);
  }

  public static FragmentBusinessencyclopediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusinessencyclopediaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a fresh one.
    return (FragmentBusinessencyclopediaBinding)bind(component, view, R.layout.fragment_businessencyclopedia);
  }
}
