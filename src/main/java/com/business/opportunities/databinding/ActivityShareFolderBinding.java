/*
 * Exposes the views of the activity_share_folder layout as fifteen public final fields and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each inflate or bind overload without a component argument forwards to its twin with
 * DataBindingUtil.getDefaultComponent(). That twin hands R.layout.activity_share_folder to
 * ViewDataBinding and returns the binding it gets back. The fields are assigned once in the
 * protected constructor, so callers read views straight from the binding rather than looking them
 * up by id.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;

public abstract class ActivityShareFolderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView RvFolderNavigation;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flCancel;

  @NonNull
  public final FrameLayout flFolder;

  @NonNull
  public final ImageView ivFolderType;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSortType;

  @NonNull
  public final LinearLayout llEtSearch;

  @NonNull
  public final LinearLayout llFolderType;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSortType;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFolderType;

  @NonNull
  public final TextView tvSearchCancel;

  @NonNull
  public final TextView tvSortType;

  /**
   * Only subclasses call this. ViewDataBinding receives the component, root and _localFieldCount
   * before any view is stored. _localFieldCount is the number of observed fields the subclass
   * tracks. Parameter position, not the id or array slot, decides which view lands in which field,
   * so a subclass must pass them in exactly this order.
   */
  protected ActivityShareFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView RvFolderNavigation, EditText etSearch, FrameLayout flCancel,
      FrameLayout flFolder, ImageView ivFolderType, ImageView ivSearch, ImageView ivSortType,
      LinearLayout llEtSearch, LinearLayout llFolderType, LinearLayout llSearch,
      LinearLayout llSortType, TextView tvCancel, TextView tvFolderType, TextView tvSearchCancel,
      TextView tvSortType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RvFolderNavigation = RvFolderNavigation;
    this.etSearch = etSearch;
    this.flCancel = flCancel;
    this.flFolder = flFolder;
    this.ivFolderType = ivFolderType;
    this.ivSearch = ivSearch;
    this.ivSortType = ivSortType;
    this.llEtSearch = llEtSearch;
    this.llFolderType = llFolderType;
    this.llSearch = llSearch;
    this.llSortType = llSortType;
    this.tvCancel = tvCancel;
    this.tvFolderType = tvFolderType;
    this.tvSearchCancel = tvSearchCancel;
    this.tvSortType = tvSortType;
  }

  @NonNull
  public static ActivityShareFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, LayoutInflater uses root only to resolve the
    // layout params of the inflated root and does not add the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component overload is marked @Deprecated; inflation itself goes through
    // inflateInternal with the fixed layout id.
    return ViewDataBinding.<ActivityShareFolderBinding>inflateInternal(inflater, R.layout.activity_share_folder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflation has no parent and attachToRoot is false, so layout_ attributes on the layout's
    // root element are not resolved against any container.
    return ViewDataBinding.<ActivityShareFolderBinding>inflateInternal(inflater, R.layout.activity_share_folder, null, false, component);
  }

  public static ActivityShareFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The value returned by the layout-id lookup is cast to this type, so the view is expected to
    // have been inflated from R.layout.activity_share_folder.
    return (ActivityShareFolderBinding)bind(component, view, R.layout.activity_share_folder);
  }
}
