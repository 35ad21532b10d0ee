/*
 * Exposes the identified views of activity_the_department_of_select as final fields: two images, a
 * pull-to-refresh container and three lists. The class also offers static inflate and bind entry
 * points. Every entry point passes R.layout.activity_the_department_of_select to ViewDataBinding,
 * which yields ActivityTheDepartmentOfSelectBindingImpl. That subclass finds each view by id and
 * hands it to the protected constructor.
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

public abstract class ActivityTheDepartmentOfSelectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgFilter;

  @NonNull
  public final android.widget.ImageView ImgSearch;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView RvUser;

  /**
   * Srf is a SmartRefreshLayout; the binding holds it but attaches no refresh or load listener.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycTitle;

  /**
   * ActivityTheDepartmentOfSelectBindingImpl calls this with bindings[1] through bindings[6], in
   * exactly this parameter order.
   */
  protected ActivityTheDepartmentOfSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgFilter,
      android.widget.ImageView ImgSearch,
      com.business.opportunities.customview.EmptyRecyclerView RvData,
      androidx.recyclerview.widget.RecyclerView RvUser,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf,
      androidx.recyclerview.widget.RecyclerView recycTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgFilter = ImgFilter;
    this.ImgSearch = ImgSearch;
    this.RvData = RvData;
    this.RvUser = RvUser;
    this.Srf = Srf;
    this.recycTitle = recycTitle;
  }

  /**
   * Fills in DataBindingUtil's default component so the caller need not pass one.
   */
  @NonNull
  public static ActivityTheDepartmentOfSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTheDepartmentOfSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTheDepartmentOfSelectBinding>inflateInternal(inflater, R.layout.activity_the_department_of_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTheDepartmentOfSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument inflate with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityTheDepartmentOfSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTheDepartmentOfSelectBinding>inflateInternal(inflater, R.layout.activity_the_department_of_select, null, false, component);
  }

  /**
   * The view must be the root of activity_the_department_of_select, or the result will not match
   * these fields.
   */
  public static ActivityTheDepartmentOfSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves to ViewDataBinding's protected bind(Object, View, int) because of the argument order,
   * then narrows the result to this type.
   */
  @Deprecated
  public static ActivityTheDepartmentOfSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTheDepartmentOfSelectBinding)bind(component, view, R.layout.activity_the_department_of_select);
  }
}
