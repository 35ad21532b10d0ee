/*
 * Gives typed handles to seven views of the fragment_i_folder layout, its root among them, and
 * static ways to get a binding for it. A binding can come from inflating that layout or from
 * wrapping a view already inflated from it. Overloads without a component argument use
 * DataBindingUtil's default component and forward to the overload that takes one, which passes the
 * fixed layout id to ViewDataBinding.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;

public abstract class FragmentIFolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgCreate;

  @NonNull
  public final ImageView ImgFilter;

  @NonNull
  public final ImageView ImgSearch;

  @NonNull
  public final ImageView ImgSort;

  @NonNull
  public final RecyclerView RvFolderNavigation;

  @NonNull
  public final FrameLayout flFolder;

  /**
   * Unlike the other six fields, this one is the layout's root view, taken from bindings[0] in
   * FragmentIFolderBindingImpl.
   */
  @NonNull
  public final FrameLayout room;

  /**
   * Parameters run in ASCII name order, capitals first, so the root room comes last even though it
   * sits at index 0 of the bindings array.
   */
  protected FragmentIFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgCreate, ImageView ImgFilter, ImageView ImgSearch, ImageView ImgSort,
      RecyclerView RvFolderNavigation, FrameLayout flFolder, FrameLayout room) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCreate = ImgCreate;
    this.ImgFilter = ImgFilter;
    this.ImgSearch = ImgSearch;
    this.ImgSort = ImgSort;
    this.RvFolderNavigation = RvFolderNavigation;
    this.flFolder = flFolder;
    this.room = room;
  }

  @NonNull
  public static FragmentIFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIFolderBinding>inflateInternal(inflater, R.layout.fragment_i_folder, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root is left detached and gets no
   * layout params from a parent.
   */
  @NonNull
  public static FragmentIFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIFolderBinding>inflateInternal(inflater, R.layout.fragment_i_folder, null, false, component);
  }

  public static FragmentIFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIFolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIFolderBinding)bind(component, view, R.layout.fragment_i_folder);
  }
}
