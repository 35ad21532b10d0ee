/*
 * Declares typed handles for the views of fragment_student_exam_paper_list and the static ways to
 * obtain the binding. The views are a SmartRefreshLayout, a DropDownMenu, two ImageViews and a
 * plain RecyclerView. inflate overloads pass that layout id to inflateInternal, while bind wraps
 * an existing tree. The library builds the concrete binding, which sets these final fields through
 * the protected constructor. Without a component argument, DataBindingUtil.getDefaultComponent()
 * is used.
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

public abstract class FragmentStudentExamPaperListBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  @NonNull
  public final com.business.opportunities.employees.widget.DropDownMenu dropDownMenu;

  @NonNull
  public final android.widget.ImageView ivAnswerSearch;

  @NonNull
  public final android.widget.ImageView ivNoContent;

  /**
   * Typed as a plain RecyclerView, not EmptyRecyclerView, so only RecyclerView methods are
   * available on it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView lvFrgTest;

  /**
   * The five views are expected in this order, because the concrete binding supplies them
   * positionally.
   */
  protected FragmentStudentExamPaperListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf,
      com.business.opportunities.employees.widget.DropDownMenu dropDownMenu,
      android.widget.ImageView ivAnswerSearch,
      android.widget.ImageView ivNoContent,
      androidx.recyclerview.widget.RecyclerView lvFrgTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Srf = Srf;
    this.dropDownMenu = dropDownMenu;
    this.ivAnswerSearch = ivAnswerSearch;
    this.ivNoContent = ivNoContent;
    this.lvFrgTest = lvFrgTest;
  }

  @NonNull
  public static FragmentStudentExamPaperListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentExamPaperListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params, matching
    // LayoutInflater.
    return ViewDataBinding.<FragmentStudentExamPaperListBinding>inflateInternal(inflater, R.layout.fragment_student_exam_paper_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudentExamPaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentExamPaperListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false yield a detached tree.
    return ViewDataBinding.<FragmentStudentExamPaperListBinding>inflateInternal(inflater, R.layout.fragment_student_exam_paper_list, null, false, component);
  }

  public static FragmentStudentExamPaperListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudentExamPaperListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast holds only for views inflated from
    // fragment_student_exam_paper_list.
    return (FragmentStudentExamPaperListBinding)bind(component, view, R.layout.fragment_student_exam_paper_list);
  }
}
