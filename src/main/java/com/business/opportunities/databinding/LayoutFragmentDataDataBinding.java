/*
 * Gives typed access to the views of the layout_fragment_data_data layout. The abstract class
 * holds one final reference per view with an id, and a concrete subclass sets each one once in the
 * constructor. Its static factories create or attach the layout. The short overloads fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the component-taking overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.layout_fragment_data_data.
 * No layout variables are declared, so callers read the fields directly and have nothing to set
 * first.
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

public abstract class LayoutFragmentDataDataBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView RvDynamic;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView RvHeader;

  @NonNull
  public final android.widget.TextView TvCount;

  @NonNull
  public final android.widget.TextView TvHits;

  @NonNull
  public final android.widget.TextView TvMemoryUsed;

  @NonNull
  public final android.widget.TextView TvRecharge;

  @NonNull
  public final android.widget.TextView TvSurplus;

  @NonNull
  public final android.widget.TextView TvTitle;

  @NonNull
  public final android.widget.TextView TvTrafficSum;

  /**
   * Typed as the charting library's LineChart, so callers can configure and feed the chart through
   * this field without a cast.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.LineChart linechat;

  @NonNull
  public final android.widget.ProgressBar progress;

  /**
   * Parameter order is the contract with the subclass, which passes views in this exact sequence.
   * Swapping two parameters of the same type, such as two TextViews, would still compile but would
   * point the fields at the wrong views.
   */
  protected LayoutFragmentDataDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView RvDynamic,
      androidx.recyclerview.widget.RecyclerView RvHeader,
      android.widget.TextView TvCount,
      android.widget.TextView TvHits,
      android.widget.TextView TvMemoryUsed,
      android.widget.TextView TvRecharge,
      android.widget.TextView TvSurplus,
      android.widget.TextView TvTitle,
      android.widget.TextView TvTrafficSum,
      com.github.mikephil.charting.charts.LineChart linechat,
      android.widget.ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RvDynamic = RvDynamic;
    this.RvHeader = RvHeader;
    this.TvCount = TvCount;
    this.TvHits = TvHits;
    this.TvMemoryUsed = TvMemoryUsed;
    this.TvRecharge = TvRecharge;
    this.TvSurplus = TvSurplus;
    this.TvTitle = TvTitle;
    this.TvTrafficSum = TvTrafficSum;
    this.linechat = linechat;
    this.progress = progress;
  }

  @NonNull
  public static LayoutFragmentDataDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Behaves like the four-argument form, using whatever default component DataBindingUtil holds
    // at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentDataDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules. When it is true the inflated layout is added to
    // root. When it is false, root only supplies layout parameters for the new view.
    return ViewDataBinding.<LayoutFragmentDataDataBinding>inflateInternal(inflater, R.layout.layout_fragment_data_data, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFragmentDataDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentDataDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view detached and without parent layout
    // parameters, so the caller must add it to a container.
    return ViewDataBinding.<LayoutFragmentDataDataBinding>inflateInternal(inflater, R.layout.layout_fragment_data_data, null, false, component);
  }

  public static LayoutFragmentDataDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentDataDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be the root of an inflated
    // layout_fragment_data_data.
    return (LayoutFragmentDataDataBinding)bind(component, view, R.layout.layout_fragment_data_data);
  }
}
