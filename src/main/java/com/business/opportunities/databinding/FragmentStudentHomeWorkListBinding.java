/*
 * Declares the public view fields and the inflate and bind entry points for the
 * fragment_student_home_work_list layout; a concrete subclass fills the three fields from the view
 * tree. The two-argument and single-argument inflate overloads fall back to the default binding
 * component and forward to the deprecated overloads. Those overloads do the work through
 * inflateInternal, and bind does the same for a view that is already inflated.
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

public abstract class FragmentStudentHomeWorkListBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  @NonNull
  public final android.widget.ImageView ivNoContent;

  @NonNull
  public final android.widget.ListView lvMlistNotices;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the views arrive
   * already found and cast.
   */
  protected FragmentStudentHomeWorkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf,
      android.widget.ImageView ivNoContent,
      android.widget.ListView lvMlistNotices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Srf = Srf;
    this.ivNoContent = ivNoContent;
    this.lvMlistNotices = lvMlistNotices;
  }

  @NonNull
  public static FragmentStudentHomeWorkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentHomeWorkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudentHomeWorkListBinding>inflateInternal(inflater, R.layout.fragment_student_home_work_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudentHomeWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentHomeWorkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout is inflated unattached, and its root's layout params are not
    // resolved against a container.
    return ViewDataBinding.<FragmentStudentHomeWorkListBinding>inflateInternal(inflater, R.layout.fragment_student_home_work_list, null, false, component);
  }

  public static FragmentStudentHomeWorkListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudentHomeWorkListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_student_home_work_list tree.
    return (FragmentStudentHomeWorkListBinding)bind(component, view, R.layout.fragment_student_home_work_list);
  }
}
