/*
 * Exposes the two views of the fragment_the_marketing_ranking layout, a ViewPager and an
 * EmptyRecyclerView, as final public fields, so calling code reaches them without searching the
 * tree. All six factory methods end in ViewDataBinding.inflateInternal or bind with that single
 * layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate. The fields are set once, by the protected
 * constructor that the Impl subclass calls after locating the views.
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

public abstract class FragmentTheMarketingRankingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager Vp;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView recycTab;

  /**
   * Parameter order is fixed here, not by slot numbers; the subclass must pass the ViewPager first
   * and the list second, whatever slots they were found in.
   */
  protected FragmentTheMarketingRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager.widget.ViewPager Vp,
      com.business.opportunities.customview.EmptyRecyclerView recycTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Vp = Vp;
    this.recycTab = recycTab;
  }

  @NonNull
  public static FragmentTheMarketingRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same result as the four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTheMarketingRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root at once, and adding it to a parent again
    // throws IllegalStateException, since a view can have only one parent.
    return ViewDataBinding.<FragmentTheMarketingRankingBinding>inflateInternal(inflater, R.layout.fragment_the_marketing_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTheMarketingRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTheMarketingRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the top view's size attributes are not turned into layout parameters during
    // inflation; the caller must attach the returned root view.
    return ViewDataBinding.<FragmentTheMarketingRankingBinding>inflateInternal(inflater, R.layout.fragment_the_marketing_ranking, null, false, component);
  }

  public static FragmentTheMarketingRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTheMarketingRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of a tree inflated from
    // fragment_the_marketing_ranking.
    return (FragmentTheMarketingRankingBinding)bind(component, view, R.layout.fragment_the_marketing_ranking);
  }
}
