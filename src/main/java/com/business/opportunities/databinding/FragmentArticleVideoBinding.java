/*
 * Holds typed references to the video fragment's data list, label list and refresh layout, plus
 * static factories for the fragment_article_video layout. The non-deprecated inflate and bind
 * overloads add DataBindingUtil's default component and forward to the deprecated ones. Those call
 * inflateInternal or the base bind with the layout id. View instances arrive from the concrete
 * subclass through the protected constructor.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentArticleVideoBinding extends ViewDataBinding {
  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final EmptyRecyclerView RvLabel;

  @NonNull
  public final SmartRefreshLayout Srf;

  /**
   * RvData and RvLabel share a type, so the subclass must pass them in this parameter order or the
   * two lists would swap without any compile error.
   */
  protected FragmentArticleVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyRecyclerView RvData, EmptyRecyclerView RvLabel, SmartRefreshLayout Srf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RvData = RvData;
    this.RvLabel = RvLabel;
    this.Srf = Srf;
  }

  @NonNull
  public static FragmentArticleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or only given root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArticleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArticleVideoBinding>inflateInternal(inflater, R.layout.fragment_article_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArticleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArticleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentArticleVideoBinding>inflateInternal(inflater, R.layout.fragment_article_video, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_article_video rather than inflating a new one.
   */
  public static FragmentArticleVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArticleVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentArticleVideoBinding)bind(component, view, R.layout.fragment_article_video);
  }
}
