/*
 * Exposes typed, non-null references to the views with ids in fragment_main_share_promote: a
 * pull-to-refresh container, a nested scroll view holding two lists, an empty-state image, a
 * filter icon, an action view and a create button frame. The static inflate methods create this
 * tree from the layout, and the bind methods wrap a tree built elsewhere. Both go through
 * ViewDataBinding, which builds the subclass and passes it the views found. The subclass hands
 * them to the constructor here, where each is stored once.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.widget.ActionView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMainSharePromoteBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ImgCreate;

  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final ImageView ImgFilter;

  /**
   * RvShare and RvTop are both EmptyRecyclerView; the subclass fills RvTop from slot 3 and RvShare
   * from slot 4.
   */
  @NonNull
  public final EmptyRecyclerView RvShare;

  @NonNull
  public final EmptyRecyclerView RvTop;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library.
   */
  @NonNull
  public final SmartRefreshLayout Srf;

  @NonNull
  public final ActionView actionView;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * _localFieldCount is 0 from the subclass in this package, as nothing here is observed.
   */
  protected FragmentMainSharePromoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout ImgCreate, ImageView ImgEmpty, ImageView ImgFilter,
      EmptyRecyclerView RvShare, EmptyRecyclerView RvTop, SmartRefreshLayout Srf,
      ActionView actionView, NestedScrollView scroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCreate = ImgCreate;
    this.ImgEmpty = ImgEmpty;
    this.ImgFilter = ImgFilter;
    this.RvShare = RvShare;
    this.RvTop = RvTop;
    this.Srf = Srf;
    this.actionView = actionView;
    this.scroll = scroll;
  }

  /**
   * Inflates with no parent, using DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentMainSharePromoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainSharePromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree without container layout params.
    return ViewDataBinding.<FragmentMainSharePromoteBinding>inflateInternal(inflater, R.layout.fragment_main_share_promote, null, false, component);
  }

  @NonNull
  public static FragmentMainSharePromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the intended container as root so its layout params apply. With attachToRoot true, the
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainSharePromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainSharePromoteBinding>inflateInternal(inflater, R.layout.fragment_main_share_promote, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainSharePromoteBinding bind(@NonNull View view) {
    // Use this for a view inflated from fragment_main_share_promote elsewhere, because the lookup
    // is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainSharePromoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind method returns a ViewDataBinding, hence the downcast.
    return (FragmentMainSharePromoteBinding)bind(component, view, R.layout.fragment_main_share_promote);
  }
}
