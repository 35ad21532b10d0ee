/*
 * Exposes the single recyc RecyclerView of fragment_morning_style and static helpers that inflate
 * or bind a binding for that layout. All helpers end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the fragment_morning_style id. Those without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentMorningStyleBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyc;

  /**
   * recyc is stored once and cannot be replaced; the subclass supplies it from binding slot 1.
   */
  protected FragmentMorningStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyc = recyc;
  }

  @NonNull
  public static FragmentMorningStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMorningStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to root or only takes its layout params.
    return ViewDataBinding.<FragmentMorningStyleBinding>inflateInternal(inflater, R.layout.fragment_morning_style, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMorningStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMorningStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMorningStyleBinding>inflateInternal(inflater, R.layout.fragment_morning_style, null, false, component);
  }

  public static FragmentMorningStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMorningStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (FragmentMorningStyleBinding)bind(component, view, R.layout.fragment_morning_style);
  }
}
