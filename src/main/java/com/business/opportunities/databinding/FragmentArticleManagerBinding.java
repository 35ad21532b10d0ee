/*
 * Exposes three views of the fragment_article_manager layout as typed fields: the ImageView
 * ImgSearch, the NoAnimationViewPager Vp and the EmptyRecyclerView recycTab. The static inflate
 * overloads build the layout from a LayoutInflater. The bind overloads attach to a view already
 * inflated from it. Each path hands R.layout.fragment_article_manager to ViewDataBinding, which
 * chooses the concrete subclass. That subclass assigns the fields once through the protected
 * constructor, and after that they are read but never reassigned.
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

public abstract class FragmentArticleManagerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgSearch;

  @NonNull
  public final com.business.opportunities.customview.NoAnimationViewPager Vp;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView recycTab;

  /**
   * The concrete subclass passes the views already cast to these exact types. A type change in the
   * layout for any of these ids must be matched here and in the field declarations.
   */
  protected FragmentArticleManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgSearch,
      com.business.opportunities.customview.NoAnimationViewPager Vp,
      com.business.opportunities.customview.EmptyRecyclerView recycTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgSearch = ImgSearch;
    this.Vp = Vp;
    this.recycTab = recycTab;
  }

  @NonNull
  public static FragmentArticleManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is true the new tree is added to
    // root; otherwise root only shapes the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArticleManagerBinding>inflateInternal(inflater, R.layout.fragment_article_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArticleManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false. The returned root is detached and has no layout
    // params from its own attributes.
    return ViewDataBinding.<FragmentArticleManagerBinding>inflateInternal(inflater, R.layout.fragment_article_manager, null, false, component);
  }

  public static FragmentArticleManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArticleManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a fragment_article_manager inflation; the result of the generic
    // bind is cast to this type.
    return (FragmentArticleManagerBinding)bind(component, view, R.layout.fragment_article_manager);
  }
}
