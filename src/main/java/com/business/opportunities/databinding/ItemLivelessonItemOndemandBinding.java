/*
 * Gives typed access to eleven views of layout item_livelesson_item_ondemand: two ImageViews, two
 * LinearLayouts, a ProgressBar and six TextViews. The constructor stores each view passed in by
 * the subclass. The inflate overloads without a component fill in DataBindingUtil's default
 * component, and the overloads marked @Deprecated pass R.layout.item_livelesson_item_ondemand to
 * inflateInternal. The bind overloads do the same for an already inflated view.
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

public abstract class ItemLivelessonItemOndemandBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgCover;

  @NonNull
  public final android.widget.ImageView ImgVideo;

  @NonNull
  public final android.widget.LinearLayout LLDay;

  @NonNull
  public final android.widget.LinearLayout LLProgress;

  @NonNull
  public final android.widget.ProgressBar PbStudy;

  @NonNull
  public final android.widget.TextView TvCourseWareName;

  @NonNull
  public final android.widget.TextView TvDay;

  @NonNull
  public final android.widget.TextView TvEndTimeStamp;

  @NonNull
  public final android.widget.TextView TvRealName;

  @NonNull
  public final android.widget.TextView TvStartTime;

  @NonNull
  public final android.widget.TextView TvWeek;

  /**
   * Parameters follow alphabetical field order, matching the subclass's bindings[1] through
   * bindings[11].
   */
  protected ItemLivelessonItemOndemandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgCover,
      android.widget.ImageView ImgVideo,
      android.widget.LinearLayout LLDay,
      android.widget.LinearLayout LLProgress,
      android.widget.ProgressBar PbStudy,
      android.widget.TextView TvCourseWareName,
      android.widget.TextView TvDay,
      android.widget.TextView TvEndTimeStamp,
      android.widget.TextView TvRealName,
      android.widget.TextView TvStartTime,
      android.widget.TextView TvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCover = ImgCover;
    this.ImgVideo = ImgVideo;
    this.LLDay = LLDay;
    this.LLProgress = LLProgress;
    this.PbStudy = PbStudy;
    this.TvCourseWareName = TvCourseWareName;
    this.TvDay = TvDay;
    this.TvEndTimeStamp = TvEndTimeStamp;
    this.TvRealName = TvRealName;
    this.TvStartTime = TvStartTime;
    this.TvWeek = TvWeek;
  }

  @NonNull
  public static ItemLivelessonItemOndemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivelessonItemOndemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view becomes a child of root; when false, root only
    // supplies layout params.
    return ViewDataBinding.<ItemLivelessonItemOndemandBinding>inflateInternal(inflater, R.layout.item_livelesson_item_ondemand, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLivelessonItemOndemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivelessonItemOndemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the view is returned unattached and without parent layout
    // params.
    return ViewDataBinding.<ItemLivelessonItemOndemandBinding>inflateInternal(inflater, R.layout.item_livelesson_item_ondemand, null, false, component);
  }

  public static ItemLivelessonItemOndemandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLivelessonItemOndemandBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this binding type, so the view must be the root of that layout.
    return (ItemLivelessonItemOndemandBinding)bind(component, view, R.layout.item_livelesson_item_ondemand);
  }
}
