/*
 * Declares the typed handle for the item_enterpriseinfo_student layout, with an avatar ImageView,
 * a name TextView and a position TextView as final fields. A subclass supplies all three views
 * through the protected constructor. Callers use inflate to build a fresh tree, or bind to wrap a
 * tree that already exists. Each overload without a component delegates to a deprecated one,
 * passing DataBindingUtil.getDefaultComponent() as the component.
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

public abstract class ItemEnterpriseinfoStudentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgAvatar;

  @NonNull
  public final android.widget.TextView TvName;

  @NonNull
  public final android.widget.TextView TvPosition;

  protected ItemEnterpriseinfoStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgAvatar,
      android.widget.TextView TvName,
      android.widget.TextView TvPosition) {
    // The parameter order is avatar, name, position, and a subclass must pass its views in that
    // same order, or a view lands in the wrong field.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAvatar = ImgAvatar;
    this.TvName = TvName;
    this.TvPosition = TvPosition;
  }

  @NonNull
  public static ItemEnterpriseinfoStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnterpriseinfoStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root. Otherwise root only shapes its
    // layout parameters.
    return ViewDataBinding.<ItemEnterpriseinfoStudentBinding>inflateInternal(inflater, R.layout.item_enterpriseinfo_student, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEnterpriseinfoStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnterpriseinfoStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Root is null and attachToRoot is false, so the view comes back with no parent.
    return ViewDataBinding.<ItemEnterpriseinfoStudentBinding>inflateInternal(inflater, R.layout.item_enterpriseinfo_student, null, false, component);
  }

  public static ItemEnterpriseinfoStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEnterpriseinfoStudentBinding bind(@NonNull View view, @Nullable Object component) {
    // Only the root view of item_enterpriseinfo_student yields this type, so a child view or a
    // view from another layout does not.
    return (ItemEnterpriseinfoStudentBinding)bind(component, view, R.layout.item_enterpriseinfo_student);
  }
}
