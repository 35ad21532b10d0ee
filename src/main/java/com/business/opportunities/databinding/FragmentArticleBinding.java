/*
 * Gives typed access to the fragment_article layout. It exposes an EmptyRecyclerView for the list
 * and the SmartRefreshLayout around it as final fields. The component-free inflate and bind
 * methods supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 * Those overloads pass R.layout.fragment_article to ViewDataBinding. A subclass constructor
 * provides both views once.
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

public abstract class FragmentArticleBinding extends ViewDataBinding {
  /**
   * Set once by the constructor, together with Srf. Neither field is reassigned afterwards.
   */
  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  protected FragmentArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.business.opportunities.customview.EmptyRecyclerView RvData,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RvData = RvData;
    this.Srf = Srf;
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root. With attachToRoot false, root only lends its layout parameters.
    return ViewDataBinding.<FragmentArticleBinding>inflateInternal(inflater, R.layout.fragment_article, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not applied and the view is
    // returned unattached.
    return ViewDataBinding.<FragmentArticleBinding>inflateInternal(inflater, R.layout.fragment_article, null, false, component);
  }

  public static FragmentArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from fragment_article, the layout id named in this call.
    return (FragmentArticleBinding)bind(component, view, R.layout.fragment_article);
  }
}
