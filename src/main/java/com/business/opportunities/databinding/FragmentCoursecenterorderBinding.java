/*
 * Binds fragment_coursecenterorder, whose two id-bearing views are a ZdbTabLayout and a
 * NoSwipeViewPager, both kept as public final fields. The static inflate and bind methods each
 * resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The
 * overloads without a component substitute DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated ones.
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

public abstract class FragmentCoursecenterorderBinding extends ViewDataBinding {
  @NonNull
  public final com.business.opportunities.widget.ZdbTabLayout Tab;

  @NonNull
  public final com.business.opportunities.customview.NoSwipeViewPager Vp;

  /**
   * Both views arrive already inflated. The constructor stores them and lets ViewDataBinding
   * record the component, the root and the local field count.
   */
  protected FragmentCoursecenterorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.business.opportunities.widget.ZdbTabLayout Tab,
      com.business.opportunities.customview.NoSwipeViewPager Vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Tab = Tab;
    this.Vp = Vp;
  }

  @NonNull
  public static FragmentCoursecenterorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null, in which case no layout parameters come from a parent. The component may
   * also be null.
   */
  @NonNull
  @Deprecated
  public static FragmentCoursecenterorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoursecenterorderBinding>inflateInternal(inflater, R.layout.fragment_coursecenterorder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoursecenterorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the four-argument inflate with root null and attachToRoot false. The returned
   * binding's root has no parent.
   */
  @NonNull
  @Deprecated
  public static FragmentCoursecenterorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoursecenterorderBinding>inflateInternal(inflater, R.layout.fragment_coursecenterorder, null, false, component);
  }

  public static FragmentCoursecenterorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_coursecenterorder tree. The cast narrows the
   * base binding that the helper returns.
   */
  @Deprecated
  public static FragmentCoursecenterorderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCoursecenterorderBinding)bind(component, view, R.layout.fragment_coursecenterorder);
  }
}
