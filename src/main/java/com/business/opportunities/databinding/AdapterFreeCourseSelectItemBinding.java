/*
 * Creates the binding for the adapter_free_course_select_item layout, either by inflating that
 * layout or by wrapping a view already inflated from it. Every inflate and bind overload ends in a
 * ViewDataBinding helper with the layout id fixed, and the overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent(). The type declares no view fields, so callers
 * reach the layout only through its root view.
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

public abstract class AdapterFreeCourseSelectItemBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 for _localFieldCount because this layout observes no fields.
   */
  protected AdapterFreeCourseSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterFreeCourseSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFreeCourseSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root, when given, only lends layout parameters and the caller must
    // add the view itself.
    return ViewDataBinding.<AdapterFreeCourseSelectItemBinding>inflateInternal(inflater, R.layout.adapter_free_course_select_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFreeCourseSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFreeCourseSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root element's layout_ attributes are dropped.
    return ViewDataBinding.<AdapterFreeCourseSelectItemBinding>inflateInternal(inflater, R.layout.adapter_free_course_select_item, null, false, component);
  }

  public static AdapterFreeCourseSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFreeCourseSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of this same layout.
    return (AdapterFreeCourseSelectItemBinding)bind(component, view, R.layout.adapter_free_course_select_item);
  }
}
