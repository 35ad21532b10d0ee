/*
 * Declares typed references to the twenty-one views of the activity_create_task layout, plus the
 * static inflate and bind entry points. The protected constructor receives the views from a
 * subclass in a fixed order and stores them once in final fields. All inflate overloads end in
 * ViewDataBinding.inflateInternal with the activity_create_task id. Both bind overloads end in the
 * base bind with that same id. The overloads without a component argument use DataBindingUtil's
 * default component.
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

public abstract class ActivityCreateTaskBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText EtRemark;

  @NonNull
  public final android.widget.EditText EtTitle;

  @NonNull
  public final android.widget.FrameLayout FrContent;

  @NonNull
  public final android.widget.ImageView ImgIntegralAdd;

  @NonNull
  public final android.widget.ImageView ImgIntegralSub;

  @NonNull
  public final android.widget.ImageView ImgTargetAdd;

  @NonNull
  public final android.widget.ImageView ImgTargetSub;

  @NonNull
  public final android.widget.LinearLayout LLShareContent;

  @NonNull
  public final android.widget.LinearLayout LLTaskType;

  /**
   * Typed as the app's own BaseTitle_Layout, not a plain layout.
   */
  @NonNull
  public final com.business.opportunities.customview.BaseTitle_Layout LLTitle;

  @NonNull
  public final android.widget.LinearLayout LLValidity;

  @NonNull
  public final android.widget.TextView TvContentName;

  /**
   * A SuperTextView from the com.coorchice library, so it exposes that class's API rather than
   * only TextView's.
   */
  @NonNull
  public final com.coorchice.library.SuperTextView TvDone;

  /**
   * Despite its Tv prefix this is an EditText, so its text can be edited directly.
   */
  @NonNull
  public final android.widget.EditText TvIntegral;

  @NonNull
  public final android.widget.TextView TvShareContent;

  @NonNull
  public final android.widget.TextView TvTakepartperson;

  /**
   * Also an EditText despite its Tv prefix.
   */
  @NonNull
  public final android.widget.EditText TvTarget;

  @NonNull
  public final android.widget.TextView TvTargetName;

  @NonNull
  public final android.widget.TextView TvTaskType;

  @NonNull
  public final android.widget.TextView TvValidity;

  @NonNull
  public final android.widget.LinearLayout llTakepartperson;

  /**
   * The parameter order must match the order a subclass passes its casts. Two neighbouring
   * parameters of the same type, such as the four ImageViews, would be swapped silently if that
   * order slipped.
   */
  protected ActivityCreateTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText EtRemark,
      android.widget.EditText EtTitle,
      android.widget.FrameLayout FrContent,
      android.widget.ImageView ImgIntegralAdd,
      android.widget.ImageView ImgIntegralSub,
      android.widget.ImageView ImgTargetAdd,
      android.widget.ImageView ImgTargetSub,
      android.widget.LinearLayout LLShareContent,
      android.widget.LinearLayout LLTaskType,
      com.business.opportunities.customview.BaseTitle_Layout LLTitle,
      android.widget.LinearLayout LLValidity,
      android.widget.TextView TvContentName,
      com.coorchice.library.SuperTextView TvDone,
      android.widget.EditText TvIntegral,
      android.widget.TextView TvShareContent,
      android.widget.TextView TvTakepartperson,
      android.widget.EditText TvTarget,
      android.widget.TextView TvTargetName,
      android.widget.TextView TvTaskType,
      android.widget.TextView TvValidity,
      android.widget.LinearLayout llTakepartperson) {
    // _localFieldCount sets how many observable fields the base class tracks. The subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.EtRemark = EtRemark;
    this.EtTitle = EtTitle;
    this.FrContent = FrContent;
    this.ImgIntegralAdd = ImgIntegralAdd;
    this.ImgIntegralSub = ImgIntegralSub;
    this.ImgTargetAdd = ImgTargetAdd;
    this.ImgTargetSub = ImgTargetSub;
    this.LLShareContent = LLShareContent;
    this.LLTaskType = LLTaskType;
    this.LLTitle = LLTitle;
    this.LLValidity = LLValidity;
    this.TvContentName = TvContentName;
    this.TvDone = TvDone;
    this.TvIntegral = TvIntegral;
    this.TvShareContent = TvShareContent;
    this.TvTakepartperson = TvTakepartperson;
    this.TvTarget = TvTarget;
    this.TvTargetName = TvTargetName;
    this.TvTaskType = TvTaskType;
    this.TvValidity = TvValidity;
    this.llTakepartperson = llTakepartperson;
  }

  @NonNull
  public static ActivityCreateTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated tree
    // is also added to it.
    return ViewDataBinding.<ActivityCreateTaskBinding>inflateInternal(inflater, R.layout.activity_create_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<ActivityCreateTaskBinding>inflateInternal(inflater, R.layout.activity_create_task, null, false, component);
  }

  public static ActivityCreateTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an activity_create_task layout, so the base call yields this
    // type and the cast holds.
    return (ActivityCreateTaskBinding)bind(component, view, R.layout.activity_create_task);
  }
}
