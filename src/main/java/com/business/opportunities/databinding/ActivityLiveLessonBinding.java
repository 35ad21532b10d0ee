/*
 * Declares the live lesson screen's binding. It has eight public final view fields, among them a
 * SmartRefreshLayout, a RecyclerView and a Miui10Calendar, which the protected constructor sets
 * once. Static factories create it: overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those either inflate
 * R.layout.activity_live_lesson through ViewDataBinding.inflateInternal or wrap an existing view
 * via bind.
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

public abstract class ActivityLiveLessonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout FlDown;

  @NonNull
  public final android.widget.ImageView ImgDown;

  @NonNull
  public final android.widget.ImageView ImgToday;

  @NonNull
  public final com.business.opportunities.customview.BaseTitle_Layout LLTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView RvLiveLesson;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  @NonNull
  public final android.widget.TextView TvTime;

  @NonNull
  public final com.necer.calendar.Miui10Calendar miui10Calendar;

  /**
   * Parameters come in the order the subclass reads its slots 1 to 8; swapping two of the same
   * type, such as ImgDown and ImgToday, would still compile but bind the wrong views.
   */
  protected ActivityLiveLessonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout FlDown,
      android.widget.ImageView ImgDown,
      android.widget.ImageView ImgToday,
      com.business.opportunities.customview.BaseTitle_Layout LLTitle,
      androidx.recyclerview.widget.RecyclerView RvLiveLesson,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf,
      android.widget.TextView TvTime,
      com.necer.calendar.Miui10Calendar miui10Calendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FlDown = FlDown;
    this.ImgDown = ImgDown;
    this.ImgToday = ImgToday;
    this.LLTitle = LLTitle;
    this.RvLiveLesson = RvLiveLesson;
    this.Srf = Srf;
    this.TvTime = TvTime;
    this.miui10Calendar = miui10Calendar;
  }

  @NonNull
  public static ActivityLiveLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component; with attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveLessonBinding>inflateInternal(inflater, R.layout.activity_live_lesson, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ActivityLiveLessonBinding>inflateInternal(inflater, R.layout.activity_live_lesson, null, false, component);
  }

  public static ActivityLiveLessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveLessonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_live_lesson, since that layout id
    // selects the binding the library creates.
    return (ActivityLiveLessonBinding)bind(component, view, R.layout.activity_live_lesson);
  }
}
