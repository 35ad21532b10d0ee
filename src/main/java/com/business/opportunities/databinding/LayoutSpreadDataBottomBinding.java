/*
 * Typed holder for the three count TextViews of layout_spread_data_bottom, with static factories
 * that create it. A factory either inflates that layout or binds to a view already inflated from
 * it. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_spread_data_bottom.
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

public abstract class LayoutSpreadDataBottomBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView TvViewCount;

  @NonNull
  public final android.widget.TextView TvShareCount;

  @NonNull
  public final android.widget.TextView TvLikeCount;

  /**
   * Parameters run like, share, view, which is the reverse of the field declarations. The subclass
   * passes slots 1, 2, 3 in that order, so renaming or reordering either side must keep them
   * aligned.
   */
  protected LayoutSpreadDataBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TvLikeCount,
      android.widget.TextView TvShareCount,
      android.widget.TextView TvViewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvLikeCount = TvLikeCount;
    this.TvShareCount = TvShareCount;
    this.TvViewCount = TvViewCount;
  }

  @NonNull
  public static LayoutSpreadDataBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the view is added to root, which then must not be null. With
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSpreadDataBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSpreadDataBottomBinding>inflateInternal(inflater, R.layout.layout_spread_data_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSpreadDataBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSpreadDataBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the returned root is not attached anywhere.
    return ViewDataBinding.<LayoutSpreadDataBottomBinding>inflateInternal(inflater, R.layout.layout_spread_data_bottom, null, false, component);
  }

  public static LayoutSpreadDataBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSpreadDataBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from layout_spread_data_bottom.
    return (LayoutSpreadDataBottomBinding)bind(component, view, R.layout.layout_spread_data_bottom);
  }
}
