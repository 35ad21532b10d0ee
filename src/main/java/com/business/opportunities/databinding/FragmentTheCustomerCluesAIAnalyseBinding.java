/*
 * Gives typed access to four views of the fragment_the_customer_clues_a_i_analyse layout: an
 * empty-state ImageView, an EmptyRecyclerView, a SmartRefreshLayout and a MyRadarView. Callers get
 * an instance only through the static inflate or bind methods. Every overload ends in
 * ViewDataBinding with this class's one layout id, and the overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent() and delegate. The concrete Impl subclass finds the
 * views in the inflated tree and passes them to the protected constructor, which stores them in
 * final fields that never change afterwards.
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

public abstract class FragmentTheCustomerCluesAIAnalyseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgEmpty;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvRadar;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  @NonNull
  public final com.business.opportunities.customview.MyRadarView radarchart;

  /**
   * The views arrive already cast by the subclass, so a type mismatch in the layout fails there,
   * before this body runs. _localFieldCount is the number of observable fields the binding
   * watches; the Impl passes 0.
   */
  protected FragmentTheCustomerCluesAIAnalyseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgEmpty,
      com.business.opportunities.customview.EmptyRecyclerView RvRadar,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf,
      com.business.opportunities.customview.MyRadarView radarchart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.RvRadar = RvRadar;
    this.Srf = Srf;
    this.radarchart = radarchart;
  }

  @NonNull
  public static FragmentTheCustomerCluesAIAnalyseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Equivalent to the four-argument overload with DataBindingUtil.getDefaultComponent() as the
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTheCustomerCluesAIAnalyseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the top view, and the
    // caller must add the returned root view to a parent itself.
    return ViewDataBinding.<FragmentTheCustomerCluesAIAnalyseBinding>inflateInternal(inflater, R.layout.fragment_the_customer_clues_a_i_analyse, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTheCustomerCluesAIAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTheCustomerCluesAIAnalyseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with no attach returns a detached tree whose top view gets no layout parameters
    // from a parent during inflation.
    return ViewDataBinding.<FragmentTheCustomerCluesAIAnalyseBinding>inflateInternal(inflater, R.layout.fragment_the_customer_clues_a_i_analyse, null, false, component);
  }

  public static FragmentTheCustomerCluesAIAnalyseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTheCustomerCluesAIAnalyseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the top of a tree inflated from this same layout, because the
    // lookup is keyed on this layout id.
    return (FragmentTheCustomerCluesAIAnalyseBinding)bind(component, view, R.layout.fragment_the_customer_clues_a_i_analyse);
  }
}
