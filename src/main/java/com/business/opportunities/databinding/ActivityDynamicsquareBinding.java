/*
 * Gives typed access to the views of the activity_dynamicsquare layout: a title area with back,
 * add and filter controls, a refresh container around a list, an empty-state image, and like,
 * share, comment, copy and delete controls. The static inflate and bind factories hand the layout
 * resource to ViewDataBinding. ViewDataBinding then builds the concrete subclass, which resolves
 * each view and passes it to the protected constructor. The public final fields just keep those
 * view references and are never reassigned.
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

/**
 * Abstract: only the layout-specific subclass can build it, and it is the one that supplies every
 * view below.
 */
public abstract class ActivityDynamicsquareBinding extends ViewDataBinding {
  /**
   * The element under R.id.Img_add must be a RippleView, since the subclass casts slot 15 to this
   * type.
   */
  @NonNull
  public final com.business.opportunities.customview.RippleView ImgAdd;

  @NonNull
  public final android.widget.ImageView ImgFilter;

  /**
   * The refresh container is the app's PreloadSmartRefreshLayout, cast from slot 2, so the layout
   * must use that class or a subclass of it.
   */
  @NonNull
  public final com.business.opportunities.widget.PreloadSmartRefreshLayout Srf;

  @NonNull
  public final android.widget.LinearLayout allLayout;

  /**
   * Declared as a plain View, so any widget type under R.id.ic_back passes the cast. Callers get
   * only the View API unless they cast it themselves.
   */
  @NonNull
  public final android.view.View icBack;

  @NonNull
  public final android.widget.ImageView ivLike;

  @NonNull
  public final android.widget.ImageView ivNodata;

  @NonNull
  public final android.widget.LinearLayout llComment;

  @NonNull
  public final android.widget.LinearLayout llCommitButton;

  @NonNull
  public final android.widget.LinearLayout llLike;

  @NonNull
  public final android.widget.LinearLayout llLikecomment;

  @NonNull
  public final android.widget.LinearLayout llShare;

  /**
   * The list is the app's EmptyRecyclerView, so the layout must declare that class for the slot 4
   * cast to succeed.
   */
  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView recycDynamic;

  @NonNull
  public final android.widget.RelativeLayout rlTitle;

  @NonNull
  public final android.widget.TextView tvCopyComment;

  @NonNull
  public final android.widget.TextView tvDeleteComment;

  @NonNull
  public final android.widget.TextView tvLike;

  /**
   * Also a plain View, so any element type can sit under R.id.view_topline.
   */
  @NonNull
  public final android.view.View viewTopline;

  /**
   * Takes views that the subclass has already resolved and cast. _localFieldCount reaches
   * ViewDataBinding unchanged; the subclass passes 0.
   */
  protected ActivityDynamicsquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.business.opportunities.customview.RippleView ImgAdd,
      android.widget.ImageView ImgFilter,
      com.business.opportunities.widget.PreloadSmartRefreshLayout Srf,
      android.widget.LinearLayout allLayout,
      android.view.View icBack,
      android.widget.ImageView ivLike,
      android.widget.ImageView ivNodata,
      android.widget.LinearLayout llComment,
      android.widget.LinearLayout llCommitButton,
      android.widget.LinearLayout llLike,
      android.widget.LinearLayout llLikecomment,
      android.widget.LinearLayout llShare,
      com.business.opportunities.customview.EmptyRecyclerView recycDynamic,
      android.widget.RelativeLayout rlTitle,
      android.widget.TextView tvCopyComment,
      android.widget.TextView tvDeleteComment,
      android.widget.TextView tvLike,
      android.view.View viewTopline) {
    // The base class records the root and the component first. The eighteen views are then stored
    // in the same order as the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAdd = ImgAdd;
    this.ImgFilter = ImgFilter;
    this.Srf = Srf;
    this.allLayout = allLayout;
    this.icBack = icBack;
    this.ivLike = ivLike;
    this.ivNodata = ivNodata;
    this.llComment = llComment;
    this.llCommitButton = llCommitButton;
    this.llLike = llLike;
    this.llLikecomment = llLikecomment;
    this.llShare = llShare;
    this.recycDynamic = recycDynamic;
    this.rlTitle = rlTitle;
    this.tvCopyComment = tvCopyComment;
    this.tvDeleteComment = tvDeleteComment;
    this.tvLike = tvLike;
    this.viewTopline = viewTopline;
  }

  /**
   * Passes the optional parent and the attach choice on, together with DataBindingUtil's default
   * component, which may be null.
   */
  @NonNull
  public static ActivityDynamicsquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicsquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_dynamicsquare and returns its binding typed as
    // this class. A true attachToRoot also adds the root to the given parent.
    return ViewDataBinding.<ActivityDynamicsquareBinding>inflateInternal(inflater, R.layout.activity_dynamicsquare, root, attachToRoot, component);
  }

  /**
   * With no parent given, the root is inflated without outside layout params and without being
   * attached anywhere.
   */
  @NonNull
  public static ActivityDynamicsquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicsquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false attachToRoot, so both inflate variants without a parent behave
    // the same way.
    return ViewDataBinding.<ActivityDynamicsquareBinding>inflateInternal(inflater, R.layout.activity_dynamicsquare, null, false, component);
  }

  /**
   * For a view already inflated from activity_dynamicsquare. It finds or creates the binding
   * instead of inflating again.
   */
  public static ActivityDynamicsquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicsquareBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here has to match the view's layout for the cast to this class to hold.
    return (ActivityDynamicsquareBinding)bind(component, view, R.layout.activity_dynamicsquare);
  }
}
