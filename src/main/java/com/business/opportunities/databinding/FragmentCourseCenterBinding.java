/*
 * Holds typed references to three views of the fragment_course_center layout and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_course_center. The overloads without a component only fill in
 * DataBindingUtil.getDefaultComponent() and then delegate. A concrete subclass passes the view
 * instances through the protected constructor, so the public final fields are set once and never
 * reassigned.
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

public abstract class FragmentCourseCenterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivNodata;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mrecyc;

  @NonNull
  public final com.liaoinstan.springview.widget.SpringView mspringview;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The subclass passes 0, which matches an
   * onFieldChange that reacts to nothing.
   */
  protected FragmentCourseCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivNodata,
      androidx.recyclerview.widget.RecyclerView mrecyc,
      com.liaoinstan.springview.widget.SpringView mspringview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNodata = ivNodata;
    this.mrecyc = mrecyc;
    this.mspringview = mspringview;
  }

  @NonNull
  public static FragmentCourseCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true, the inflated tree is added to root. If it is false, root only
   * supplies layout parameters, and a null root supplies none.
   */
  @NonNull
  @Deprecated
  public static FragmentCourseCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseCenterBinding>inflateInternal(inflater, R.layout.fragment_course_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves like the four-argument inflate with root null and attachToRoot false. The result is
   * detached and has no layout parameters from a parent.
   */
  @NonNull
  @Deprecated
  public static FragmentCourseCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseCenterBinding>inflateInternal(inflater, R.layout.fragment_course_center, null, false, component);
  }

  public static FragmentCourseCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because ViewDataBinding.bind returns the base type. The view passed in is
   * expected to be the root of a fragment_course_center hierarchy.
   */
  @Deprecated
  public static FragmentCourseCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCourseCenterBinding)bind(component, view, R.layout.fragment_course_center);
  }
}
