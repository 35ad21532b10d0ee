/*
 * Exposes the five id-bearing views of fragment_coursecenterall (three ImageViews, a ViewPager and
 * an EmptyRecyclerView) as public final fields. It also provides the inflate and bind factories
 * for that layout. Callers normally use the overloads without a component, and these forward to
 * the deprecated overloads with DataBindingUtil.getDefaultComponent(). Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind keyed by
 * R.layout.fragment_coursecenterall. The subclass decides which inflated view fills each field, so
 * the constructor is the only place those references are assigned.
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

public abstract class FragmentCoursecenterallBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgClassification;

  @NonNull
  public final android.widget.ImageView ImgCreate;

  @NonNull
  public final android.widget.ImageView ImgSearch;

  @NonNull
  public final androidx.viewpager.widget.ViewPager Vp;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView recycTab;

  /**
   * The parameter order must match the order in which the subclass casts its bindings slots.
   * Swapping two arguments of the same type, such as ImgCreate and ImgSearch, would still compile
   * but would wire the wrong view.
   */
  protected FragmentCoursecenterallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgClassification,
      android.widget.ImageView ImgCreate,
      android.widget.ImageView ImgSearch,
      androidx.viewpager.widget.ViewPager Vp,
      com.business.opportunities.customview.EmptyRecyclerView recycTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgClassification = ImgClassification;
    this.ImgCreate = ImgCreate;
    this.ImgSearch = ImgSearch;
    this.Vp = Vp;
    this.recycTab = recycTab;
  }

  @NonNull
  public static FragmentCoursecenterallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed through untouched, and null is accepted. attachToRoot decides
   * whether the inflated layout is added to root or only sized against it.
   */
  @NonNull
  @Deprecated
  public static FragmentCoursecenterallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoursecenterallBinding>inflateInternal(inflater, R.layout.fragment_coursecenterall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoursecenterallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates without a parent: root is null and attachToRoot is false, so the caller must
   * attach the view itself.
   */
  @NonNull
  @Deprecated
  public static FragmentCoursecenterallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoursecenterallBinding>inflateInternal(inflater, R.layout.fragment_coursecenterall, null, false, component);
  }

  public static FragmentCoursecenterallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view rather than inflating one. The cast narrows the ViewDataBinding
   * returned by the base helper to this layout's binding type.
   */
  @Deprecated
  public static FragmentCoursecenterallBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCoursecenterallBinding)bind(component, view, R.layout.fragment_coursecenterall);
  }
}
