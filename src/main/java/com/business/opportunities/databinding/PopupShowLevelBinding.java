/*
 * Gives typed access to the popup_show_level layout: a close ImageView, a title TextView and a
 * PieChart. The static inflate overloads create a new tree from R.layout.popup_show_level. The
 * bind overloads attach to a tree that already exists. Both paths go through ViewDataBinding and
 * end with the subclass filling these final fields.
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

public abstract class PopupShowLevelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgClose;

  @NonNull
  public final android.widget.TextView TvTitle;

  @NonNull
  public final com.github.mikephil.charting.charts.PieChart chartPieLevel;

  /**
   * Stores the three views once. chartPieLevel is the only field that is not a plain framework
   * widget.
   */
  protected PopupShowLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgClose,
      android.widget.TextView TvTitle,
      com.github.mikephil.charting.charts.PieChart chartPieLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgClose = ImgClose;
    this.TvTitle = TvTitle;
    this.chartPieLevel = chartPieLevel;
  }

  @NonNull
  public static PopupShowLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, which can be null, and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShowLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The single path for a caller-supplied parent. With attachToRoot false, the parent only
    // informs layout parameters.
    return ViewDataBinding.<PopupShowLevelBinding>inflateInternal(inflater, R.layout.popup_show_level, root, attachToRoot, component);
  }

  @NonNull
  public static PopupShowLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShowLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attachment, so the chart's root is not yet in any hierarchy.
    return ViewDataBinding.<PopupShowLevelBinding>inflateInternal(inflater, R.layout.popup_show_level, null, false, component);
  }

  public static PopupShowLevelBinding bind(@NonNull View view) {
    // Delegates using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupShowLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view of popup_show_level. A view from another layout
    // makes the cast fail.
    return (PopupShowLevelBinding)bind(component, view, R.layout.popup_show_level);
  }
}
