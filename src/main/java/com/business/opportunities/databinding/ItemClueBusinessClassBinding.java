/*
 * Base binding for the item_clue_business_class layout, exposing its one TextView and the static
 * entry points that either inflate that layout or attach to an existing view. Overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads hand the layout resource id to ViewDataBinding, and the result is returned as this
 * type.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public abstract class ItemClueBusinessClassBinding extends ViewDataBinding {
  /**
   * The TextView is assigned once in the constructor and never replaced.
   */
  public final TextView TvName;

  protected ItemClueBusinessClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvName = TvName;
  }

  public static ItemClueBusinessClassBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
      boolean attachToRoot) {
    // With attachToRoot true, the row is added to viewGroup; with false, viewGroup only supplies
    // layout parameters.
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClueBusinessClassBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemClueBusinessClassBinding>inflateInternal(inflater, R.layout.item_clue_business_class, viewGroup, attachToRoot, component);
  }

  public static ItemClueBusinessClassBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClueBusinessClassBinding inflate(LayoutInflater inflater, Object component) {
    // The parent is null and attachToRoot is false, so the row is inflated detached and without
    // parent layout parameters.
    return ViewDataBinding.<ItemClueBusinessClassBinding>inflateInternal(inflater, R.layout.item_clue_business_class, null, false, component);
  }

  public static ItemClueBusinessClassBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClueBusinessClassBinding bind(View view, Object component) {
    // The view is expected to be the root of item_clue_business_class, and the result is cast to
    // this type.
    return (ItemClueBusinessClassBinding)bind(component, view, R.layout.item_clue_business_class);
  }
}
