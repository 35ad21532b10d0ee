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

public abstract class LayoutShowCourseLiveBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager mviewPager;

  protected LayoutShowCourseLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager.widget.ViewPager mviewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mviewPager = mviewPager;
  }

  @NonNull
  public static LayoutShowCourseLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShowCourseLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutShowCourseLiveBinding>inflateInternal(inflater, R.layout.layout_show_course_live, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShowCourseLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShowCourseLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutShowCourseLiveBinding>inflateInternal(inflater, R.layout.layout_show_course_live, null, false, component);
  }

  public static LayoutShowCourseLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShowCourseLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutShowCourseLiveBinding)bind(component, view, R.layout.layout_show_course_live);
  }
}
