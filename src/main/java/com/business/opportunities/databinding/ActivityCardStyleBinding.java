/*
 * Holds a typed reference to each view of the activity_card_style layout, so callers reach them
 * without searching the tree. The static inflate and bind methods create an instance through the
 * data binding library. The library builds the concrete subclass, which passes every view into the
 * protected constructor, where each is stored once in a final field. The non-deprecated overloads
 * supply DataBindingUtil's default component and forward to the deprecated ones, and only those
 * call into the library.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.activity.card.view.CardStyle;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.EmptyRecyclerView;

public abstract class ActivityCardStyleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FrContent;

  @NonNull
  public final ImageView ImgAvatar;

  @NonNull
  public final ImageView ImgClose;

  /**
   * The subclass casts a mapped view to the app's CardStyle type for this field, so the layout
   * must declare that class at this id or construction fails with a ClassCastException.
   */
  @NonNull
  public final CardStyle LLCardStyle;

  @NonNull
  public final FrameLayout LLImg;

  @NonNull
  public final LinearLayout LLIn;

  @NonNull
  public final LinearLayout LLLogo;

  /**
   * LLOut is the layout's root view: the subclass fills it from slot 0 of the mapped array and
   * keeps no separate root field.
   */
  @NonNull
  public final LinearLayout LLOut;

  @NonNull
  public final LinearLayout LLPic;

  @NonNull
  public final LinearLayout LLStyle1;

  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final EmptyRecyclerView RvCard;

  @NonNull
  public final EmptyRecyclerView RvCardStyle1Background;

  @NonNull
  public final EmptyRecyclerView RvCardStyle1Pic;

  @NonNull
  public final FrameLayout flLogo1;

  @NonNull
  public final FrameLayout flLogo2;

  @NonNull
  public final ImageView ivLogo1;

  @NonNull
  public final ImageView ivLogo2;

  @NonNull
  public final ImageView ivSelect1;

  @NonNull
  public final ImageView ivSelect2;

  /**
   * Stores each view from the subclass in the field of the same name. _localFieldCount goes to the
   * base class as the number of observable fields tracked, and the subclass passes 0.
   */
  protected ActivityCardStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout FrContent, ImageView ImgAvatar, ImageView ImgClose, CardStyle LLCardStyle,
      FrameLayout LLImg, LinearLayout LLIn, LinearLayout LLLogo, LinearLayout LLOut,
      LinearLayout LLPic, LinearLayout LLStyle1, BaseTitle_Layout LLTitle,
      EmptyRecyclerView RvCard, EmptyRecyclerView RvCardStyle1Background,
      EmptyRecyclerView RvCardStyle1Pic, FrameLayout flLogo1, FrameLayout flLogo2,
      ImageView ivLogo1, ImageView ivLogo2, ImageView ivSelect1, ImageView ivSelect2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FrContent = FrContent;
    this.ImgAvatar = ImgAvatar;
    this.ImgClose = ImgClose;
    this.LLCardStyle = LLCardStyle;
    this.LLImg = LLImg;
    this.LLIn = LLIn;
    this.LLLogo = LLLogo;
    this.LLOut = LLOut;
    this.LLPic = LLPic;
    this.LLStyle1 = LLStyle1;
    this.LLTitle = LLTitle;
    this.RvCard = RvCard;
    this.RvCardStyle1Background = RvCardStyle1Background;
    this.RvCardStyle1Pic = RvCardStyle1Pic;
    this.flLogo1 = flLogo1;
    this.flLogo2 = flLogo2;
    this.ivLogo1 = ivLogo1;
    this.ivLogo2 = ivLogo2;
    this.ivSelect1 = ivSelect1;
    this.ivSelect2 = ivSelect2;
  }

  @NonNull
  public static ActivityCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil and forwards to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.activity_card_style and casts the library's result. With attachToRoot true
    // the new views are added to root, and with false root only supplies layout parameters.
    return (ActivityCardStyleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_card_style, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the views come back detached and without parent layout
    // parameters until the caller adds them somewhere.
    return (ActivityCardStyleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_card_style, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityCardStyleBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityCardStyleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that was already inflated from activity_card_style, rather than inflating a new
    // one.
    return (ActivityCardStyleBinding)bind(bindingComponent, view, R.layout.activity_card_style);
  }
}
