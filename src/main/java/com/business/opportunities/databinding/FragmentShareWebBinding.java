/*
 * Gives typed access to the two views of R.layout.fragment_share_web, an ImageView and an
 * EmptyRecyclerView, with no data variables. The inflate overloads create the view tree, and bind
 * wraps one that already exists. Either way ViewDataBinding creates the concrete subclass, which
 * passes the views it found to the protected constructor.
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

public abstract class FragmentShareWebBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgEmpty;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvList;

  protected FragmentShareWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgEmpty,
      com.business.opportunities.customview.EmptyRecyclerView RvList) {
    // Both fields are final, so after construction they always refer to the same two views.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.RvList = RvList;
  }

  @NonNull
  public static FragmentShareWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component from DataBindingUtil. With attachToRoot false, the caller must
    // attach the returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareWebBinding>inflateInternal(inflater, R.layout.fragment_share_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentShareWebBinding>inflateInternal(inflater, R.layout.fragment_share_web, null, false, component);
  }

  public static FragmentShareWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from R.layout.fragment_share_web can be cast to this type.
    return (FragmentShareWebBinding)bind(component, view, R.layout.fragment_share_web);
  }
}
