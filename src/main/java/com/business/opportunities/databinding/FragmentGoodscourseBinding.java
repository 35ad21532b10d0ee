/*
 * Exposes the ViewPager Vp and the EmptyRecyclerView recycTab of fragment_goodscourse as final
 * fields. It also provides the static factories that build the binding. Overloads without a
 * component take DataBindingUtil's default component and forward to those that accept one. Those
 * call ViewDataBinding with R.layout.fragment_goodscourse, either inflating a new tree or wrapping
 * an existing view. A subclass sets both fields once, so callers always reach the same two views
 * for a given binding.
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

public abstract class FragmentGoodscourseBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager Vp;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView recycTab;

  /**
   * The subclass passes the ViewPager first and the list second; _localFieldCount goes unchanged
   * to the base class.
   */
  protected FragmentGoodscourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager.widget.ViewPager Vp,
      com.business.opportunities.customview.EmptyRecyclerView recycTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Vp = Vp;
    this.recycTab = recycTab;
  }

  @NonNull
  public static FragmentGoodscourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and delegates, sharing one inflation path with the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodscourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout is fixed to fragment_goodscourse. root and attachToRoot are passed through as
    // given.
    return ViewDataBinding.<FragmentGoodscourseBinding>inflateInternal(inflater, R.layout.fragment_goodscourse, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoodscourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodscourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned root must be placed by the caller.
    return ViewDataBinding.<FragmentGoodscourseBinding>inflateInternal(inflater, R.layout.fragment_goodscourse, null, false, component);
  }

  public static FragmentGoodscourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodscourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast is valid only when the view came from
    // fragment_goodscourse.
    return (FragmentGoodscourseBinding)bind(component, view, R.layout.fragment_goodscourse);
  }
}
