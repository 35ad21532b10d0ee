/*
 * Exposes typed, non-null references to the four views with ids in fragment_main_new_course: the
 * pager that cannot be swiped, the search icon, the tab list and its RelativeLayout container. The
 * inflate overloads create the tree from that layout, and the bind overloads wrap a tree that
 * already exists. Both go through ViewDataBinding, which builds the subclass and passes the
 * located views to the constructor, where they are stored once.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.customview.NoSwipeViewPager;

public abstract class FragmentMainNewCourseBinding extends ViewDataBinding {
  @NonNull
  public final NoSwipeViewPager Vp;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final EmptyRecyclerView recycTab;

  @NonNull
  public final RelativeLayout rlTab;

  /**
   * Subclasses pass the views found in the tree. The subclass in this package passes a
   * _localFieldCount of 0, as it observes nothing.
   */
  protected FragmentMainNewCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoSwipeViewPager Vp, ImageView ivSearch, EmptyRecyclerView recycTab,
      RelativeLayout rlTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Vp = Vp;
    this.ivSearch = ivSearch;
    this.recycTab = recycTab;
    this.rlTab = rlTab;
  }

  /**
   * Inflates detached, with no parent for resolving layout params, using DataBindingUtil's default
   * component.
   */
  @NonNull
  public static FragmentMainNewCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainNewCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the returned root view belongs to no parent.
    return ViewDataBinding.<FragmentMainNewCourseBinding>inflateInternal(inflater, R.layout.fragment_main_new_course, null, false, component);
  }

  @NonNull
  public static FragmentMainNewCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the intended container as root so its layout params apply. With attachToRoot true, the
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainNewCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainNewCourseBinding>inflateInternal(inflater, R.layout.fragment_main_new_course, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainNewCourseBinding bind(@NonNull View view) {
    // Use this for a view already inflated from fragment_main_new_course, because the lookup is
    // keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainNewCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind method returns a ViewDataBinding, hence the downcast.
    return (FragmentMainNewCourseBinding)bind(component, view, R.layout.fragment_main_new_course);
  }
}
