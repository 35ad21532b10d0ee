/*
 * Gives typed, final access to the seven id-carrying views of layout_show_course_live, and
 * provides static factories that build such an object. A factory either inflates that layout or
 * attaches to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.layout_show_course_live,
 * and the concrete subclass passes the located views to the protected constructor. The class
 * declares no variables, so callers only read the view fields and set their content directly.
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

public abstract class LayoutShowCourseLiveBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCourseQrcode;

  @NonNull
  public final androidx.viewpager.widget.ViewPager mviewPager;

  @NonNull
  public final com.business.opportunities.employees.widget.RoundImageView rivMyavatar;

  @NonNull
  public final android.widget.RelativeLayout rlPoster;

  @NonNull
  public final android.widget.ImageView tvCoursebackground;

  @NonNull
  public final android.widget.TextView tvIntro;

  @NonNull
  public final android.widget.TextView tvMyname;

  /**
   * Each view is stored once and never reassigned. The subclass casts these out of its mapped
   * bindings array in this parameter order, not in layout order, so the two lists must change
   * together.
   */
  protected LayoutShowCourseLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCourseQrcode,
      androidx.viewpager.widget.ViewPager mviewPager,
      com.business.opportunities.employees.widget.RoundImageView rivMyavatar,
      android.widget.RelativeLayout rlPoster,
      android.widget.ImageView tvCoursebackground,
      android.widget.TextView tvIntro,
      android.widget.TextView tvMyname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourseQrcode = ivCourseQrcode;
    this.mviewPager = mviewPager;
    this.rivMyavatar = rivMyavatar;
    this.rlPoster = rlPoster;
    this.tvCoursebackground = tvCoursebackground;
    this.tvIntro = tvIntro;
    this.tvMyname = tvMyname;
  }

  @NonNull
  public static LayoutShowCourseLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever default DataBindingComponent DataBindingUtil holds at call time. With
    // attachToRoot true, root must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShowCourseLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutShowCourseLiveBinding>inflateInternal(inflater, R.layout.layout_show_course_live, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShowCourseLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShowCourseLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the returned tree is detached and gets no parent layout params
    // until the caller adds getRoot() somewhere.
    return ViewDataBinding.<LayoutShowCourseLiveBinding>inflateInternal(inflater, R.layout.layout_show_course_live, null, false, component);
  }

  public static LayoutShowCourseLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShowCourseLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a tree inflated from
    // layout_show_course_live, because the lookup is keyed by that layout id.
    return (LayoutShowCourseLiveBinding)bind(component, view, R.layout.layout_show_course_live);
  }
}
