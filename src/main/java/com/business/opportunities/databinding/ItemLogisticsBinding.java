/*
 * Gives typed access to the views of the item_logistics layout: one ImageView, three TextViews and
 * one plain View, each held in a final field that is set once in the constructor. Callers get an
 * instance in one of two ways: inflate the layout through an inflate overload, or wrap a view that
 * is already inflated through bind. The overloads without a component pass DataBindingUtil's
 * default component to the overload that takes one. A concrete subclass supplies the views in the
 * order the constructor declares.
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

public abstract class ItemLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgMark;

  @NonNull
  public final android.widget.TextView TvLogisticsName;

  @NonNull
  public final android.widget.TextView TvLogisticsTime;

  @NonNull
  public final android.widget.TextView TvLogisticsTitle;

  @NonNull
  public final android.view.View VLine;

  /**
   * The subclass must pass the views in exactly this order. Swapping two of the TextView arguments
   * would still compile, but each field would then point at the wrong view.
   */
  protected ItemLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgMark,
      android.widget.TextView TvLogisticsName,
      android.widget.TextView TvLogisticsTime,
      android.widget.TextView TvLogisticsTitle,
      android.view.View VLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgMark = ImgMark;
    this.TvLogisticsName = TvLogisticsName;
    this.TvLogisticsTime = TvLogisticsTime;
    this.TvLogisticsTitle = TvLogisticsTitle;
    this.VLine = VLine;
  }

  /**
   * Inflates item_logistics using root's layout parameters and adds the result to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLogisticsBinding>inflateInternal(inflater, R.layout.item_logistics, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout's root layout attributes have nothing to resolve against until the
   * view is added to a parent by the caller.
   */
  @NonNull
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLogisticsBinding>inflateInternal(inflater, R.layout.item_logistics, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one. The cast in the overload that takes a
   * component assumes the view was inflated from item_logistics.
   */
  public static ItemLogisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLogisticsBinding)bind(component, view, R.layout.item_logistics);
  }
}
