/*
 * Gives typed handles to three views of the fragment_home_work_list layout, and static ways to get
 * a binding for it. A binding can come from inflating that layout or from wrapping a view already
 * inflated from it. Each overload without a component argument looks up DataBindingUtil's default
 * component and forwards to the overload that takes one, which passes the fixed layout id to
 * ViewDataBinding. The constructor only stores the views it receives; the subclass's id table
 * decides which view goes into which field.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeWorkListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyRecyclerView RvHomework;

  @NonNull
  public final SmartRefreshLayout Srf;

  @NonNull
  public final ImageView ivNoContent;

  /**
   * Parameters are in ASCII name order, capitals before lower case, so ivNoContent comes last. A
   * subclass must pass its views in this order, and FragmentHomeWorkListBindingImpl passes 0 for
   * _localFieldCount.
   */
  protected FragmentHomeWorkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyRecyclerView RvHomework, SmartRefreshLayout Srf, ImageView ivNoContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RvHomework = RvHomework;
    this.Srf = Srf;
    this.ivNoContent = ivNoContent;
  }

  @NonNull
  public static FragmentHomeWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeWorkListBinding>inflateInternal(inflater, R.layout.fragment_home_work_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeWorkListBinding>inflateInternal(inflater, R.layout.fragment_home_work_list, null, false, component);
  }

  public static FragmentHomeWorkListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeWorkListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeWorkListBinding)bind(component, view, R.layout.fragment_home_work_list);
  }
}
