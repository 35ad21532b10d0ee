/*
 * Exposes three views of the fragment_article_form layout as typed fields: two EmptyRecyclerViews,
 * RvData and RvLabel, and the SmartRefreshLayout Srf. The static inflate methods build the layout
 * and return its binding. The bind methods wrap a view that was already inflated from that layout.
 * All of them pass R.layout.fragment_article_form to ViewDataBinding, which picks the concrete
 * subclass. That subclass supplies the view references through the protected constructor, and they
 * stay fixed for the life of the binding object.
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

public abstract class FragmentArticleFormBinding extends ViewDataBinding {
  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvLabel;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  /**
   * The argument order must match the cast slots in the subclass: slot 1 is RvData, slot 2 is
   * RvLabel and slot 3 is Srf. _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentArticleFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.business.opportunities.customview.EmptyRecyclerView RvData,
      com.business.opportunities.customview.EmptyRecyclerView RvLabel,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RvData = RvData;
    this.RvLabel = RvLabel;
    this.Srf = Srf;
  }

  @NonNull
  public static FragmentArticleFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. The root and attachToRoot arguments
    // behave as they do for LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArticleFormBinding>inflateInternal(inflater, R.layout.fragment_article_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArticleFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the layout root gets no layout params from its own layout
    // attributes until something adds it to a container.
    return ViewDataBinding.<FragmentArticleFormBinding>inflateInternal(inflater, R.layout.fragment_article_form, null, false, component);
  }

  public static FragmentArticleFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArticleFormBinding bind(@NonNull View view, @Nullable Object component) {
    // Only works on a view that is the root of a fragment_article_form inflation; the returned
    // object is cast to this type.
    return (FragmentArticleFormBinding)bind(component, view, R.layout.fragment_article_form);
  }
}
