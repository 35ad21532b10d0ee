/*
 * Holds the two named views of the fragment_national_plan_share_user layout, a FrameLayout
 * container and an EmptyRecyclerView, and provides static helpers to obtain a binding. The inflate
 * overloads create the tree, and the bind overloads wrap an existing one. All of them route to
 * ViewDataBinding, which constructs the concrete subclass with the views in constructor order. The
 * fields are final and point at one tree.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.EmptyRecyclerView;

public abstract class FragmentNationalPlanShareUserBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FrShareUser;

  @NonNull
  public final EmptyRecyclerView RvTitle;

  /**
   * Stores both views as passed; a subclass must give them in this order.
   */
  protected FragmentNationalPlanShareUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout FrShareUser, EmptyRecyclerView RvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FrShareUser = FrShareUser;
    this.RvTitle = RvTitle;
  }

  @NonNull
  public static FragmentNationalPlanShareUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNationalPlanShareUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_national_plan_share_user under root, attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentNationalPlanShareUserBinding>inflateInternal(inflater, R.layout.fragment_national_plan_share_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNationalPlanShareUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNationalPlanShareUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNationalPlanShareUserBinding>inflateInternal(inflater, R.layout.fragment_national_plan_share_user, null, false, component);
  }

  public static FragmentNationalPlanShareUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNationalPlanShareUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build or reuse; the view should be this
    // layout's root.
    return (FragmentNationalPlanShareUserBinding)bind(component, view, R.layout.fragment_national_plan_share_user);
  }
}
