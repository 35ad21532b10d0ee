/*
 * Exposes three views of the fragment_article_circle layout as typed public fields: the ImageView
 * ImgCreate, the EmptyRecyclerView RvData and the SmartRefreshLayout Srf. The static methods
 * either inflate that layout or attach to a view already inflated from it. Every path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_article_circle, which returns the
 * concrete subclass. That subclass fills the fields once through the protected constructor, so
 * callers read the views from the returned object instead of looking them up by id.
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

public abstract class FragmentArticleCircleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgCreate;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  /**
   * The subclass passes each view already cast from its binding slot, in this parameter order.
   * _localFieldCount is the number of observable fields it tracks, and is forwarded unchanged to
   * ViewDataBinding.
   */
  protected FragmentArticleCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgCreate,
      com.business.opportunities.customview.EmptyRecyclerView RvData,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCreate = ImgCreate;
    this.RvData = RvData;
    this.Srf = Srf;
  }

  @NonNull
  public static FragmentArticleCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil. attachToRoot true adds the
    // inflated tree to root; false only uses root to build the layout params of the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArticleCircleBinding>inflateInternal(inflater, R.layout.fragment_article_circle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArticleCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the layout_width and layout_height of the layout root are not turned
    // into layout params. The container the view is later added to must supply its own.
    return ViewDataBinding.<FragmentArticleCircleBinding>inflateInternal(inflater, R.layout.fragment_article_circle, null, false, component);
  }

  public static FragmentArticleCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArticleCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_article_circle inflation; the cast depends on the
    // layout id resolving to this binding type.
    return (FragmentArticleCircleBinding)bind(component, view, R.layout.fragment_article_circle);
  }
}
