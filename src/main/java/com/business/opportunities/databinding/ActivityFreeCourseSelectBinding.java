/*
 * Declares the typed view handles for the free-course selection layout and the static entry points
 * that produce them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_free_course_select. The bind overloads instead wrap a view that has already
 * been inflated. A concrete subclass supplies the four views through the protected constructor,
 * which stores them in final fields.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityFreeCourseSelectBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srl;

  protected ActivityFreeCourseSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseTitle_Layout LLTitle, ImageView ivNodata,
      EmptyRecyclerView recyclerView, SmartRefreshLayout srl) {
    // The base constructor records the component, root and observed-field count before the view
    // fields are assigned. Each field is set exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLTitle = LLTitle;
    this.ivNodata = ivNodata;
    this.recyclerView = recyclerView;
    this.srl = srl;
  }

  @NonNull
  public static ActivityFreeCourseSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using DataBindingUtil's process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreeCourseSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFreeCourseSelectBinding>inflateInternal(inflater, R.layout.activity_free_course_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFreeCourseSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this path inflates with a null root and attachToRoot false, so the
    // caller must add the returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreeCourseSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFreeCourseSelectBinding>inflateInternal(inflater, R.layout.activity_free_course_select, null, false, component);
  }

  public static ActivityFreeCourseSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreeCourseSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view already inflated from R.layout.activity_free_course_select and
    // casts the base-class result to this type.
    return (ActivityFreeCourseSelectBinding)bind(component, view, R.layout.activity_free_course_select);
  }
}
