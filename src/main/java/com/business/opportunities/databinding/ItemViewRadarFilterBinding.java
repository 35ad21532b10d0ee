/*
 * Gives callers typed access to six views of R.layout.item_view_radar_filter: an ImageView, an
 * EmptyRecyclerView, two TextViews and two plain Views named bigLine and smallLine. The static
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to an already inflated view. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass resolves the views and passes them into the
 * protected constructor.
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

public abstract class ItemViewRadarFilterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgIcon;

  /**
   * Typed as the project's EmptyRecyclerView, so the layout must use that class for this id or the
   * subclass cast fails.
   */
  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvIcon;

  @NonNull
  public final android.widget.TextView TvCount;

  @NonNull
  public final android.widget.TextView TvName;

  @NonNull
  public final android.view.View bigLine;

  @NonNull
  public final android.view.View smallLine;

  /**
   * Arguments fill fields in declared order. bigLine and smallLine are both plain Views, so their
   * order must match the subclass exactly.
   */
  protected ItemViewRadarFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgIcon,
      com.business.opportunities.customview.EmptyRecyclerView RvIcon,
      android.widget.TextView TvCount,
      android.widget.TextView TvName,
      android.view.View bigLine,
      android.view.View smallLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgIcon = ImgIcon;
    this.RvIcon = RvIcon;
    this.TvCount = TvCount;
    this.TvName = TvName;
    this.bigLine = bigLine;
    this.smallLine = smallLine;
  }

  @NonNull
  public static ItemViewRadarFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewRadarFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewRadarFilterBinding>inflateInternal(inflater, R.layout.item_view_radar_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewRadarFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewRadarFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view is not attached anywhere and must be added by
    // the caller.
    return ViewDataBinding.<ItemViewRadarFilterBinding>inflateInternal(inflater, R.layout.item_view_radar_filter, null, false, component);
  }

  public static ItemViewRadarFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewRadarFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewRadarFilterBinding)bind(component, view, R.layout.item_view_radar_filter);
  }
}
