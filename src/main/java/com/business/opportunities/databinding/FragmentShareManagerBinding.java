/*
 * Gives typed access to the views of fragment_share_manager: a header view, a RecyclerView, a
 * NoSwipeViewPager and a ProgressView. The static inflate methods create the layout, and the bind
 * methods wrap an existing view inflated from it. Each one reaches the data binding library with
 * the layout id, and the library supplies the concrete subclass that fills the fields. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * ones.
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
 * Holds four final view references and no other state.
 */
public abstract class FragmentShareManagerBinding extends ViewDataBinding {
  /**
   * Typed only as a plain View, so code using FrHeader gets only View methods without a cast.
   */
  @NonNull
  public final android.view.View FrHeader;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView RvManager;

  @NonNull
  public final com.business.opportunities.customview.NoSwipeViewPager Vp;

  @NonNull
  public final com.business.opportunities.widget.indicator.ProgressView progress;

  /**
   * The order FrHeader, RvManager, Vp, progress must match slots 1 to 4 in
   * FragmentShareManagerBindingImpl.
   */
  protected FragmentShareManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View FrHeader,
      androidx.recyclerview.widget.RecyclerView RvManager,
      com.business.opportunities.customview.NoSwipeViewPager Vp,
      com.business.opportunities.widget.indicator.ProgressView progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FrHeader = FrHeader;
    this.RvManager = RvManager;
    this.Vp = Vp;
    this.progress = progress;
  }

  @NonNull
  public static FragmentShareManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates; the caller decides the parent and attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; a null root leaves it detached.
    return ViewDataBinding.<FragmentShareManagerBinding>inflateInternal(inflater, R.layout.fragment_share_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always detached, so the caller must place getRoot() into a container.
    return ViewDataBinding.<FragmentShareManagerBinding>inflateInternal(inflater, R.layout.fragment_share_manager, null, false, component);
  }

  public static FragmentShareManagerBinding bind(@NonNull View view) {
    // Same as the deprecated overload, but with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on fragment_share_manager mapping to this binding type.
    return (FragmentShareManagerBinding)bind(component, view, R.layout.fragment_share_manager);
  }
}
