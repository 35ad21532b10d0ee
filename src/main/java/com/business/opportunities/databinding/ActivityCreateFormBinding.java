/*
 * Holds typed references to the 16 views of the activity_create_form layout. It offers the same
 * inflate and bind factories as the coupon binding, each passing the work to ViewDataBinding and
 * DataBindingUtil with R.layout.activity_create_form. A concrete subclass locates the views and
 * passes them to the protected constructor, which stores each one in a final field exactly once.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.coorchice.library.SuperTextView;

public abstract class ActivityCreateFormBinding extends ViewDataBinding {
  /**
   * EtDescription and EtTitle are declared as TextView, so only TextView methods are reachable on
   * them without a cast.
   */
  @NonNull
  public final TextView EtDescription;

  @NonNull
  public final TextView EtTitle;

  @NonNull
  public final FrameLayout FrChangeSort;

  @NonNull
  public final ImageView ImgAdd;

  @NonNull
  public final ImageView ImgCloseCover;

  @NonNull
  public final ImageView ImgCover;

  @NonNull
  public final ImageView ImgPreview;

  @NonNull
  public final ImageView ImgSetting;

  @NonNull
  public final ImageView ImgSort;

  @NonNull
  public final LinearLayout LLCover;

  @NonNull
  public final LinearLayout LLOperate;

  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final LinearLayout LLTitleDesc;

  @NonNull
  public final SuperTextView TvOk;

  @NonNull
  public final TextView TvPublish;

  /**
   * Typed as EmptyRecyclerView from the app's customview package, so its own methods are usable
   * without a cast.
   */
  @NonNull
  public final EmptyRecyclerView recyclerView;

  /**
   * Views arrive by position in field order, and the caller must keep that order. Neighbours of
   * the same type, such as the six ImageViews, would swap silently without a compile error.
   */
  protected ActivityCreateFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView EtDescription, TextView EtTitle, FrameLayout FrChangeSort, ImageView ImgAdd,
      ImageView ImgCloseCover, ImageView ImgCover, ImageView ImgPreview, ImageView ImgSetting,
      ImageView ImgSort, LinearLayout LLCover, LinearLayout LLOperate, BaseTitle_Layout LLTitle,
      LinearLayout LLTitleDesc, SuperTextView TvOk, TextView TvPublish,
      EmptyRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EtDescription = EtDescription;
    this.EtTitle = EtTitle;
    this.FrChangeSort = FrChangeSort;
    this.ImgAdd = ImgAdd;
    this.ImgCloseCover = ImgCloseCover;
    this.ImgCover = ImgCover;
    this.ImgPreview = ImgPreview;
    this.ImgSetting = ImgSetting;
    this.ImgSort = ImgSort;
    this.LLCover = LLCover;
    this.LLOperate = LLOperate;
    this.LLTitle = LLTitle;
    this.LLTitleDesc = LLTitleDesc;
    this.TvOk = TvOk;
    this.TvPublish = TvPublish;
    this.recyclerView = recyclerView;
  }

  /**
   * Inflates activity_create_form under the given parent using the default component. attachToRoot
   * decides whether the new tree is added to root or root only supplies the layout parameters.
   */
  @NonNull
  public static ActivityCreateFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateFormBinding>inflateInternal(inflater, R.layout.activity_create_form, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller places the returned root view itself.
   */
  @NonNull
  public static ActivityCreateFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateFormBinding>inflateInternal(inflater, R.layout.activity_create_form, null, false, component);
  }

  /**
   * Binds a view tree already inflated from activity_create_form rather than inflating a new one.
   */
  public static ActivityCreateFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding built for this layout id is an ActivityCreateFormBinding.
    return (ActivityCreateFormBinding)bind(component, view, R.layout.activity_create_form);
  }
}
