/*
 * Holds typed references to six views of the activity_create_pic_mtp layout, plus static factories
 * for the binding. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id. Each bind overload ends in the base bind with the same id. The overloads without a component
 * argument fetch DataBindingUtil's default component first. The fields are final and are set only
 * by the protected constructor, in the order its parameters list them.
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

public abstract class ActivityCreatePicMtpBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgBack;

  @NonNull
  public final android.widget.ImageView ivNodata;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvSetting;

  @NonNull
  public final android.widget.TextView tvState;

  protected ActivityCreatePicMtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgBack,
      android.widget.ImageView ivNodata,
      com.business.opportunities.customview.EmptyRecyclerView recyclerView,
      android.widget.TextView tvDescription,
      android.widget.TextView tvSetting,
      android.widget.TextView tvState) {
    // The count given to the base class sets how many observable fields it watches. The subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgBack = ImgBack;
    this.ivNodata = ivNodata;
    this.recyclerView = recyclerView;
    this.tvDescription = tvDescription;
    this.tvSetting = tvSetting;
    this.tvState = tvState;
  }

  @NonNull
  public static ActivityCreatePicMtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which stays null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePicMtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // supplies layout parameters and may be null.
    return ViewDataBinding.<ActivityCreatePicMtpBinding>inflateInternal(inflater, R.layout.activity_create_pic_mtp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreatePicMtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePicMtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityCreatePicMtpBinding>inflateInternal(inflater, R.layout.activity_create_pic_mtp, null, false, component);
  }

  public static ActivityCreatePicMtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreatePicMtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from activity_create_pic_mtp, so that the base call returns
    // this binding type.
    return (ActivityCreatePicMtpBinding)bind(component, view, R.layout.activity_create_pic_mtp);
  }
}
