/*
 * Declares the typed view holder for the marketing clues fragment layout: a sorting image, a
 * NoSwipeViewPager, an EmptyRecyclerView for tabs, and a nested LayoutClueTopDataBinding for the
 * included top-data block. The static inflate overloads inflate R.layout.fragment_marketing_clues,
 * and bind wraps an existing view. ViewDataBinding then builds the concrete subclass, which
 * resolves the views and passes them to the protected constructor.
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

import com.business.opportunities.R;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.customview.NoSwipeViewPager;

public abstract class FragmentMarketingCluesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgSorting;

  @NonNull
  public final NoSwipeViewPager Vp;

  /**
   * Holds the child binding of the included layout, not a plain view, and that layout's views are
   * reached through it. The subclass forwards invalidation, pending checks and the lifecycle owner
   * to it.
   */
  @NonNull
  public final LayoutClueTopDataBinding layout;

  @NonNull
  public final EmptyRecyclerView recycTab;

  /**
   * Arguments are stored in the order they are received; the subclass must pass the mapped views
   * in this same order.
   */
  protected FragmentMarketingCluesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgSorting, NoSwipeViewPager Vp,
      LayoutClueTopDataBinding layout, EmptyRecyclerView recycTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgSorting = ImgSorting;
    this.Vp = Vp;
    this.layout = layout;
    this.recycTab = recycTab;
  }

  @NonNull
  public static FragmentMarketingCluesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketingCluesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that take an explicit binding component are marked deprecated; the others pass
    // DataBindingUtil's default component.
    return ViewDataBinding.<FragmentMarketingCluesBinding>inflateInternal(inflater, R.layout.fragment_marketing_clues, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketingCluesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketingCluesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketingCluesBinding>inflateInternal(inflater, R.layout.fragment_marketing_clues, null, false, component);
  }

  public static FragmentMarketingCluesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketingCluesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only for a view inflated from fragment_marketing_clues, because the lookup is keyed
    // by that layout id.
    return (FragmentMarketingCluesBinding)bind(component, view, R.layout.fragment_marketing_clues);
  }
}
