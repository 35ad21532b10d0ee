/*
 * Gives typed entry points to the activity_boss layout. Each inflate overload either forwards with
 * DataBindingUtil's default binding component or passes an explicit component to
 * ViewDataBinding.inflateInternal with R.layout.activity_boss. bind wraps a view already inflated
 * from that layout, and the class adds no view fields or variables of its own.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

@SuppressWarnings("unchecked")
public abstract class ActivityBossBinding extends ViewDataBinding {

  /**
   * Only subclasses construct it; the binding component, root and local field count go unchanged
   * to ViewDataBinding.
   */
  protected ActivityBossBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityBossBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBossBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated tree is
    // also added to root.
    return ViewDataBinding.<ActivityBossBinding>inflateInternal(inflater, R.layout.activity_boss, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBossBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBossBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // No parent is given, so the view is inflated detached and the caller must attach it.
    return ViewDataBinding.<ActivityBossBinding>inflateInternal(inflater, R.layout.activity_boss, null, false, component);
  }

  public static ActivityBossBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBossBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast holds only when view was inflated from activity_boss.
    return (ActivityBossBinding)bind(component, view, R.layout.activity_boss);
  }
}
