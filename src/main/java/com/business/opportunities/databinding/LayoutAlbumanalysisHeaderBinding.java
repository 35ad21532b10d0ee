/*
 * Gives typed access to the views of the layout_albumanalysis_header layout and to the binding of
 * a layout it includes. Here the field layout is an ItemSharealbumTypeBottomBinding, not a view.
 * Its views are reached through layout's own fields, and it must be rebound along with this
 * binding, which the subclass handles. All inflate overloads use ViewDataBinding.inflateInternal
 * with this layout id, and bind wraps an inflated view. The library creates the concrete subclass
 * that fills the final fields.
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

public abstract class LayoutAlbumanalysisHeaderBinding extends ViewDataBinding {
  @NonNull
  public final com.github.mikephil.charting.charts.BarChart BarChart;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  @NonNull
  public final android.widget.TextView TvIntroduce;

  @NonNull
  public final android.widget.TextView TvLike;

  @NonNull
  public final android.widget.TextView TvView;

  @NonNull
  public final com.github.mikephil.charting.charts.PieChart chartPie;

  /**
   * Binding of the included item_sharealbum_type_bottom layout; its root view is getRoot() on this
   * object.
   */
  @NonNull
  public final com.business.opportunities.databinding.ItemSharealbumTypeBottomBinding layout;

  /**
   * The subclass creates the included binding from mapBindings, and it arrives in the same call
   * that supplies the views.
   */
  protected LayoutAlbumanalysisHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.github.mikephil.charting.charts.BarChart BarChart,
      com.business.opportunities.customview.EmptyRecyclerView RvData,
      android.widget.TextView TvIntroduce,
      android.widget.TextView TvLike,
      android.widget.TextView TvView,
      com.github.mikephil.charting.charts.PieChart chartPie,
      com.business.opportunities.databinding.ItemSharealbumTypeBottomBinding layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BarChart = BarChart;
    this.RvData = RvData;
    this.TvIntroduce = TvIntroduce;
    this.TvLike = TvLike;
    this.TvView = TvView;
    this.chartPie = chartPie;
    this.layout = layout;
  }

  @NonNull
  public static LayoutAlbumanalysisHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever component DataBindingUtil.setDefaultComponent installed, or null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAlbumanalysisHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAlbumanalysisHeaderBinding>inflateInternal(inflater, R.layout.layout_albumanalysis_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAlbumanalysisHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAlbumanalysisHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the caller attaches getRoot().
    return ViewDataBinding.<LayoutAlbumanalysisHeaderBinding>inflateInternal(inflater, R.layout.layout_albumanalysis_header, null, false, component);
  }

  public static LayoutAlbumanalysisHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAlbumanalysisHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building the binding from layout_albumanalysis_header for
    // view.
    return (LayoutAlbumanalysisHeaderBinding)bind(component, view, R.layout.layout_albumanalysis_header);
  }
}
