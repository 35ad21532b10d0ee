/*
 * Gives typed creation for the activity_form_statistical layout, by inflating it fresh or by
 * wrapping a view tree already inflated from it. The short overloads take DataBindingUtil's
 * default component and forward to the long ones, which alone pass the layout id to
 * ViewDataBinding. The binding declares no view fields, so only the root view is available through
 * it.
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

public abstract class ActivityFormStatisticalBinding extends ViewDataBinding {
  protected ActivityFormStatisticalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityFormStatisticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is fetched on every call rather than cached here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormStatisticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses whether the new tree is added to root or whether root only lends layout
    // params.
    return ViewDataBinding.<ActivityFormStatisticalBinding>inflateInternal(inflater, R.layout.activity_form_statistical, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFormStatisticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormStatisticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent, so the returned root is not attached to anything.
    return ViewDataBinding.<ActivityFormStatisticalBinding>inflateInternal(inflater, R.layout.activity_form_statistical, null, false, component);
  }

  public static ActivityFormStatisticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormStatisticalBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a tree from activity_form_statistical produces this binding type, so the cast depends
    // on the view's origin.
    return (ActivityFormStatisticalBinding)bind(component, view, R.layout.activity_form_statistical);
  }
}
