/*
 * Gives typed access to the single TextView, TvValue, of the item_market_filter_tv layout. An
 * instance comes from the inflate overloads, which build the view from the layout resource, or
 * from the bind overloads, which wrap one that already exists. The overloads without a component
 * forward DataBindingUtil's default component.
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

public abstract class ItemMarketFilterTvBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView TvValue;

  /**
   * Stores the one view the subclass passes in, after the parent constructor has set up the root.
   */
  protected ItemMarketFilterTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvValue = TvValue;
  }

  /**
   * Inflates using root's layout parameters and adds the view to root only if attachToRoot is
   * true.
   */
  @NonNull
  public static ItemMarketFilterTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketFilterTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketFilterTvBinding>inflateInternal(inflater, R.layout.item_market_filter_tv, root, attachToRoot, component);
  }

  /**
   * Uses a null parent with attachToRoot false, so the view is returned detached.
   */
  @NonNull
  public static ItemMarketFilterTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketFilterTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketFilterTvBinding>inflateInternal(inflater, R.layout.item_market_filter_tv, null, false, component);
  }

  /**
   * Wraps a view that was already inflated. The cast in the two-argument form assumes it came from
   * item_market_filter_tv.
   */
  public static ItemMarketFilterTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketFilterTvBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMarketFilterTvBinding)bind(component, view, R.layout.item_market_filter_tv);
  }
}
