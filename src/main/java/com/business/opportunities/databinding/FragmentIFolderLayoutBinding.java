/*
 * Gives typed handles to three views of the fragment_i_folder_layout layout, and static ways to
 * get a binding for it. A binding can come from inflating that layout or from wrapping a view
 * already inflated from it. Overloads without a component argument look up DataBindingUtil's
 * default component and forward to the overload taking one, which passes the fixed layout id to
 * ViewDataBinding.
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

import com.business.opportunities.R;

public abstract class FragmentIFolderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgFilter;

  @NonNull
  public final ImageView ImgSearch;

  /**
   * A FrameLayout taken from bindings[1] in FragmentIFolderLayoutBindingImpl. It is not the root,
   * which that subclass keeps in a private field.
   */
  @NonNull
  public final FrameLayout layout;

  /**
   * Parameters run in ASCII name order, capitals first; subclasses must pass views in this same
   * order.
   */
  protected FragmentIFolderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgFilter, ImageView ImgSearch, FrameLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgFilter = ImgFilter;
    this.ImgSearch = ImgSearch;
    this.layout = layout;
  }

  @NonNull
  public static FragmentIFolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIFolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIFolderLayoutBinding>inflateInternal(inflater, R.layout.fragment_i_folder_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIFolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIFolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIFolderLayoutBinding>inflateInternal(inflater, R.layout.fragment_i_folder_layout, null, false, component);
  }

  /**
   * Wraps an existing view from fragment_i_folder_layout instead of inflating a new one.
   */
  public static FragmentIFolderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIFolderLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentIFolderLayoutBinding)bind(component, view, R.layout.fragment_i_folder_layout);
  }
}
