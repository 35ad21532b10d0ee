/*
 * Declares nine views of the fragment_qrcode_course layout for callers to use by field. They are a
 * DrawerLayout, a NestedScrollView, three image views (ImgFilter, ImgSearch, ivNodata), three
 * EmptyRecyclerViews and a SpringView. The constructor stores them once into final fields, and the
 * static inflate and bind overloads obtain an instance. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and call the ones that take a component. Those pass
 * R.layout.fragment_qrcode_course to ViewDataBinding.inflateInternal or to the protected bind.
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

public abstract class FragmentQrcodeCourseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgFilter;

  @NonNull
  public final android.widget.ImageView ImgSearch;

  @NonNull
  public final androidx.core.widget.NestedScrollView LLRight;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvClassify1;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvClassify2;

  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawer;

  @NonNull
  public final android.widget.ImageView ivNodata;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView listClassbackage;

  @NonNull
  public final com.liaoinstan.springview.widget.SpringView myspringview;

  protected FragmentQrcodeCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgFilter,
      android.widget.ImageView ImgSearch,
      androidx.core.widget.NestedScrollView LLRight,
      com.business.opportunities.customview.EmptyRecyclerView RvClassify1,
      com.business.opportunities.customview.EmptyRecyclerView RvClassify2,
      androidx.drawerlayout.widget.DrawerLayout drawer,
      android.widget.ImageView ivNodata,
      com.business.opportunities.customview.EmptyRecyclerView listClassbackage,
      com.liaoinstan.springview.widget.SpringView myspringview) {
    // _localFieldCount tells the base class how many observable fields to watch; the subclass
    // passes 0, so none are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgFilter = ImgFilter;
    this.ImgSearch = ImgSearch;
    this.LLRight = LLRight;
    this.RvClassify1 = RvClassify1;
    this.RvClassify2 = RvClassify2;
    this.drawer = drawer;
    this.ivNodata = ivNodata;
    this.listClassbackage = listClassbackage;
    this.myspringview = myspringview;
  }

  @NonNull
  public static FragmentQrcodeCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Returns a binding whose root is the inflated layout; with attachToRoot true, that view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrcodeCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQrcodeCourseBinding>inflateInternal(inflater, R.layout.fragment_qrcode_course, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQrcodeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrcodeCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the parent-taking overload with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentQrcodeCourseBinding>inflateInternal(inflater, R.layout.fragment_qrcode_course, null, false, component);
  }

  public static FragmentQrcodeCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrcodeCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding that the protected bind returns for this layout id.
    return (FragmentQrcodeCourseBinding)bind(component, view, R.layout.fragment_qrcode_course);
  }
}
