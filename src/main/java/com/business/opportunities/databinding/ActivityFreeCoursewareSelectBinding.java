/*
 * Holds typed references to the six views of the free-courseware selection layout, including a
 * confirm text view and a hint. It also offers the static factories that create or attach a
 * binding. Both inflate chains reach ViewDataBinding.inflateInternal with
 * R.layout.activity_free_courseware_select, and the default-component overloads forward to the
 * deprecated ones. The bind overloads wrap a view that is already inflated, and the subclass fills
 * the fields through the protected constructor.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.coorchice.library.SuperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityFreeCoursewareSelectBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final SuperTextView TvEnsure;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvHint;

  protected ActivityFreeCoursewareSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseTitle_Layout LLTitle, SuperTextView TvEnsure, ImageView ivNodata,
      EmptyRecyclerView recyclerView, SmartRefreshLayout srl, TextView tvHint) {
    // The base class is set up first. The six final fields are then taken in the exact order the
    // subclass passes them, so argument positions must match this parameter list.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLTitle = LLTitle;
    this.TvEnsure = TvEnsure;
    this.ivNodata = ivNodata;
    this.recyclerView = recyclerView;
    this.srl = srl;
    this.tvHint = tvHint;
  }

  @NonNull
  public static ActivityFreeCoursewareSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and forwards to the overload that does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreeCoursewareSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFreeCoursewareSelectBinding>inflateInternal(inflater, R.layout.activity_free_courseware_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFreeCoursewareSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (LayoutInflater, Object) overload, which inflates with no parent and does
    // not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreeCoursewareSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout's root is not attached anywhere, so the caller must place the
    // returned root view itself.
    return ViewDataBinding.<ActivityFreeCoursewareSelectBinding>inflateInternal(inflater, R.layout.activity_free_courseware_select, null, false, component);
  }

  public static ActivityFreeCoursewareSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreeCoursewareSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for an existing view of R.layout.activity_free_courseware_select and
    // casts the base-class result to this type.
    return (ActivityFreeCoursewareSelectBinding)bind(component, view, R.layout.activity_free_courseware_select);
  }
}
