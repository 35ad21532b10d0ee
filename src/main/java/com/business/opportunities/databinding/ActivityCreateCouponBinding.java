/*
 * Holds typed references to the 70 views of the activity_create_coupon layout, so callers reach
 * them without findViewById. The static inflate and bind factories pass the work to
 * ViewDataBinding and DataBindingUtil, which return a concrete subclass.
 * ActivityCreateCouponBindingImpl is that subclass: it pulls each view out of the inflated tree
 * and passes them all, in one fixed order, to the protected constructor here. The constructor
 * stores each view in a final field. A binding instance therefore points at the same view objects
 * for its whole life.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.AutoCheckbox;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.coorchice.library.SuperTextView;

public abstract class ActivityCreateCouponBinding extends ViewDataBinding {
  @NonNull
  public final EditText EtContent;

  @NonNull
  public final EditText EtCount;

  @NonNull
  public final EditText EtName;

  @NonNull
  public final EditText EtRemake;

  @NonNull
  public final EditText EtThresholdNum;

  @NonNull
  public final FrameLayout FrAddCouponPic;

  @NonNull
  public final ImageView ImgAdd;

  @NonNull
  public final ImageView ImgCouponPic;

  @NonNull
  public final ImageView ImgCouponPicDel;

  @NonNull
  public final ImageView ImgDateRight;

  @NonNull
  public final ImageView ImgSub;

  @NonNull
  public final LinearLayout LLCourse;

  @NonNull
  public final FrameLayout LLLimitCount;

  @NonNull
  public final LinearLayout LLTime;

  /**
   * LLTitle is typed as the app's BaseTitle_Layout, so its own methods can be called without a
   * cast.
   */
  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final RadioButton RbType1;

  @NonNull
  public final RadioButton RbType2;

  @NonNull
  public final RadioButton RbType3;

  @NonNull
  public final RadioGroup RgType;

  @NonNull
  public final TextView TvCouponType;

  @NonNull
  public final SuperTextView TvCreate;

  @NonNull
  public final TextView TvLimitCount;

  @NonNull
  public final TextView TvLimitNum;

  @NonNull
  public final TextView TvRemakeNum;

  @NonNull
  public final TextView TvTime;

  @NonNull
  public final TextView TvTypeContent;

  @NonNull
  public final TextView TvTypeLimit;

  @NonNull
  public final TextView TvTypeName;

  @NonNull
  public final TextView TvTypePic;

  @NonNull
  public final TextView TvTypeTime;

  @NonNull
  public final TextView TvTypeType;

  @NonNull
  public final View ViewContent;

  @NonNull
  public final View ViewCouponPicSpace;

  @NonNull
  public final View ViewDate;

  @NonNull
  public final View ViewName;

  /**
   * Nine AutoCheckbox fields, each typed as the custom class so its own methods are usable without
   * a cast.
   */
  @NonNull
  public final AutoCheckbox ckAllCourse;

  @NonNull
  public final AutoCheckbox ckAllGoods;

  @NonNull
  public final AutoCheckbox ckCourse;

  @NonNull
  public final AutoCheckbox ckGoods;

  @NonNull
  public final AutoCheckbox ckHaveThreshold;

  @NonNull
  public final AutoCheckbox ckNoThreshold;

  @NonNull
  public final AutoCheckbox ckOffline;

  @NonNull
  public final AutoCheckbox ckSpecifiedCourse;

  @NonNull
  public final AutoCheckbox ckSpecifiedGoods;

  @NonNull
  public final LinearLayout llAllCover;

  @NonNull
  public final LinearLayout llAllRangle;

  @NonNull
  public final LinearLayout llAllThreshold;

  @NonNull
  public final LinearLayout llCourseRangle;

  @NonNull
  public final LinearLayout llCourseRangleChooseaall;

  @NonNull
  public final LinearLayout llCourseRangleChooseasome;

  @NonNull
  public final LinearLayout llGoodsRangle;

  @NonNull
  public final LinearLayout llGoodsRangleChooseall;

  @NonNull
  public final LinearLayout llGoodsRangleChooseasome;

  @NonNull
  public final LinearLayout llHaveThresholdRangle;

  @NonNull
  public final LinearLayout llNoThresholdRangle;

  @NonNull
  public final LinearLayout llOfflineRangle;

  @NonNull
  public final TextView tvChangeSpecifiedCourse;

  @NonNull
  public final TextView tvChangeSpecifiedGoods;

  /**
   * The tvText fields are declared, and taken by the constructor, in string order (1, 10, 11, 12,
   * 2, …) rather than numeric order. The subclass's argument list follows the same order, so a new
   * field must go at the matching position in both places.
   */
  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText10;

  @NonNull
  public final TextView tvText11;

  @NonNull
  public final TextView tvText12;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final TextView tvText5;

  @NonNull
  public final TextView tvText6;

  @NonNull
  public final TextView tvText7;

  @NonNull
  public final TextView tvText8;

  @NonNull
  public final TextView tvText9;

  /**
   * Takes the binding component, the root view and the count of observed local fields for the
   * superclass, then 70 views in the same order as the fields. Arguments are matched by position
   * only. Neighbours of the same type, such as RbType1 and RbType2, could be swapped without a
   * compile error, so this list and the subclass's call must change in step.
   */
  protected ActivityCreateCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText EtContent, EditText EtCount, EditText EtName, EditText EtRemake,
      EditText EtThresholdNum, FrameLayout FrAddCouponPic, ImageView ImgAdd, ImageView ImgCouponPic,
      ImageView ImgCouponPicDel, ImageView ImgDateRight, ImageView ImgSub, LinearLayout LLCourse,
      FrameLayout LLLimitCount, LinearLayout LLTime, BaseTitle_Layout LLTitle,
      RadioButton RbType1, RadioButton RbType2, RadioButton RbType3, RadioGroup RgType,
      TextView TvCouponType, SuperTextView TvCreate, TextView TvLimitCount, TextView TvLimitNum,
      TextView TvRemakeNum, TextView TvTime, TextView TvTypeContent, TextView TvTypeLimit,
      TextView TvTypeName, TextView TvTypePic, TextView TvTypeTime, TextView TvTypeType,
      View ViewContent, View ViewCouponPicSpace, View ViewDate, View ViewName, AutoCheckbox ckAllCourse,
      AutoCheckbox ckAllGoods, AutoCheckbox ckCourse, AutoCheckbox ckGoods,
      AutoCheckbox ckHaveThreshold, AutoCheckbox ckNoThreshold, AutoCheckbox ckOffline,
      AutoCheckbox ckSpecifiedCourse, AutoCheckbox ckSpecifiedGoods, LinearLayout llAllCover,
      LinearLayout llAllRangle, LinearLayout llAllThreshold, LinearLayout llCourseRangle,
      LinearLayout llCourseRangleChooseaall, LinearLayout llCourseRangleChooseasome,
      LinearLayout llGoodsRangle, LinearLayout llGoodsRangleChooseall,
      LinearLayout llGoodsRangleChooseasome, LinearLayout llHaveThresholdRangle,
      LinearLayout llNoThresholdRangle, LinearLayout llOfflineRangle,
      TextView tvChangeSpecifiedCourse, TextView tvChangeSpecifiedGoods, TextView tvText1,
      TextView tvText10, TextView tvText11, TextView tvText12, TextView tvText2, TextView tvText3,
      TextView tvText4, TextView tvText5, TextView tvText6, TextView tvText7, TextView tvText8,
      TextView tvText9) {
    // _localFieldCount lets the superclass size its table of observed fields; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.EtContent = EtContent;
    this.EtCount = EtCount;
    this.EtName = EtName;
    this.EtRemake = EtRemake;
    this.EtThresholdNum = EtThresholdNum;
    this.FrAddCouponPic = FrAddCouponPic;
    this.ImgAdd = ImgAdd;
    this.ImgCouponPic = ImgCouponPic;
    this.ImgCouponPicDel = ImgCouponPicDel;
    this.ImgDateRight = ImgDateRight;
    this.ImgSub = ImgSub;
    this.LLCourse = LLCourse;
    this.LLLimitCount = LLLimitCount;
    this.LLTime = LLTime;
    this.LLTitle = LLTitle;
    this.RbType1 = RbType1;
    this.RbType2 = RbType2;
    this.RbType3 = RbType3;
    this.RgType = RgType;
    this.TvCouponType = TvCouponType;
    this.TvCreate = TvCreate;
    this.TvLimitCount = TvLimitCount;
    this.TvLimitNum = TvLimitNum;
    this.TvRemakeNum = TvRemakeNum;
    this.TvTime = TvTime;
    this.TvTypeContent = TvTypeContent;
    this.TvTypeLimit = TvTypeLimit;
    this.TvTypeName = TvTypeName;
    this.TvTypePic = TvTypePic;
    this.TvTypeTime = TvTypeTime;
    this.TvTypeType = TvTypeType;
    this.ViewContent = ViewContent;
    this.ViewCouponPicSpace = ViewCouponPicSpace;
    this.ViewDate = ViewDate;
    this.ViewName = ViewName;
    this.ckAllCourse = ckAllCourse;
    this.ckAllGoods = ckAllGoods;
    this.ckCourse = ckCourse;
    this.ckGoods = ckGoods;
    this.ckHaveThreshold = ckHaveThreshold;
    this.ckNoThreshold = ckNoThreshold;
    this.ckOffline = ckOffline;
    this.ckSpecifiedCourse = ckSpecifiedCourse;
    this.ckSpecifiedGoods = ckSpecifiedGoods;
    this.llAllCover = llAllCover;
    this.llAllRangle = llAllRangle;
    this.llAllThreshold = llAllThreshold;
    this.llCourseRangle = llCourseRangle;
    this.llCourseRangleChooseaall = llCourseRangleChooseaall;
    this.llCourseRangleChooseasome = llCourseRangleChooseasome;
    this.llGoodsRangle = llGoodsRangle;
    this.llGoodsRangleChooseall = llGoodsRangleChooseall;
    this.llGoodsRangleChooseasome = llGoodsRangleChooseasome;
    this.llHaveThresholdRangle = llHaveThresholdRangle;
    this.llNoThresholdRangle = llNoThresholdRangle;
    this.llOfflineRangle = llOfflineRangle;
    this.tvChangeSpecifiedCourse = tvChangeSpecifiedCourse;
    this.tvChangeSpecifiedGoods = tvChangeSpecifiedGoods;
    this.tvText1 = tvText1;
    this.tvText10 = tvText10;
    this.tvText11 = tvText11;
    this.tvText12 = tvText12;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.tvText5 = tvText5;
    this.tvText6 = tvText6;
    this.tvText7 = tvText7;
    this.tvText8 = tvText8;
    this.tvText9 = tvText9;
  }

  /**
   * Inflates the layout into a new view tree and returns its binding, using the default component
   * registered with DataBindingUtil (null if none was set). When attachToRoot is true the new tree
   * is added to root; when false, root only supplies layout parameters for the tree's top view.
   */
  @NonNull
  public static ActivityCreateCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that lets the caller choose the component. inflateInternal inflates
   * R.layout.activity_create_coupon and returns the binding created for that layout.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateCouponBinding>inflateInternal(inflater, R.layout.activity_create_coupon, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top view's layout attributes are not resolved against any
   * container. The caller places the returned root view itself, for example through setContentView
   * or addView.
   */
  @NonNull
  public static ActivityCreateCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument form but with an explicit component; a null parent and attachToRoot
   * false are fixed here.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateCouponBinding>inflateInternal(inflater, R.layout.activity_create_coupon, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of inflating a new one. The view must be
   * the root of a tree built from activity_create_coupon, since the result is cast to this type.
   */
  public static ActivityCreateCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding to build. The cast assumes that the
    // binding built for this id is an ActivityCreateCouponBinding.
    return (ActivityCreateCouponBinding)bind(component, view, R.layout.activity_create_coupon);
  }
}
