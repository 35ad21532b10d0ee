/*
 * Holds six id-bearing views of fragment_live_manager as final fields: an empty-state ImageView, a
 * search LinearLayout, an EmptyRecyclerView inside a SmartRefreshLayout, an add ImageView, and a
 * plain View. It also provides the static factories that inflate or bind that layout. Overloads
 * without a component add DataBindingUtil's default component and forward to those that take one.
 * Those pass R.layout.fragment_live_manager to ViewDataBinding. A subclass fills the fields once
 * in its constructor, and they stay fixed for the binding's lifetime.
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

public abstract class FragmentLiveManagerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgEmpty;

  @NonNull
  public final android.widget.LinearLayout LLSearch;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  @NonNull
  public final android.widget.ImageView addIv;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final android.view.View addRecharge;

  /**
   * A subclass must pass the six views in this order. ImgEmpty and addIv are both ImageViews, so
   * swapping them would compile but bind each field to the wrong view.
   */
  protected FragmentLiveManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgEmpty,
      android.widget.LinearLayout LLSearch,
      com.business.opportunities.customview.EmptyRecyclerView RvData,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf,
      android.widget.ImageView addIv,
      android.view.View addRecharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.LLSearch = LLSearch;
    this.RvData = RvData;
    this.Srf = Srf;
    this.addIv = addIv;
    this.addRecharge = addRecharge;
  }

  @NonNull
  public static FragmentLiveManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so this overload and the four-argument one share the
    // same inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout is always fragment_live_manager. root and attachToRoot go straight into
    // inflation, and a null root gives the new tree no parent layout params.
    return ViewDataBinding.<FragmentLiveManagerBinding>inflateInternal(inflater, R.layout.fragment_live_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the returned root to the
    // caller.
    return ViewDataBinding.<FragmentLiveManagerBinding>inflateInternal(inflater, R.layout.fragment_live_manager, null, false, component);
  }

  public static FragmentLiveManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated tree. The cast holds only for a view inflated from
    // fragment_live_manager.
    return (FragmentLiveManagerBinding)bind(component, view, R.layout.fragment_live_manager);
  }
}
