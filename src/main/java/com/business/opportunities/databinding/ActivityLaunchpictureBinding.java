/*
 * Exposes the views of the launchpicture layout as public final fields and offers static ways to
 * get an instance: inflating R.layout.activity_launchpicture, or wrapping a view already inflated
 * from it. The fields are set once by the protected constructor, which a concrete subclass calls
 * with the views it located. Every overload without a component argument forwards to a deprecated
 * one, using DataBindingUtil.getDefaultComponent().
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
import com.business.opportunities.customview.ScrollRecyclerView;
import com.coorchice.library.SuperTextView;

public abstract class ActivityLaunchpictureBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDetail;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivGoodsAdd;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivLocationEnter;

  @NonNull
  public final ImageView ivMoreEnter;

  @NonNull
  public final LinearLayout layoutMore;

  @NonNull
  public final BaseTitle_Layout layoutTitle;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final ScrollRecyclerView recycAddgoods;

  @NonNull
  public final ScrollRecyclerView recycAddpic;

  @NonNull
  public final LinearLayout rlMore;

  @NonNull
  public final SuperTextView stvWarehouse;

  @NonNull
  public final TextView tvLocation;

  /**
   * Fourteen views arrive positionally, and several share a type: two EditTexts, four ImageViews,
   * three LinearLayouts and two ScrollRecyclerViews. A caller that reorders same-typed arguments
   * still compiles but puts the wrong view in the field.
   */
  protected ActivityLaunchpictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etDetail, EditText etTitle, ImageView ivGoodsAdd,
      ImageView ivLocation, ImageView ivLocationEnter, ImageView ivMoreEnter,
      LinearLayout layoutMore, BaseTitle_Layout layoutTitle, LinearLayout llLocation,
      ScrollRecyclerView recycAddgoods, ScrollRecyclerView recycAddpic, LinearLayout rlMore,
      SuperTextView stvWarehouse, TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDetail = etDetail;
    this.etTitle = etTitle;
    this.ivGoodsAdd = ivGoodsAdd;
    this.ivLocation = ivLocation;
    this.ivLocationEnter = ivLocationEnter;
    this.ivMoreEnter = ivMoreEnter;
    this.layoutMore = layoutMore;
    this.layoutTitle = layoutTitle;
    this.llLocation = llLocation;
    this.recycAddgoods = recycAddgoods;
    this.recycAddpic = recycAddpic;
    this.rlMore = rlMore;
    this.stvWarehouse = stvWarehouse;
    this.tvLocation = tvLocation;
  }

  @NonNull
  public static ActivityLaunchpictureBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLaunchpictureBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing component lets a caller supply its own DataBindingComponent instead of the default;
    // inflateInternal inflates the layout id and returns its binding.
    return ViewDataBinding.<ActivityLaunchpictureBinding>inflateInternal(inflater, R.layout.activity_launchpicture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLaunchpictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLaunchpictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and carries no layout params from the XML root
    // element.
    return ViewDataBinding.<ActivityLaunchpictureBinding>inflateInternal(inflater, R.layout.activity_launchpicture, null, false, component);
  }

  public static ActivityLaunchpictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLaunchpictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.activity_launchpicture, since the layout id passed here
    // selects which binding class is created.
    return (ActivityLaunchpictureBinding) ViewDataBinding.bind(component, view, R.layout.activity_launchpicture);
  }
}
