/*
 * Holds typed references to four views of fragment_new_course, a Banner, an ImageView, a
 * RelativeLayout and an XRecyclerView, with static factories for creating the binding. inflate
 * builds the tree from the layout and bind wraps one already built. In both cases ViewDataBinding
 * constructs the concrete class tied to that layout id, and its constructor sets each final field
 * once.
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

public abstract class FragmentNewCourseBinding extends ViewDataBinding {
  @NonNull
  public final com.geek.banner.Banner banner;

  @NonNull
  public final android.widget.ImageView ivNodata;

  @NonNull
  public final android.widget.RelativeLayout rlAllLayout;

  @NonNull
  public final com.jcodecraeer.xrecyclerview.XRecyclerView xrecyc;

  /**
   * Arguments arrive in the order banner, ivNodata, rlAllLayout, xrecyc and are stored unchanged.
   */
  protected FragmentNewCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.geek.banner.Banner banner,
      android.widget.ImageView ivNodata,
      android.widget.RelativeLayout rlAllLayout,
      com.jcodecraeer.xrecyclerview.XRecyclerView xrecyc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivNodata = ivNodata;
    this.rlAllLayout = rlAllLayout;
    this.xrecyc = xrecyc;
  }

  /**
   * Default component; attachToRoot true parents the view under root, false uses root only for
   * layout parameters.
   */
  @NonNull
  public static FragmentNewCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewCourseBinding>inflateInternal(inflater, R.layout.fragment_new_course, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent, so the caller must attach binding.getRoot().
   */
  @NonNull
  public static FragmentNewCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewCourseBinding>inflateInternal(inflater, R.layout.fragment_new_course, null, false, component);
  }

  /**
   * Expects a view from fragment_new_course; the overload below casts the result to this type.
   */
  public static FragmentNewCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewCourseBinding)bind(component, view, R.layout.fragment_new_course);
  }
}
