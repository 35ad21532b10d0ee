/*
 * Exposes the seven views of R.layout.fragment_share_website as final fields, with no data
 * variables: three TextViews, a RecyclerView, a DataTip_Layout, an XTabLayout and an ImageView. An
 * inflate overload creates the view tree, or bind wraps a tree that is already inflated.
 * ViewDataBinding constructs the concrete subclass and hands the views it found to the protected
 * constructor in parameter order.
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

public abstract class FragmentShareWebsiteBinding extends ViewDataBinding {
  /**
   * LLDataTip holds an ImageView, not a layout.
   */
  @NonNull
  public final android.widget.ImageView LLDataTip;

  @NonNull
  public final com.business.opportunities.customview.DataTip_Layout LLTip;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView RvChart;

  @NonNull
  public final android.widget.TextView TvIpTotal;

  @NonNull
  public final android.widget.TextView TvPvTotal;

  @NonNull
  public final android.widget.TextView TvUvTotal;

  @NonNull
  public final com.androidkun.xtablayout.XTabLayout xTab;

  protected FragmentShareWebsiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView LLDataTip,
      com.business.opportunities.customview.DataTip_Layout LLTip,
      androidx.recyclerview.widget.RecyclerView RvChart,
      android.widget.TextView TvIpTotal,
      android.widget.TextView TvPvTotal,
      android.widget.TextView TvUvTotal,
      com.androidkun.xtablayout.XTabLayout xTab) {
    // Parent setup comes first. The seven views are then stored in final fields that keep the same
    // references for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLDataTip = LLDataTip;
    this.LLTip = LLTip;
    this.RvChart = RvChart;
    this.TvIpTotal = TvIpTotal;
    this.TvPvTotal = TvPvTotal;
    this.TvUvTotal = TvUvTotal;
    this.xTab = xTab;
  }

  @NonNull
  public static FragmentShareWebsiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only lends layout parameters, and
    // the caller must add the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareWebsiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareWebsiteBinding>inflateInternal(inflater, R.layout.fragment_share_website, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareWebsiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, which leaves the root detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentShareWebsiteBinding>inflateInternal(inflater, R.layout.fragment_share_website, null, false, component);
  }

  public static FragmentShareWebsiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareWebsiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from R.layout.fragment_share_website.
    return (FragmentShareWebsiteBinding)bind(component, view, R.layout.fragment_share_website);
  }
}
