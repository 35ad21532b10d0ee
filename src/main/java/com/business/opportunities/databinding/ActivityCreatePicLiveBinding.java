/*
 * Holds typed handles for the identified views of the activity_create_pic_live layout and the
 * static factories that create them. Fourteen final fields, each set once by the protected
 * constructor, expose EditText, ImageView, LinearLayout, TextView and BaseTitle_Layout views.
 * Inflate overloads reach inflateInternal with activity_create_pic_live, and bind overloads return
 * the binding attached to an existing view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;

public abstract class ActivityCreatePicLiveBinding extends ViewDataBinding {
  /**
   * This editable view and the TextView TvDescription below are separate views whose names differ
   * only in prefix, so code that reads or writes text must pick the right one.
   */
  @NonNull
  public final EditText EtDescription;

  @NonNull
  public final EditText EtDetailAddress;

  @NonNull
  public final EditText EtTitle;

  @NonNull
  public final ImageView ImgCover;

  @NonNull
  public final ImageView ImgLaunch;

  @NonNull
  public final LinearLayout LLCity;

  @NonNull
  public final LinearLayout LLMap;

  /**
   * Typed as BaseTitle_Layout rather than LinearLayout, despite the LL prefix it shares with
   * LLCity and LLMap.
   */
  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final TextView TvCity;

  @NonNull
  public final TextView TvDescription;

  @NonNull
  public final TextView TvEndTime;

  @NonNull
  public final TextView TvMap;

  @NonNull
  public final TextView TvNum;

  @NonNull
  public final TextView TvStartTime;

  /**
   * Parameters are in alphabetical order of field name, and a subclass's super call must follow
   * it. Swapping two TextView arguments, such as TvStartTime and TvEndTime, would compile but bind
   * the wrong views.
   */
  protected ActivityCreatePicLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText EtDescription, EditText EtDetailAddress, EditText EtTitle, ImageView ImgCover,
      ImageView ImgLaunch, LinearLayout LLCity, LinearLayout LLMap, BaseTitle_Layout LLTitle,
      TextView TvCity, TextView TvDescription, TextView TvEndTime, TextView TvMap, TextView TvNum,
      TextView TvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EtDescription = EtDescription;
    this.EtDetailAddress = EtDetailAddress;
    this.EtTitle = EtTitle;
    this.ImgCover = ImgCover;
    this.ImgLaunch = ImgLaunch;
    this.LLCity = LLCity;
    this.LLMap = LLMap;
    this.LLTitle = LLTitle;
    this.TvCity = TvCity;
    this.TvDescription = TvDescription;
    this.TvEndTime = TvEndTime;
    this.TvMap = TvMap;
    this.TvNum = TvNum;
    this.TvStartTime = TvStartTime;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static ActivityCreatePicLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_create_pic_live, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCreatePicLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreatePicLiveBinding>inflateInternal(inflater, R.layout.activity_create_pic_live, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component, so the root view carries no parent layout
   * params.
   */
  @NonNull
  public static ActivityCreatePicLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_create_pic_live, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCreatePicLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreatePicLiveBinding>inflateInternal(inflater, R.layout.activity_create_pic_live, null, false, component);
  }

  /**
   * For a view already inflated from activity_create_pic_live; forwards the default component to
   * the overload below.
   */
  public static ActivityCreatePicLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCreatePicLiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the base bind returns.
    return (ActivityCreatePicLiveBinding)bind(component, view, R.layout.activity_create_pic_live);
  }
}
