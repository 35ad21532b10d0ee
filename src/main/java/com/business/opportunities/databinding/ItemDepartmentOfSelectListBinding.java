/*
 * Declares the view fields of the department list item layout and its static inflate and bind
 * factories. Non-deprecated overloads supply DataBindingUtil's default component, and the
 * deprecated ones pass the layout id straight to ViewDataBinding. ViewDataBinding inflates the
 * layout and returns the matching concrete subclass. That subclass fills the three fields once,
 * through the protected constructor.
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

public abstract class ItemDepartmentOfSelectListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgMore;

  /**
   * A LinearLayout container, unlike the text and image fields beside it.
   */
  @NonNull
  public final android.widget.LinearLayout LLLowerLevel;

  @NonNull
  public final android.widget.TextView TvName;

  /**
   * The _localFieldCount argument tells ViewDataBinding how many observable fields to track; the
   * subclass passes 0.
   */
  protected ItemDepartmentOfSelectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgMore,
      android.widget.LinearLayout LLLowerLevel,
      android.widget.TextView TvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgMore = ImgMore;
    this.LLLowerLevel = LLLowerLevel;
    this.TvName = TvName;
  }

  @NonNull
  public static ItemDepartmentOfSelectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Equivalent to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDepartmentOfSelectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_department_of_select_list into root and returns its binding.
    // The view is added to root only if attachToRoot is true.
    return ViewDataBinding.<ItemDepartmentOfSelectListBinding>inflateInternal(inflater, R.layout.item_department_of_select_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDepartmentOfSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDepartmentOfSelectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemDepartmentOfSelectListBinding>inflateInternal(inflater, R.layout.item_department_of_select_list, null, false, component);
  }

  public static ItemDepartmentOfSelectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDepartmentOfSelectListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view, reusing a binding already stored on it. The cast fails if
    // the view belongs to another layout.
    return (ItemDepartmentOfSelectListBinding)bind(component, view, R.layout.item_department_of_select_list);
  }
}
