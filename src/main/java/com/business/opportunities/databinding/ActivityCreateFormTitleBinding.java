/*
 * Declares typed handles for the identified views of the activity_create_form_title layout and the
 * static entry points that produce them. Each inflate overload ends in inflateInternal with that
 * layout. Each bind overload returns the binding for a view already inflated from it. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass
 * supplies the views through the protected constructor, which stores them in final fields, so they
 * are set once and never replaced.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.coorchice.library.SuperTextView;

/**
 * Field names follow the layout ids with underscores dropped, so Et_title becomes EtTitle, while
 * lowercase ids such as et_size keep their form.
 */
public abstract class ActivityCreateFormTitleBinding extends ViewDataBinding {
  @NonNull
  public final EditText EtDesc;

  @NonNull
  public final EditText EtTitle;

  @NonNull
  public final ImageView ImgCloseCover;

  @NonNull
  public final ImageView ImgCover;

  @NonNull
  public final ImageView ImgDescMore;

  @NonNull
  public final ImageView ImgMaxAddSize;

  @NonNull
  public final ImageView ImgMaxSubSize;

  @NonNull
  public final ImageView ImgTitleMore;

  @NonNull
  public final LinearLayout LLCover;

  @NonNull
  public final LinearLayout LLRight;

  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final TextView TvDescNum;

  @NonNull
  public final SuperTextView TvOk;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final TextView etSize;

  @NonNull
  public final RelativeLayout rlColor;

  /**
   * These two are plain View handles, so code that needs more than View methods has to cast them.
   */
  @NonNull
  public final View viewTextColor;

  @NonNull
  public final View viewUnderlineSize;

  /**
   * _localFieldCount tells the base class how many observables to track. The parameter order is
   * the contract a subclass's super call must match argument for argument.
   */
  protected ActivityCreateFormTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText EtDesc, EditText EtTitle, ImageView ImgCloseCover,
      ImageView ImgCover, ImageView ImgDescMore, ImageView ImgMaxAddSize, ImageView ImgMaxSubSize,
      ImageView ImgTitleMore, LinearLayout LLCover, LinearLayout LLRight, BaseTitle_Layout LLTitle,
      TextView TvDescNum, SuperTextView TvOk, DrawerLayout drawer, TextView etSize,
      RelativeLayout rlColor, View viewTextColor, View viewUnderlineSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EtDesc = EtDesc;
    this.EtTitle = EtTitle;
    this.ImgCloseCover = ImgCloseCover;
    this.ImgCover = ImgCover;
    this.ImgDescMore = ImgDescMore;
    this.ImgMaxAddSize = ImgMaxAddSize;
    this.ImgMaxSubSize = ImgMaxSubSize;
    this.ImgTitleMore = ImgTitleMore;
    this.LLCover = LLCover;
    this.LLRight = LLRight;
    this.LLTitle = LLTitle;
    this.TvDescNum = TvDescNum;
    this.TvOk = TvOk;
    this.drawer = drawer;
    this.etSize = etSize;
    this.rlColor = rlColor;
    this.viewTextColor = viewTextColor;
    this.viewUnderlineSize = viewUnderlineSize;
  }

  /**
   * Inflates under root with the default component. With attachToRoot false, root only supplies
   * layout params and the returned binding's root stays detached.
   */
  @NonNull
  public static ActivityCreateFormTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_create_form_title, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCreateFormTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateFormTitleBinding>inflateInternal(inflater, R.layout.activity_create_form_title, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout params until it is added
   * somewhere.
   */
  @NonNull
  public static ActivityCreateFormTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_create_form_title, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCreateFormTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateFormTitleBinding>inflateInternal(inflater, R.layout.activity_create_form_title, null, false, component);
  }

  /**
   * Expects a view that was inflated from activity_create_form_title, and passes the default
   * component on to the overload below.
   */
  public static ActivityCreateFormTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCreateFormTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the base bind returns.
    return (ActivityCreateFormTitleBinding)bind(component, view, R.layout.activity_create_form_title);
  }
}
