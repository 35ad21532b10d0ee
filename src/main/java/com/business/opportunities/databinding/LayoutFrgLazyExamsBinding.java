/*
 * Gives typed access to the seven views with ids in the layout_frg_lazy_exams layout, through
 * public final fields the subclass assigns once. The component-free inflate overloads fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal with R.layout.layout_frg_lazy_exams, while bind wraps an
 * existing view through ViewDataBinding.bind. No variables are declared, so callers work with the
 * views directly.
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

public abstract class LayoutFrgLazyExamsBinding extends ViewDataBinding {
  /**
   * Srf and srf differ only in letter case and refer to two separate SmartRefreshLayout views, one
   * per id.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  @NonNull
  public final android.widget.FrameLayout flLodding;

  @NonNull
  public final android.widget.ImageView ivNoContent;

  @NonNull
  public final android.widget.LinearLayout llExamsOne;

  @NonNull
  public final android.widget.ListView lvFrgTest;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout srf;

  @NonNull
  public final android.widget.TextView tvExamsOne;

  /**
   * Parameters follow field order, not the slot order of the view table, so the subclass picks
   * array entries out of order when calling this.
   */
  protected LayoutFrgLazyExamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf,
      android.widget.FrameLayout flLodding,
      android.widget.ImageView ivNoContent,
      android.widget.LinearLayout llExamsOne,
      android.widget.ListView lvFrgTest,
      com.scwang.smart.refresh.layout.SmartRefreshLayout srf,
      android.widget.TextView tvExamsOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Srf = Srf;
    this.flLodding = flLodding;
    this.ivNoContent = ivNoContent;
    this.llExamsOne = llExamsOne;
    this.lvFrgTest = lvFrgTest;
    this.srf = srf;
    this.tvExamsOne = tvExamsOne;
  }

  @NonNull
  public static LayoutFrgLazyExamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the default component at call time and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFrgLazyExamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root. Otherwise root only supplies layout
    // parameters, following LayoutInflater.
    return ViewDataBinding.<LayoutFrgLazyExamsBinding>inflateInternal(inflater, R.layout.layout_frg_lazy_exams, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFrgLazyExamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFrgLazyExamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the returned view must be added to a
    // container by the caller.
    return ViewDataBinding.<LayoutFrgLazyExamsBinding>inflateInternal(inflater, R.layout.layout_frg_lazy_exams, null, false, component);
  }

  public static LayoutFrgLazyExamsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFrgLazyExamsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an inflated layout_frg_lazy_exams.
    return (LayoutFrgLazyExamsBinding)bind(component, view, R.layout.layout_frg_lazy_exams);
  }
}
