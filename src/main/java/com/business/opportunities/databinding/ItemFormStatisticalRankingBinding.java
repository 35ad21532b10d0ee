/*
 * Exposes the three TextViews of the item_form_statistical_ranking layout (an answer count, a
 * number and a title) as public final fields. Static factories inflate the layout or attach to an
 * existing tree, and all of them go through that single layout id. The protected constructor
 * receives the concrete views from a subclass that has found them in the tree.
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

public abstract class ItemFormStatisticalRankingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView TvAnswerCount;

  @NonNull
  public final android.widget.TextView TvNum;

  @NonNull
  public final android.widget.TextView TvTitle;

  /**
   * The constructor parameters arrive in the same order as the fields, so a subclass must pass
   * them in that order. _localFieldCount goes to the base class.
   */
  protected ItemFormStatisticalRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TvAnswerCount,
      android.widget.TextView TvNum,
      android.widget.TextView TvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvAnswerCount = TvAnswerCount;
    this.TvNum = TvNum;
    this.TvTitle = TvTitle;
  }

  @NonNull
  public static ItemFormStatisticalRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Applies the default component from DataBindingUtil. attachToRoot decides whether root
    // becomes the parent or only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormStatisticalRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFormStatisticalRankingBinding>inflateInternal(inflater, R.layout.item_form_statistical_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormStatisticalRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the row's root stays detached, with no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormStatisticalRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFormStatisticalRankingBinding>inflateInternal(inflater, R.layout.item_form_statistical_ranking, null, false, component);
  }

  public static ItemFormStatisticalRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormStatisticalRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from item_form_statistical_ranking passes this cast; an existing
    // binding for the view is returned as is.
    return (ItemFormStatisticalRankingBinding)bind(component, view, R.layout.item_form_statistical_ranking);
  }
}
