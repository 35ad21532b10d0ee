/*
 * Declares the typed handle for the fragment_measure layout, exposing two RecyclerViews, myrecyc
 * and recycList, and a SpringView named myspringview as final fields. The protected constructor
 * sets them once from the views its subclass supplies. The static inflate overloads create the
 * view tree via ViewDataBinding.inflateInternal with R.layout.fragment_measure. The bind overloads
 * wrap a root view that already exists. The shorter overloads add DataBindingUtil's default
 * component.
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

public abstract class FragmentMeasureBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView myrecyc;

  @NonNull
  public final com.liaoinstan.springview.widget.SpringView myspringview;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycList;

  /**
   * myrecyc and recycList share a type, so only the order of arguments separates them.
   * FragmentMeasureBindingImpl passes slot 1 first and slot 3 last.
   */
  protected FragmentMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView myrecyc,
      com.liaoinstan.springview.widget.SpringView myspringview,
      androidx.recyclerview.widget.RecyclerView recycList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myrecyc = myrecyc;
    this.myspringview = myspringview;
    this.recycList = recycList;
  }

  @NonNull
  public static FragmentMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and forwards parent and attach flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeasureBinding>inflateInternal(inflater, R.layout.fragment_measure, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated tree is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeasureBinding>inflateInternal(inflater, R.layout.fragment_measure, null, false, component);
  }

  public static FragmentMeasureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeasureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only when the binding found for the fragment_measure id on this view is of
    // this type.
    return (FragmentMeasureBinding)bind(component, view, R.layout.fragment_measure);
  }
}
