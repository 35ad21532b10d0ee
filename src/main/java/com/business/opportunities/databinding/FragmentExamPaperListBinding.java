/*
 * Holds the views of the fragment_exam_paper_list layout. They are an empty-state image, an
 * EmptyRecyclerView, a refresh layout, a type container, and two sets of classify image, container
 * and text. The protected constructor stores views already found and cast by
 * FragmentExamPaperListBindingImpl, in its declared order. The static inflate and bind methods are
 * the entry points. The non-deprecated ones add DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated ones, which call inflateInternal or bind with
 * R.layout.fragment_exam_paper_list.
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

public abstract class FragmentExamPaperListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgEmpty;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvPaper;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  @NonNull
  public final android.widget.ImageView ivClassify;

  @NonNull
  public final android.widget.ImageView ivClassify2;

  @NonNull
  public final android.widget.LinearLayout llClassify;

  @NonNull
  public final android.widget.LinearLayout llClassify2;

  @NonNull
  public final android.widget.LinearLayout llType;

  @NonNull
  public final android.widget.TextView tvClassify;

  @NonNull
  public final android.widget.TextView tvClassify2;

  /**
   * Three pairs share a type: ivClassify and ivClassify2, llClassify and llClassify2, and
   * tvClassify and tvClassify2. A swap in argument order within a pair would still compile and put
   * the two views in each other's fields.
   */
  protected FragmentExamPaperListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgEmpty,
      com.business.opportunities.customview.EmptyRecyclerView RvPaper,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf,
      android.widget.ImageView ivClassify,
      android.widget.ImageView ivClassify2,
      android.widget.LinearLayout llClassify,
      android.widget.LinearLayout llClassify2,
      android.widget.LinearLayout llType,
      android.widget.TextView tvClassify,
      android.widget.TextView tvClassify2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.RvPaper = RvPaper;
    this.Srf = Srf;
    this.ivClassify = ivClassify;
    this.ivClassify2 = ivClassify2;
    this.llClassify = llClassify;
    this.llClassify2 = llClassify2;
    this.llType = llType;
    this.tvClassify = tvClassify;
    this.tvClassify2 = tvClassify2;
  }

  @NonNull
  public static FragmentExamPaperListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamPaperListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new views join root. Otherwise root only supplies layout
    // parameters. The binding is returned either way.
    return ViewDataBinding.<FragmentExamPaperListBinding>inflateInternal(inflater, R.layout.fragment_exam_paper_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExamPaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamPaperListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller has to place the returned root.
    return ViewDataBinding.<FragmentExamPaperListBinding>inflateInternal(inflater, R.layout.fragment_exam_paper_list, null, false, component);
  }

  public static FragmentExamPaperListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExamPaperListBinding bind(@NonNull View view, @Nullable Object component) {
    // Forwards to the ViewDataBinding bind for this layout id and narrows the result to this
    // class.
    return (FragmentExamPaperListBinding)bind(component, view, R.layout.fragment_exam_paper_list);
  }
}
