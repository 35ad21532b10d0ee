/*
 * Gives a typed handle to the single RecyclerView in the fragment_live_classify layout, and static
 * ways to get a binding for it. A binding can come from inflating that layout or from wrapping a
 * view already inflated from it. Overloads without a component argument look up DataBindingUtil's
 * default component and forward to the overload that takes one, which passes the fixed layout id
 * to ViewDataBinding.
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

public abstract class FragmentLiveClassifyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the view is stored as
   * given.
   */
  protected FragmentLiveClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentLiveClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveClassifyBinding>inflateInternal(inflater, R.layout.fragment_live_classify, root, attachToRoot, component);
  }

  /**
   * Uses no parent and attachToRoot false, so the inflated root stays detached and gets no layout
   * params from a parent.
   */
  @NonNull
  public static FragmentLiveClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveClassifyBinding>inflateInternal(inflater, R.layout.fragment_live_classify, null, false, component);
  }

  public static FragmentLiveClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveClassifyBinding)bind(component, view, R.layout.fragment_live_classify);
  }
}
