/*
 * Declares typed, final references to three views of the fragment_qrcodeform layout: an ImageView,
 * an EmptyRecyclerView and a SmartRefreshLayout. It also offers static ways to obtain a binding
 * for that layout. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_qrcodeform to create new views. bind instead wraps a view tree that already
 * exists. A subclass passes the concrete views to the protected constructor, which is the only
 * place the fields are set.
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

public abstract class FragmentQrcodeformBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgEmpty;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvShare;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  /**
   * Each view is assigned exactly once. Because the fields are final, a binding keeps the same
   * three views for its whole life.
   */
  protected FragmentQrcodeformBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgEmpty,
      com.business.opportunities.customview.EmptyRecyclerView RvShare,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.RvShare = RvShare;
    this.Srf = Srf;
  }

  @NonNull
  public static FragmentQrcodeformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrcodeformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If root is given, it provides layout parameters for the new views, and with attachToRoot
    // true it also becomes their parent. The binding is returned either way.
    return ViewDataBinding.<FragmentQrcodeformBinding>inflateInternal(inflater, R.layout.fragment_qrcodeform, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQrcodeformBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorter form that uses the default component and inflates without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrcodeformBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned views are detached and the
    // caller must add them to a container.
    return ViewDataBinding.<FragmentQrcodeformBinding>inflateInternal(inflater, R.layout.fragment_qrcodeform, null, false, component);
  }

  public static FragmentQrcodeformBinding bind(@NonNull View view) {
    // Wraps views that were already inflated instead of creating new ones, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrcodeformBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_qrcodeform, since that is the
    // layout id passed along.
    return (FragmentQrcodeformBinding)bind(component, view, R.layout.fragment_qrcodeform);
  }
}
