/*
 * Declares typed references to fourteen id-bearing views of fragment_new_learning, including a
 * SmartRefreshLayout, a ListView, a RecyclerView, two TextViews and several LinearLayouts,
 * together with static factories that create the binding. inflate builds a fresh tree from the
 * layout, while bind adopts one that already exists. ViewDataBinding then constructs the concrete
 * class registered for that layout id, which locates each view and passes it to the constructor
 * below. That constructor fills every final field once, so callers read views directly from the
 * binding afterward.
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

public abstract class FragmentNewLearningBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgTop;

  /**
   * Six fields share the type LinearLayout, so the compiler cannot detect two of them being
   * swapped in the constructor arguments.
   */
  @NonNull
  public final android.widget.LinearLayout LLAsk;

  /**
   * LLMore and llMore differ only in letter case; they are separate fields set from separate
   * constructor arguments.
   */
  @NonNull
  public final android.widget.LinearLayout LLMore;

  @NonNull
  public final android.widget.LinearLayout LLPaper;

  @NonNull
  public final android.widget.LinearLayout LLSelectCourse;

  @NonNull
  public final android.widget.LinearLayout LLStudy;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  @NonNull
  public final android.widget.TextView date;

  @NonNull
  public final android.widget.ImageView ivNocourse;

  @NonNull
  public final android.widget.LinearLayout llMore;

  @NonNull
  public final android.widget.ListView lvNewcourseList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvClassifyList;

  @NonNull
  public final android.widget.TextView sign;

  @NonNull
  public final android.widget.LinearLayout signTitleLayout;

  /**
   * Stores each argument in the field of the same name; the argument order must match the order in
   * which the concrete class passes its views.
   */
  protected FragmentNewLearningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgTop,
      android.widget.LinearLayout LLAsk,
      android.widget.LinearLayout LLMore,
      android.widget.LinearLayout LLPaper,
      android.widget.LinearLayout LLSelectCourse,
      android.widget.LinearLayout LLStudy,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf,
      android.widget.TextView date,
      android.widget.ImageView ivNocourse,
      android.widget.LinearLayout llMore,
      android.widget.ListView lvNewcourseList,
      androidx.recyclerview.widget.RecyclerView rvClassifyList,
      android.widget.TextView sign,
      android.widget.LinearLayout signTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgTop = ImgTop;
    this.LLAsk = LLAsk;
    this.LLMore = LLMore;
    this.LLPaper = LLPaper;
    this.LLSelectCourse = LLSelectCourse;
    this.LLStudy = LLStudy;
    this.Srf = Srf;
    this.date = date;
    this.ivNocourse = ivNocourse;
    this.llMore = llMore;
    this.lvNewcourseList = lvNewcourseList;
    this.rvClassifyList = rvClassifyList;
    this.sign = sign;
    this.signTitleLayout = signTitleLayout;
  }

  /**
   * Default component; attachToRoot true adds the view to root, false keeps it detached and uses
   * root only for layout parameters.
   */
  @NonNull
  public static FragmentNewLearningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewLearningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewLearningBinding>inflateInternal(inflater, R.layout.fragment_new_learning, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, leaving binding.getRoot() for the caller to place.
   */
  @NonNull
  public static FragmentNewLearningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewLearningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewLearningBinding>inflateInternal(inflater, R.layout.fragment_new_learning, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_new_learning; the overload below casts the result to
   * this type.
   */
  public static FragmentNewLearningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewLearningBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewLearningBinding)bind(component, view, R.layout.fragment_new_learning);
  }
}
