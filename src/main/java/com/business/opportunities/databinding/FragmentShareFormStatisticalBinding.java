/*
 * Gives typed access to the single list, RvForm, in fragment_share_form_statistical, and provides
 * static ways to build that binding. The inflate methods create the layout's views, and the bind
 * methods wrap a view that was already inflated from it. All of them go through the data binding
 * library with the layout id, and the short overloads first fill in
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

/**
 * The class's only state is the final RvForm reference.
 */
public abstract class FragmentShareFormStatisticalBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView RvForm;

  /**
   * _localFieldCount is 0 when called from FragmentShareFormStatisticalBindingImpl, because
   * nothing is observed.
   */
  protected FragmentShareFormStatisticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView RvForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RvForm = RvForm;
  }

  @NonNull
  public static FragmentShareFormStatisticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareFormStatisticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root; a null root leaves it detached.
    return ViewDataBinding.<FragmentShareFormStatisticalBinding>inflateInternal(inflater, R.layout.fragment_share_form_statistical, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareFormStatisticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareFormStatisticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always detached: the parent is null and attachToRoot is false.
    return ViewDataBinding.<FragmentShareFormStatisticalBinding>inflateInternal(inflater, R.layout.fragment_share_form_statistical, null, false, component);
  }

  public static FragmentShareFormStatisticalBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_share_form_statistical.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareFormStatisticalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only because this layout id maps to this binding type.
    return (FragmentShareFormStatisticalBinding)bind(component, view, R.layout.fragment_share_form_statistical);
  }
}
