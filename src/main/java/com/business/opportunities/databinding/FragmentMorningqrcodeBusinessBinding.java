/*
 * Exposes eight views of the fragment_morningqrcode_business layout as final fields, among them a
 * DrawerLayout, a NestedScrollView, a SmartRefreshLayout and two EmptyRecyclerViews, and supplies
 * static factories for the binding. inflate creates a new view tree and bind wraps an existing
 * one. Either way ViewDataBinding builds the concrete class registered for the layout id, and that
 * class fills every field once in its constructor, after which the fields never change.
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

public abstract class FragmentMorningqrcodeBusinessBinding extends ViewDataBinding {
  /**
   * ImgFilter, ImgNodata and ImgSearch share the type ImageView, so the compiler cannot catch two
   * of them being swapped in the constructor's argument list.
   */
  @NonNull
  public final android.widget.ImageView ImgFilter;

  @NonNull
  public final android.widget.ImageView ImgNodata;

  @NonNull
  public final android.widget.ImageView ImgSearch;

  @NonNull
  public final androidx.core.widget.NestedScrollView LLRight;

  /**
   * RvClassify1 and RvData are both EmptyRecyclerView, so the same ordering care applies to them.
   */
  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvClassify1;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawer;

  /**
   * Assigns each argument to the field of the same name; this order must match the order in which
   * the concrete class passes its slots.
   */
  protected FragmentMorningqrcodeBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgFilter,
      android.widget.ImageView ImgNodata,
      android.widget.ImageView ImgSearch,
      androidx.core.widget.NestedScrollView LLRight,
      com.business.opportunities.customview.EmptyRecyclerView RvClassify1,
      com.business.opportunities.customview.EmptyRecyclerView RvData,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf,
      androidx.drawerlayout.widget.DrawerLayout drawer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgFilter = ImgFilter;
    this.ImgNodata = ImgNodata;
    this.ImgSearch = ImgSearch;
    this.LLRight = LLRight;
    this.RvClassify1 = RvClassify1;
    this.RvData = RvData;
    this.Srf = Srf;
    this.drawer = drawer;
  }

  /**
   * Default component; attachToRoot true adds the view to root, false uses root only for layout
   * parameters.
   */
  @NonNull
  public static FragmentMorningqrcodeBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMorningqrcodeBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMorningqrcodeBusinessBinding>inflateInternal(inflater, R.layout.fragment_morningqrcode_business, root, attachToRoot, component);
  }

  /**
   * Detached inflation with a null parent, so the caller adds binding.getRoot() itself.
   */
  @NonNull
  public static FragmentMorningqrcodeBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMorningqrcodeBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMorningqrcodeBusinessBinding>inflateInternal(inflater, R.layout.fragment_morningqrcode_business, null, false, component);
  }

  /**
   * Takes a view from fragment_morningqrcode_business and returns the binding cast to this type.
   */
  public static FragmentMorningqrcodeBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMorningqrcodeBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMorningqrcodeBusinessBinding)bind(component, view, R.layout.fragment_morningqrcode_business);
  }
}
