/*
 * Holds the exam paper layout's title bar, its NoSwipeViewPager and its tab list as public final
 * fields. It also offers the inflate and bind entry points for R.layout.activity_new_exam_paper.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads, which do the inflating or binding.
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

public abstract class ActivityNewExamPaperBinding extends ViewDataBinding {
  @NonNull
  public final com.business.opportunities.customview.BaseTitle_Layout LLTitle;

  @NonNull
  public final com.business.opportunities.customview.NoSwipeViewPager Vp;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView recycTab;

  /**
   * The order of the view parameters is the contract with the subclass, which passes array slots
   * 1, 2 and 3 in this order.
   */
  protected ActivityNewExamPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.business.opportunities.customview.BaseTitle_Layout LLTitle,
      com.business.opportunities.customview.NoSwipeViewPager Vp,
      com.business.opportunities.customview.EmptyRecyclerView recycTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLTitle = LLTitle;
    this.Vp = Vp;
    this.recycTab = recycTab;
  }

  @NonNull
  public static ActivityNewExamPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewExamPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type by the type argument.
    return ViewDataBinding.<ActivityNewExamPaperBinding>inflateInternal(inflater, R.layout.activity_new_exam_paper, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewExamPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewExamPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewExamPaperBinding>inflateInternal(inflater, R.layout.activity_new_exam_paper, null, false, component);
  }

  public static ActivityNewExamPaperBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout; the default component is supplied
    // here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewExamPaperBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewExamPaperBinding)bind(component, view, R.layout.activity_new_exam_paper);
  }
}
