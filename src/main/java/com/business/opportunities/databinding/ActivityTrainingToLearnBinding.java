/*
 * Holds final references to the 30 identified views of activity_training_to_learn. These are eight
 * LinearLayout sections, a title bar, two radio buttons, two lists, a scroll container, an image,
 * thirteen TextViews and two EditTexts. The inflate overloads build the tree from
 * R.layout.activity_training_to_learn, and bind wraps an existing one. All paths end in
 * ViewDataBinding, which returns ActivityTrainingToLearnBindingImpl; that subclass finds each view
 * by id and passes it to the protected constructor in a fixed order.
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

public abstract class ActivityTrainingToLearnBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView Empty;

  /**
   * The LL fields are plain LinearLayouts; the binding attaches no click handling to them, so the
   * caller does.
   */
  @NonNull
  public final android.widget.LinearLayout LLAsk;

  @NonNull
  public final android.widget.LinearLayout LLCourse;

  @NonNull
  public final android.widget.LinearLayout LLCreditScore;

  @NonNull
  public final android.widget.LinearLayout LLEmployees;

  @NonNull
  public final android.widget.LinearLayout LLExamPaper;

  @NonNull
  public final android.widget.LinearLayout LLLength;

  @NonNull
  public final android.widget.LinearLayout LLPay;

  @NonNull
  public final android.widget.LinearLayout LLStudy;

  @NonNull
  public final com.business.opportunities.customview.BaseTitle_Layout LLTitle;

  /**
   * This binding has no RadioGroup field, so any selection state is read from Rb1 and Rb2
   * themselves.
   */
  @NonNull
  public final android.widget.RadioButton Rb1;

  @NonNull
  public final android.widget.RadioButton Rb2;

  /**
   * RvChart is a plain RecyclerView while RvData is an EmptyRecyclerView; changing either type
   * also means changing the matching cast in the subclass.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView RvChart;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  @NonNull
  public final android.widget.TextView TvAmountSum;

  @NonNull
  public final android.widget.TextView TvAnswerCount;

  @NonNull
  public final android.widget.TextView TvAskCount;

  @NonNull
  public final android.widget.TextView TvCourseCount;

  @NonNull
  public final android.widget.TextView TvCourseWareCount;

  @NonNull
  public final android.widget.TextView TvCreditSum;

  /**
   * Typed as EditText despite the Tv prefix; EditText extends TextView, so setText calls written
   * for the other count fields also work here.
   */
  @NonNull
  public final android.widget.EditText TvEmployeeCount;

  @NonNull
  public final android.widget.TextView TvHomeworkCount;

  @NonNull
  public final android.widget.TextView TvOrderCount;

  @NonNull
  public final android.widget.TextView TvQuestionCount;

  @NonNull
  public final android.widget.TextView TvRvTitle;

  @NonNull
  public final android.widget.TextView TvScoreSum;

  @NonNull
  public final android.widget.TextView TvStudyCount;

  @NonNull
  public final android.widget.TextView TvStudyLengthTotal;

  /**
   * Also an EditText, so getText on it returns an Editable.
   */
  @NonNull
  public final android.widget.EditText TvTeacherCount;

  /**
   * scroll is the last parameter and comes from the highest slot, 30, in the subclass.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView scroll;

  /**
   * Thirty view parameters in field order; the subclass passes bindings[1] through bindings[30] in
   * that same order, so inserting a view means updating both lists.
   */
  protected ActivityTrainingToLearnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView Empty,
      android.widget.LinearLayout LLAsk,
      android.widget.LinearLayout LLCourse,
      android.widget.LinearLayout LLCreditScore,
      android.widget.LinearLayout LLEmployees,
      android.widget.LinearLayout LLExamPaper,
      android.widget.LinearLayout LLLength,
      android.widget.LinearLayout LLPay,
      android.widget.LinearLayout LLStudy,
      com.business.opportunities.customview.BaseTitle_Layout LLTitle,
      android.widget.RadioButton Rb1,
      android.widget.RadioButton Rb2,
      androidx.recyclerview.widget.RecyclerView RvChart,
      com.business.opportunities.customview.EmptyRecyclerView RvData,
      android.widget.TextView TvAmountSum,
      android.widget.TextView TvAnswerCount,
      android.widget.TextView TvAskCount,
      android.widget.TextView TvCourseCount,
      android.widget.TextView TvCourseWareCount,
      android.widget.TextView TvCreditSum,
      android.widget.EditText TvEmployeeCount,
      android.widget.TextView TvHomeworkCount,
      android.widget.TextView TvOrderCount,
      android.widget.TextView TvQuestionCount,
      android.widget.TextView TvRvTitle,
      android.widget.TextView TvScoreSum,
      android.widget.TextView TvStudyCount,
      android.widget.TextView TvStudyLengthTotal,
      android.widget.EditText TvTeacherCount,
      androidx.core.widget.NestedScrollView scroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Empty = Empty;
    this.LLAsk = LLAsk;
    this.LLCourse = LLCourse;
    this.LLCreditScore = LLCreditScore;
    this.LLEmployees = LLEmployees;
    this.LLExamPaper = LLExamPaper;
    this.LLLength = LLLength;
    this.LLPay = LLPay;
    this.LLStudy = LLStudy;
    this.LLTitle = LLTitle;
    this.Rb1 = Rb1;
    this.Rb2 = Rb2;
    this.RvChart = RvChart;
    this.RvData = RvData;
    this.TvAmountSum = TvAmountSum;
    this.TvAnswerCount = TvAnswerCount;
    this.TvAskCount = TvAskCount;
    this.TvCourseCount = TvCourseCount;
    this.TvCourseWareCount = TvCourseWareCount;
    this.TvCreditSum = TvCreditSum;
    this.TvEmployeeCount = TvEmployeeCount;
    this.TvHomeworkCount = TvHomeworkCount;
    this.TvOrderCount = TvOrderCount;
    this.TvQuestionCount = TvQuestionCount;
    this.TvRvTitle = TvRvTitle;
    this.TvScoreSum = TvScoreSum;
    this.TvStudyCount = TvStudyCount;
    this.TvStudyLengthTotal = TvStudyLengthTotal;
    this.TvTeacherCount = TvTeacherCount;
    this.scroll = scroll;
  }

  /**
   * Supplies DataBindingUtil's default component and delegates to the four-argument inflate.
   */
  @NonNull
  public static ActivityTrainingToLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the new tree is added to root; when it is false, root only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityTrainingToLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrainingToLearnBinding>inflateInternal(inflater, R.layout.activity_training_to_learn, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, and the tree stays detached until the caller adds it.
   */
  @NonNull
  public static ActivityTrainingToLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainingToLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrainingToLearnBinding>inflateInternal(inflater, R.layout.activity_training_to_learn, null, false, component);
  }

  /**
   * The view must be the root of activity_training_to_learn, for example the tree set with
   * setContentView.
   */
  public static ActivityTrainingToLearnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inner call is ViewDataBinding's protected bind(Object, View, int), selected by argument
   * order.
   */
  @Deprecated
  public static ActivityTrainingToLearnBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTrainingToLearnBinding)bind(component, view, R.layout.activity_training_to_learn);
  }
}
