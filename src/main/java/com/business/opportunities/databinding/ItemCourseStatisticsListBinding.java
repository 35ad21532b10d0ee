/*
 * Gives typed access to the six child views of the item_course_statistics_list layout, one image
 * and five text views, and offers static factories that inflate that layout or bind to an existing
 * view. All paths call ViewDataBinding helpers that build the concrete binding for
 * R.layout.item_course_statistics_list, so callers reach the views only through the fields below.
 * The fields are final and set only in the constructor, so each binding stays with the tree it was
 * built from. ImgCorver is spelled this way in the code and must be referenced exactly as written.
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

public abstract class ItemCourseStatisticsListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgCorver;

  @NonNull
  public final android.widget.TextView TvDescription;

  @NonNull
  public final android.widget.TextView TvStudyCount;

  @NonNull
  public final android.widget.TextView TvTeacher;

  @NonNull
  public final android.widget.TextView TvTitle;

  @NonNull
  public final android.widget.TextView TvTop3;

  /**
   * Copies the views a subclass has found into the fields. The subclass must supply them in this
   * order for each field to hold its intended view.
   */
  protected ItemCourseStatisticsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgCorver,
      android.widget.TextView TvDescription,
      android.widget.TextView TvStudyCount,
      android.widget.TextView TvTeacher,
      android.widget.TextView TvTitle,
      android.widget.TextView TvTop3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCorver = ImgCorver;
    this.TvDescription = TvDescription;
    this.TvStudyCount = TvStudyCount;
    this.TvTeacher = TvTeacher;
    this.TvTitle = TvTitle;
    this.TvTop3 = TvTop3;
  }

  @NonNull
  public static ItemCourseStatisticsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the global default component, which is null unless one was set, and forwards to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseStatisticsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseStatisticsListBinding>inflateInternal(inflater, R.layout.item_course_statistics_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseStatisticsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so adding the returned root view to a
    // container is left to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseStatisticsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseStatisticsListBinding>inflateInternal(inflater, R.layout.item_course_statistics_list, null, false, component);
  }

  public static ItemCourseStatisticsListBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseStatisticsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourseStatisticsListBinding)bind(component, view, R.layout.item_course_statistics_list);
  }
}
