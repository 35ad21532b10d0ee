/*
 * Declares the typed handle for the fragment_mine_material layout. It has no view fields, so the
 * binding carries only its root, reached through the parent class. The inflate overloads create
 * the tree through ViewDataBinding.inflateInternal with R.layout.fragment_mine_material, either
 * under a given parent or detached. The bind overloads wrap an existing root. Overloads without a
 * component use DataBindingUtil.getDefaultComponent.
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

public abstract class FragmentMineMaterialBinding extends ViewDataBinding {
  protected FragmentMineMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMineMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards parent and attach flag with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the tree to root and only using root for layout params.
    return ViewDataBinding.<FragmentMineMaterialBinding>inflateInternal(inflater, R.layout.fragment_mine_material, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineMaterialBinding>inflateInternal(inflater, R.layout.fragment_mine_material, null, false, component);
  }

  public static FragmentMineMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for the fragment_mine_material id on this view and casts it to this
    // type.
    return (FragmentMineMaterialBinding)bind(component, view, R.layout.fragment_mine_material);
  }
}
