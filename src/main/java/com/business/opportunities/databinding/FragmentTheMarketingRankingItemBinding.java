/*
 * Holds seven views of the fragment_the_marketing_ranking_item layout: an empty-state ImageView,
 * four RadioButtons, a RadioGroup and an EmptyRecyclerView. The public fields are final and are
 * filled once by the protected constructor, which the Impl subclass calls after mapping the
 * inflated tree. The static inflate and bind overloads are the only way to obtain an instance.
 * Those without a component argument use DataBindingUtil.getDefaultComponent(), and all of them
 * hand the fixed layout id to ViewDataBinding.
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

public abstract class FragmentTheMarketingRankingItemBinding extends ViewDataBinding {
  /**
   * The remaining fields follow the same pattern: each points at one view of the inflated tree for
   * the binding's lifetime.
   */
  @NonNull
  public final android.widget.ImageView ImgEmpty;

  @NonNull
  public final android.widget.RadioButton Rb1;

  @NonNull
  public final android.widget.RadioButton Rb2;

  @NonNull
  public final android.widget.RadioButton Rb3;

  @NonNull
  public final android.widget.RadioButton Rb4;

  @NonNull
  public final android.widget.RadioGroup RgTime;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvRanking;

  /**
   * Arguments are matched by position: the four RadioButtons share a type, so passing them in the
   * wrong order compiles and silently swaps Rb1 to Rb4.
   */
  protected FragmentTheMarketingRankingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgEmpty,
      android.widget.RadioButton Rb1,
      android.widget.RadioButton Rb2,
      android.widget.RadioButton Rb3,
      android.widget.RadioButton Rb4,
      android.widget.RadioGroup RgTime,
      com.business.opportunities.customview.EmptyRecyclerView RvRanking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.Rb1 = Rb1;
    this.Rb2 = Rb2;
    this.Rb3 = Rb3;
    this.Rb4 = Rb4;
    this.RgTime = RgTime;
    this.RvRanking = RvRanking;
  }

  @NonNull
  public static FragmentTheMarketingRankingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() and defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTheMarketingRankingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null here; with attachToRoot true a non-null root receives the new tree
    // immediately.
    return ViewDataBinding.<FragmentTheMarketingRankingItemBinding>inflateInternal(inflater, R.layout.fragment_the_marketing_ranking_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTheMarketingRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without any parent, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTheMarketingRankingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and no attach, so the caller owns placing the returned root view.
    return ViewDataBinding.<FragmentTheMarketingRankingItemBinding>inflateInternal(inflater, R.layout.fragment_the_marketing_ranking_item, null, false, component);
  }

  public static FragmentTheMarketingRankingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTheMarketingRankingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose tree came from fragment_the_marketing_ranking_item; the result is
    // cast to this class.
    return (FragmentTheMarketingRankingItemBinding)bind(component, view, R.layout.fragment_the_marketing_ranking_item);
  }
}
