/*
 * Holds typed references to the views of layout_interactive, which include a bar chart, a line
 * chart and several tip containers. The static inflate and bind methods resolve a binding for
 * R.layout.layout_interactive through ViewDataBinding, filling in the default component where none
 * is given. The subclass finds the views and passes them to the protected constructor, which
 * stores each one once.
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

public abstract class LayoutInteractiveBinding extends ViewDataBinding {
  @NonNull
  public final com.github.mikephil.charting.charts.BarChart BarChart;

  @NonNull
  public final android.widget.ImageView ImgRight;

  /**
   * Typed as an ImageView even though other LL fields are LinearLayouts or DataTip_Layout; callers
   * should treat it by its declared type.
   */
  @NonNull
  public final android.widget.ImageView LLDataTip;

  @NonNull
  public final android.widget.LinearLayout LLNewAddDataTip;

  @NonNull
  public final com.business.opportunities.customview.DataTip_Layout LLNewAddtip;

  @NonNull
  public final com.business.opportunities.customview.DataTip_Layout LLTip;

  @NonNull
  public final android.widget.LinearLayout LLTopTip;

  @NonNull
  public final com.github.mikephil.charting.charts.LineChart LineChart;

  @NonNull
  public final android.widget.TextView TvInteractCount;

  @NonNull
  public final android.widget.TextView TvName;

  /**
   * The parameter order here is independent of the slot order used to find the views. The subclass
   * must match it argument by argument, and the two DataTip_Layout and two LinearLayout parameters
   * can be swapped without a compile error.
   */
  protected LayoutInteractiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.github.mikephil.charting.charts.BarChart BarChart,
      android.widget.ImageView ImgRight,
      android.widget.ImageView LLDataTip,
      android.widget.LinearLayout LLNewAddDataTip,
      com.business.opportunities.customview.DataTip_Layout LLNewAddtip,
      com.business.opportunities.customview.DataTip_Layout LLTip,
      android.widget.LinearLayout LLTopTip,
      com.github.mikephil.charting.charts.LineChart LineChart,
      android.widget.TextView TvInteractCount,
      android.widget.TextView TvName) {
    // Runs before any field is assigned, so the base has the root and field count set up first.
    super(_bindingComponent, _root, _localFieldCount);
    this.BarChart = BarChart;
    this.ImgRight = ImgRight;
    this.LLDataTip = LLDataTip;
    this.LLNewAddDataTip = LLNewAddDataTip;
    this.LLNewAddtip = LLNewAddtip;
    this.LLTip = LLTip;
    this.LLTopTip = LLTopTip;
    this.LineChart = LineChart;
    this.TvInteractCount = TvInteractCount;
    this.TvName = TvName;
  }

  @NonNull
  public static LayoutInteractiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInteractiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which concrete binding the library builds; with a null root no parent
    // layout parameters are applied.
    return ViewDataBinding.<LayoutInteractiveBinding>inflateInternal(inflater, R.layout.layout_interactive, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInteractiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates detached and without a parent; the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<LayoutInteractiveBinding>inflateInternal(inflater, R.layout.layout_interactive, null, false, component);
  }

  public static LayoutInteractiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInteractiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from layout_interactive, since this id decides the binding
    // type behind the cast.
    return (LayoutInteractiveBinding)bind(component, view, R.layout.layout_interactive);
  }
}
