/*
 * Holds direct references to the eight views of the fragment_my_column layout and offers static
 * ways to get a binding for it. The inflate overloads build a new view tree from that layout,
 * while the bind overloads wrap a tree that is already inflated. Every path ends in a
 * ViewDataBinding base method, which creates the concrete subclass and passes the views to the
 * protected constructor. Callers read the public fields once they hold a binding. The fields are
 * final, so a binding stays tied to one view tree.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.widget.PreloadSmartRefreshLayout;

public abstract class FragmentMyColumnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgCreate;

  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final ImageView ImgSearch;

  @NonNull
  public final LinearLayout LLOperation;

  @NonNull
  public final EmptyRecyclerView RvLabel;

  @NonNull
  public final EmptyRecyclerView RvShare;

  @NonNull
  public final PreloadSmartRefreshLayout Srf;

  @NonNull
  public final FrameLayout drawer;

  /**
   * Each argument is stored as-is in the field of the same name, so a subclass must pass the views
   * in exactly this order.
   */
  protected FragmentMyColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgCreate, ImageView ImgEmpty, ImageView ImgSearch, LinearLayout LLOperation,
      EmptyRecyclerView RvLabel, EmptyRecyclerView RvShare, PreloadSmartRefreshLayout Srf,
      FrameLayout drawer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCreate = ImgCreate;
    this.ImgEmpty = ImgEmpty;
    this.ImgSearch = ImgSearch;
    this.LLOperation = LLOperation;
    this.RvLabel = RvLabel;
    this.RvShare = RvShare;
    this.Srf = Srf;
    this.drawer = drawer;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil, which is null unless the app has
   * set one.
   */
  @NonNull
  public static FragmentMyColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base method inflates fragment_my_column into root, attaching it only when attachToRoot
    // is true, and returns the binding for the new tree.
    return ViewDataBinding.<FragmentMyColumnBinding>inflateInternal(inflater, R.layout.fragment_my_column, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent container, so the new root gets no layout params from one and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyColumnBinding>inflateInternal(inflater, R.layout.fragment_my_column, null, false, component);
  }

  public static FragmentMyColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyColumnBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the base class builds or returns the binding for that layout; the
    // view is expected to be the root of a fragment_my_column tree.
    return (FragmentMyColumnBinding)bind(component, view, R.layout.fragment_my_column);
  }
}
