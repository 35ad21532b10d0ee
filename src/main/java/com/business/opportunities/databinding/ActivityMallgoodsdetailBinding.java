/*
 * Declares a typed handle to the views of the activity_mallgoodsdetail layout, with one public
 * final field per view that has an id, plus static factories that either inflate the layout or
 * wrap a view already inflated from it. Every field is filled exactly once, by the protected
 * constructor, from arguments that a concrete subclass casts out of the view array mapped from the
 * layout. The constructor's parameter order is therefore the contract between this class and that
 * subclass. The overloads without a component pass DataBindingUtil.getDefaultComponent() and
 * funnel into ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout resource.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ScrollRecyclerView;
import com.coorchice.library.SuperTextView;
import com.suke.widget.SwitchButton;

/**
 * Abstract because the step that maps views and runs bindings lives in a subclass; callers get
 * instances only through inflate or bind.
 */
public abstract class ActivityMallgoodsdetailBinding extends ViewDataBinding {
  /**
   * Each view field is marked non-null and final and is set only in the constructor. Its declared
   * type fixes which widget class the layout must use at that id, since a mismatch would fail at
   * the subclass's cast.
   */
  @NonNull
  public final ImageView ImgAdd;

  @NonNull
  public final ImageView ImgSub;

  /**
   * Declared as an EditText despite its prefix, so the view at this id must be editable text.
   */
  @NonNull
  public final EditText TvLimitNum;

  @NonNull
  public final EditText etGoodsCode;

  @NonNull
  public final EditText etGoodsDeliverAddress;

  @NonNull
  public final EditText etGoodsLineprice;

  @NonNull
  public final EditText etGoodsName;

  @NonNull
  public final EditText etGoodsNum;

  @NonNull
  public final EditText etGoodsPrice;

  @NonNull
  public final EditText etGoodsScoreSupport;

  @NonNull
  public final EditText etGoodsSellPoint;

  @NonNull
  public final EditText etGoodsWeight;

  @NonNull
  public final EditText etSpecificationCode;

  @NonNull
  public final EditText etSpecificationName;

  @NonNull
  public final EditText etSpecificationValue;

  @NonNull
  public final ImageView ivConsultEnter;

  @NonNull
  public final ImageView ivDetailEnter;

  @NonNull
  public final ImageView ivFreightEnter;

  @NonNull
  public final ImageView ivGoodsTypeEnter;

  @NonNull
  public final ImageView ivMoreEnter;

  @NonNull
  public final ImageView ivMoreSpecification;

  @NonNull
  public final ImageView ivMoreSpecificationSet;

  @NonNull
  public final ImageView ivRemoveSpecificationpic;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivScoreCustom;

  @NonNull
  public final ImageView ivScoreDefault;

  @NonNull
  public final ImageView ivSpecificationPic;

  @NonNull
  public final LinearLayout llAddBtn;

  @NonNull
  public final LinearLayout llAddMemberPercentage;

  @NonNull
  public final LinearLayout llAllConsult;

  @NonNull
  public final LinearLayout llAllScore;

  @NonNull
  public final LinearLayout llAllSpecification;

  @NonNull
  public final LinearLayout llAllowinGoodsBarket;

  @NonNull
  public final LinearLayout llConsultStyle;

  @NonNull
  public final LinearLayout llCustomScoreWrite;

  @NonNull
  public final LinearLayout llEditBtn;

  @NonNull
  public final LinearLayout llGoodsCode;

  @NonNull
  public final LinearLayout llGoodsDistributionStyle;

  @NonNull
  public final LinearLayout llGoodsFeight;

  @NonNull
  public final LinearLayout llGoodsIntroduce;

  @NonNull
  public final LinearLayout llGoodsLineprice;

  @NonNull
  public final LinearLayout llGoodsMore;

  @NonNull
  public final LinearLayout llGoodsNum;

  @NonNull
  public final LinearLayout llGoodsPaytype;

  @NonNull
  public final LinearLayout llGoodsPrice;

  @NonNull
  public final LinearLayout llGoodsScoreSupport;

  @NonNull
  public final LinearLayout llGoodsSpecification;

  @NonNull
  public final LinearLayout llGoodsType;

  @NonNull
  public final LinearLayout llGoodsVisible;

  @NonNull
  public final LinearLayout llLogistics;

  @NonNull
  public final LinearLayout llMoreLayout;

  @NonNull
  public final LinearLayout llScoreCustom;

  @NonNull
  public final LinearLayout llScoreCustomFront;

  @NonNull
  public final LinearLayout llScoreDefault;

  @NonNull
  public final LinearLayout llScoreSupport;

  @NonNull
  public final LinearLayout llSpecificationCode;

  @NonNull
  public final LinearLayout llSpecificationMoreDetail;

  @NonNull
  public final LinearLayout llSpecificationMoreSetting;

  @NonNull
  public final LinearLayout llSpecificationName;

  @NonNull
  public final LinearLayout llSpecificationSingle;

  @NonNull
  public final LinearLayout llSpecificationValue;

  @NonNull
  public final LinearLayout llWeight;

  /**
   * The scrolling container is a plain ScrollView, while several lists below use
   * ScrollRecyclerView, which is a custom subclass type from this app's customview package.
   */
  @NonNull
  public final ScrollView myscrollview;

  /**
   * ScrollRecyclerView type, distinct from the plain RecyclerView used for recycVideoAndPic, so
   * code that configures these four lists can rely on the custom class's methods.
   */
  @NonNull
  public final ScrollRecyclerView recycMemberPercentage;

  @NonNull
  public final ScrollRecyclerView recycPersonCommision;

  /**
   * The only list typed as the standard RecyclerView rather than ScrollRecyclerView.
   */
  @NonNull
  public final RecyclerView recycVideoAndPic;

  @NonNull
  public final ScrollRecyclerView recycVipcardCommission;

  @NonNull
  public final ScrollRecyclerView recycVipcardDiscount;

  @NonNull
  public final RelativeLayout rlMemberPercentage;

  /**
   * SuperTextView comes from the coorchice library, so these three fields expose that library's
   * API rather than plain TextView methods alone.
   */
  @NonNull
  public final SuperTextView stvSave;

  @NonNull
  public final SuperTextView stvShelves;

  @NonNull
  public final SuperTextView stvWarehouse;

  /**
   * Nine switches share the SwitchButton type from the suke widget library; reading or listening
   * to their state goes through that class.
   */
  @NonNull
  public final SwitchButton switchAllowinGoodsBarket;

  @NonNull
  public final SwitchButton switchGivingScore;

  @NonNull
  public final SwitchButton switchMemberPercentage;

  @NonNull
  public final SwitchButton switchPersonCommision;

  @NonNull
  public final SwitchButton switchScore;

  @NonNull
  public final SwitchButton switchSpecification;

  @NonNull
  public final SwitchButton switchVipcardCommission;

  @NonNull
  public final SwitchButton switchVipcardDiscount;

  @NonNull
  public final SwitchButton switchVisible;

  /**
   * Custom title bar view from the app's customview package, typed so callers can use its own
   * methods directly.
   */
  @NonNull
  public final BaseTitle_Layout titlelayout;

  @NonNull
  public final TextView tvConsultSet;

  @NonNull
  public final TextView tvDefaultText;

  @NonNull
  public final TextView tvDetailSet;

  @NonNull
  public final TextView tvFreighttitle;

  @NonNull
  public final TextView tvGoodsTypeName;

  @NonNull
  public final TextView tvMoreSpecificationNum;

  @NonNull
  public final TextView tvMoreSpecificationSet;

  @NonNull
  public final TextView tvSellPointNum;

  @NonNull
  public final TextView tvWeightLimit;

  /**
   * Typed as bare View, so only generic View operations such as visibility changes are available
   * on these three fields.
   */
  @NonNull
  public final View underlineAllowinGoodsBarket;

  @NonNull
  public final View underlineGoodsScoreSupport;

  @NonNull
  public final View underlineSpecification;

  /**
   * The parameters must arrive in exactly this order, because the subclass passes positional casts
   * of the mapped view array. Inserting or reordering a field means updating both this signature
   * and the subclass call. _localFieldCount tells the base class how many observable slots to
   * allocate.
   */
  protected ActivityMallgoodsdetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgAdd, ImageView ImgSub, EditText TvLimitNum, EditText etGoodsCode,
      EditText etGoodsDeliverAddress, EditText etGoodsLineprice, EditText etGoodsName,
      EditText etGoodsNum, EditText etGoodsPrice, EditText etGoodsScoreSupport,
      EditText etGoodsSellPoint, EditText etGoodsWeight, EditText etSpecificationCode,
      EditText etSpecificationName, EditText etSpecificationValue, ImageView ivConsultEnter,
      ImageView ivDetailEnter, ImageView ivFreightEnter, ImageView ivGoodsTypeEnter,
      ImageView ivMoreEnter, ImageView ivMoreSpecification, ImageView ivMoreSpecificationSet,
      ImageView ivRemoveSpecificationpic, ImageView ivScan, ImageView ivScoreCustom,
      ImageView ivScoreDefault, ImageView ivSpecificationPic, LinearLayout llAddBtn,
      LinearLayout llAddMemberPercentage, LinearLayout llAllConsult, LinearLayout llAllScore,
      LinearLayout llAllSpecification, LinearLayout llAllowinGoodsBarket,
      LinearLayout llConsultStyle, LinearLayout llCustomScoreWrite, LinearLayout llEditBtn,
      LinearLayout llGoodsCode, LinearLayout llGoodsDistributionStyle, LinearLayout llGoodsFeight,
      LinearLayout llGoodsIntroduce, LinearLayout llGoodsLineprice, LinearLayout llGoodsMore,
      LinearLayout llGoodsNum, LinearLayout llGoodsPaytype, LinearLayout llGoodsPrice,
      LinearLayout llGoodsScoreSupport, LinearLayout llGoodsSpecification,
      LinearLayout llGoodsType, LinearLayout llGoodsVisible, LinearLayout llLogistics,
      LinearLayout llMoreLayout, LinearLayout llScoreCustom, LinearLayout llScoreCustomFront,
      LinearLayout llScoreDefault, LinearLayout llScoreSupport, LinearLayout llSpecificationCode,
      LinearLayout llSpecificationMoreDetail, LinearLayout llSpecificationMoreSetting,
      LinearLayout llSpecificationName, LinearLayout llSpecificationSingle,
      LinearLayout llSpecificationValue, LinearLayout llWeight, ScrollView myscrollview,
      ScrollRecyclerView recycMemberPercentage, ScrollRecyclerView recycPersonCommision,
      RecyclerView recycVideoAndPic, ScrollRecyclerView recycVipcardCommission,
      ScrollRecyclerView recycVipcardDiscount, RelativeLayout rlMemberPercentage,
      SuperTextView stvSave, SuperTextView stvShelves, SuperTextView stvWarehouse,
      SwitchButton switchAllowinGoodsBarket, SwitchButton switchGivingScore,
      SwitchButton switchMemberPercentage, SwitchButton switchPersonCommision,
      SwitchButton switchScore, SwitchButton switchSpecification,
      SwitchButton switchVipcardCommission, SwitchButton switchVipcardDiscount,
      SwitchButton switchVisible, BaseTitle_Layout titlelayout, TextView tvConsultSet,
      TextView tvDefaultText, TextView tvDetailSet, TextView tvFreighttitle,
      TextView tvGoodsTypeName, TextView tvMoreSpecificationNum, TextView tvMoreSpecificationSet,
      TextView tvSellPointNum, TextView tvWeightLimit, View underlineAllowinGoodsBarket,
      View underlineGoodsScoreSupport, View underlineSpecification) {
    // The base class must be initialised with the component, root and observable count before any
    // view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    // Stores the references handed in; no lookup happens here, so each field is exactly the object
    // the subclass cast from the mapped array.
    this.ImgAdd = ImgAdd;
    this.ImgSub = ImgSub;
    this.TvLimitNum = TvLimitNum;
    this.etGoodsCode = etGoodsCode;
    this.etGoodsDeliverAddress = etGoodsDeliverAddress;
    this.etGoodsLineprice = etGoodsLineprice;
    this.etGoodsName = etGoodsName;
    this.etGoodsNum = etGoodsNum;
    this.etGoodsPrice = etGoodsPrice;
    this.etGoodsScoreSupport = etGoodsScoreSupport;
    this.etGoodsSellPoint = etGoodsSellPoint;
    this.etGoodsWeight = etGoodsWeight;
    this.etSpecificationCode = etSpecificationCode;
    this.etSpecificationName = etSpecificationName;
    this.etSpecificationValue = etSpecificationValue;
    this.ivConsultEnter = ivConsultEnter;
    this.ivDetailEnter = ivDetailEnter;
    this.ivFreightEnter = ivFreightEnter;
    this.ivGoodsTypeEnter = ivGoodsTypeEnter;
    this.ivMoreEnter = ivMoreEnter;
    this.ivMoreSpecification = ivMoreSpecification;
    this.ivMoreSpecificationSet = ivMoreSpecificationSet;
    this.ivRemoveSpecificationpic = ivRemoveSpecificationpic;
    this.ivScan = ivScan;
    this.ivScoreCustom = ivScoreCustom;
    this.ivScoreDefault = ivScoreDefault;
    this.ivSpecificationPic = ivSpecificationPic;
    this.llAddBtn = llAddBtn;
    this.llAddMemberPercentage = llAddMemberPercentage;
    this.llAllConsult = llAllConsult;
    this.llAllScore = llAllScore;
    this.llAllSpecification = llAllSpecification;
    this.llAllowinGoodsBarket = llAllowinGoodsBarket;
    this.llConsultStyle = llConsultStyle;
    this.llCustomScoreWrite = llCustomScoreWrite;
    this.llEditBtn = llEditBtn;
    this.llGoodsCode = llGoodsCode;
    this.llGoodsDistributionStyle = llGoodsDistributionStyle;
    this.llGoodsFeight = llGoodsFeight;
    this.llGoodsIntroduce = llGoodsIntroduce;
    this.llGoodsLineprice = llGoodsLineprice;
    this.llGoodsMore = llGoodsMore;
    this.llGoodsNum = llGoodsNum;
    this.llGoodsPaytype = llGoodsPaytype;
    this.llGoodsPrice = llGoodsPrice;
    this.llGoodsScoreSupport = llGoodsScoreSupport;
    this.llGoodsSpecification = llGoodsSpecification;
    this.llGoodsType = llGoodsType;
    this.llGoodsVisible = llGoodsVisible;
    this.llLogistics = llLogistics;
    this.llMoreLayout = llMoreLayout;
    this.llScoreCustom = llScoreCustom;
    this.llScoreCustomFront = llScoreCustomFront;
    this.llScoreDefault = llScoreDefault;
    this.llScoreSupport = llScoreSupport;
    this.llSpecificationCode = llSpecificationCode;
    this.llSpecificationMoreDetail = llSpecificationMoreDetail;
    this.llSpecificationMoreSetting = llSpecificationMoreSetting;
    this.llSpecificationName = llSpecificationName;
    this.llSpecificationSingle = llSpecificationSingle;
    this.llSpecificationValue = llSpecificationValue;
    this.llWeight = llWeight;
    this.myscrollview = myscrollview;
    this.recycMemberPercentage = recycMemberPercentage;
    this.recycPersonCommision = recycPersonCommision;
    this.recycVideoAndPic = recycVideoAndPic;
    this.recycVipcardCommission = recycVipcardCommission;
    this.recycVipcardDiscount = recycVipcardDiscount;
    this.rlMemberPercentage = rlMemberPercentage;
    this.stvSave = stvSave;
    this.stvShelves = stvShelves;
    this.stvWarehouse = stvWarehouse;
    this.switchAllowinGoodsBarket = switchAllowinGoodsBarket;
    this.switchGivingScore = switchGivingScore;
    this.switchMemberPercentage = switchMemberPercentage;
    this.switchPersonCommision = switchPersonCommision;
    this.switchScore = switchScore;
    this.switchSpecification = switchSpecification;
    this.switchVipcardCommission = switchVipcardCommission;
    this.switchVipcardDiscount = switchVipcardDiscount;
    this.switchVisible = switchVisible;
    this.titlelayout = titlelayout;
    this.tvConsultSet = tvConsultSet;
    this.tvDefaultText = tvDefaultText;
    this.tvDetailSet = tvDetailSet;
    this.tvFreighttitle = tvFreighttitle;
    this.tvGoodsTypeName = tvGoodsTypeName;
    this.tvMoreSpecificationNum = tvMoreSpecificationNum;
    this.tvMoreSpecificationSet = tvMoreSpecificationSet;
    this.tvSellPointNum = tvSellPointNum;
    this.tvWeightLimit = tvWeightLimit;
    this.underlineAllowinGoodsBarket = underlineAllowinGoodsBarket;
    this.underlineGoodsScoreSupport = underlineGoodsScoreSupport;
    this.underlineSpecification = underlineSpecification;
  }

  /**
   * Inflates activity_mallgoodsdetail under root with the app-wide default binding component. When
   * attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityMallgoodsdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so both paths share one inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that accepts an explicit binding component typed as Object; it passes straight through
   * to the base class.
   */
  @Deprecated
  @NonNull
  public static ActivityMallgoodsdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding for it, cast to
    // this type by the explicit type argument.
    return ViewDataBinding.<ActivityMallgoodsdetailBinding>inflateInternal(inflater, R.layout.activity_mallgoodsdetail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root has no parent layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static ActivityMallgoodsdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Component-taking form of the parentless inflate.
   */
  @Deprecated
  @NonNull
  public static ActivityMallgoodsdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, matching the parentless contract of the
    // single-argument overload.
    return ViewDataBinding.<ActivityMallgoodsdetailBinding>inflateInternal(inflater, R.layout.activity_mallgoodsdetail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_mallgoodsdetail, using the default
   * component.
   */
  public static ActivityMallgoodsdetailBinding bind(@NonNull View view) {
    // Same delegation pattern as inflate: the default component is filled in, then the
    // explicit-component overload does the work.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component bind; the view passed in should come from this layout for the binding to
   * match.
   */
  @Deprecated
  public static ActivityMallgoodsdetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the base class bind with the layout resource id, and the cast narrows the general
    // binding result to this type.
    return (ActivityMallgoodsdetailBinding)bind(component, view, R.layout.activity_mallgoodsdetail);
  }
}
