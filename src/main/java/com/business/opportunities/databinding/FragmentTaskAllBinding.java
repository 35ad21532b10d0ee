/*
 * Declares the three public views of the fragment_task_all layout (an ImageView, a SpringView and
 * a RecyclerView) and the static ways to get a binding. Inflate overloads without a component
 * fetch DataBindingUtil's default and forward to deprecated overloads, which call inflateInternal
 * with R.layout.fragment_task_all. bind wraps an already inflated tree the same way.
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

public abstract class FragmentTaskAllBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivNodata;

  @NonNull
  public final com.liaoinstan.springview.widget.SpringView myspringview;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycTask;

  /**
   * Parameters arrive in field order, ivNodata first, which differs from the slot order the
   * subclass uses.
   */
  protected FragmentTaskAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivNodata,
      com.liaoinstan.springview.widget.SpringView myspringview,
      androidx.recyclerview.widget.RecyclerView recycTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNodata = ivNodata;
    this.myspringview = myspringview;
    this.recycTask = recycTask;
  }

  @NonNull
  public static FragmentTaskAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskAllBinding>inflateInternal(inflater, R.layout.fragment_task_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root later.
    return ViewDataBinding.<FragmentTaskAllBinding>inflateInternal(inflater, R.layout.fragment_task_all, null, false, component);
  }

  public static FragmentTaskAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a fragment_task_all tree.
    return (FragmentTaskAllBinding)bind(component, view, R.layout.fragment_task_all);
  }
}
