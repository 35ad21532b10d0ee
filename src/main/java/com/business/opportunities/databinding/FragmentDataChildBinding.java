/*
 * Holds typed references to two views of one layout as public final fields: a plain RecyclerView
 * list and a SmartRefreshLayout container. Static inflate overloads create the tree from
 * fragment_data_child, and bind overloads wrap a tree that already exists. The short forms supply
 * DataBindingUtil's default component and delegate to the deprecated forms that take an explicit
 * component.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDataChildBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView RvData;

  @NonNull
  public final SmartRefreshLayout Srf;

  /**
   * Only subclasses call this; each view is stored unchanged in the field of the same name.
   */
  protected FragmentDataChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView RvData, SmartRefreshLayout Srf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RvData = RvData;
    this.Srf = Srf;
  }

  @NonNull
  public static FragmentDataChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentDataChildBinding>inflateInternal(inflater, R.layout.fragment_data_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDataChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDataChildBinding>inflateInternal(inflater, R.layout.fragment_data_child, null, false, component);
  }

  public static FragmentDataChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDataChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the layout id tells ViewDataBinding which binding to build
    // for it.
    return (FragmentDataChildBinding)bind(component, view, R.layout.fragment_data_child);
  }
}
