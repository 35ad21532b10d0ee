/*
 * Gives typed access to the views of the activity_dynamicadd layout: a title bar, an EditText, a
 * video area with add, play and remove icons, an image RecyclerView, a progress widget, a consult
 * row and four counter rows. Callers get an instance only through the static inflate or bind
 * factories. Those factories hand the layout resource to ViewDataBinding, which builds the
 * concrete subclass. That subclass finds every view once and passes them all to the protected
 * constructor, after which the public final fields just hold those references; no data variables
 * or expressions are involved.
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
 * Abstract, so that only the layout-specific subclass can build it. Every field below is final and
 * assigned once in the constructor, so a caller may keep the binding but can never swap a view
 * out.
 */
public abstract class ActivityDynamicaddBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgCase;

  @NonNull
  public final android.widget.ImageView ImgCoupon;

  @NonNull
  public final android.widget.ImageView ImgProduct;

  @NonNull
  public final android.widget.ImageView ImgShop;

  @NonNull
  public final android.widget.LinearLayout LLCase;

  @NonNull
  public final android.widget.LinearLayout LLCoupons;

  @NonNull
  public final android.widget.LinearLayout LLProduct;

  @NonNull
  public final android.widget.LinearLayout LLShop;

  /**
   * The layout element under this id must be this custom title class or a subclass of it, because
   * the subclass casts to this type while the binding is built.
   */
  @NonNull
  public final com.business.opportunities.customview.BaseTitle_Layout LLTitle;

  @NonNull
  public final android.widget.TextView TvCase;

  @NonNull
  public final android.widget.TextView TvCouponCount;

  @NonNull
  public final android.widget.TextView TvProductCount;

  @NonNull
  public final android.widget.TextView TvShopCount;

  @NonNull
  public final android.widget.EditText etDynamic;

  @NonNull
  public final android.widget.ImageView ivAddvideo;

  @NonNull
  public final android.widget.ImageView ivBasepic;

  @NonNull
  public final android.widget.ImageView ivInfoPlay;

  @NonNull
  public final android.widget.ImageView ivPlay;

  @NonNull
  public final android.widget.ImageView ivRemoveVideo;

  @NonNull
  public final android.widget.LinearLayout llAgree;

  @NonNull
  public final android.widget.LinearLayout llAssociateLayout;

  @NonNull
  public final android.widget.LinearLayout llConsult;

  /**
   * The matching layout element must be a GradientRoundProgress, because the cast to this type
   * happens while the binding is built.
   */
  @NonNull
  public final com.business.opportunities.employees.widget.GradientRoundProgress mprogressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycAddpic;

  @NonNull
  public final com.business.opportunities.customview.myround.RoundImageView rivConsult;

  @NonNull
  public final com.business.opportunities.customview.myround.RoundImageView rivGoods;

  @NonNull
  public final android.widget.RelativeLayout rlConsult;

  @NonNull
  public final android.widget.RelativeLayout rlVideo;

  /**
   * Held as an ImageView: the view under R.id.tv_agree is cast to ImageView when the binding is
   * built, so changing that element to another widget type makes construction fail with
   * ClassCastException.
   */
  @NonNull
  public final android.widget.ImageView tvAgree;

  @NonNull
  public final android.widget.TextView tvConsult;

  @NonNull
  public final android.widget.TextView tvSizenum;

  /**
   * Receives views that the subclass has already resolved. _localFieldCount tells ViewDataBinding
   * how many observable slots to reserve, and the subclass passes 0 because it observes nothing.
   */
  protected ActivityDynamicaddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgCase,
      android.widget.ImageView ImgCoupon,
      android.widget.ImageView ImgProduct,
      android.widget.ImageView ImgShop,
      android.widget.LinearLayout LLCase,
      android.widget.LinearLayout LLCoupons,
      android.widget.LinearLayout LLProduct,
      android.widget.LinearLayout LLShop,
      com.business.opportunities.customview.BaseTitle_Layout LLTitle,
      android.widget.TextView TvCase,
      android.widget.TextView TvCouponCount,
      android.widget.TextView TvProductCount,
      android.widget.TextView TvShopCount,
      android.widget.EditText etDynamic,
      android.widget.ImageView ivAddvideo,
      android.widget.ImageView ivBasepic,
      android.widget.ImageView ivInfoPlay,
      android.widget.ImageView ivPlay,
      android.widget.ImageView ivRemoveVideo,
      android.widget.LinearLayout llAgree,
      android.widget.LinearLayout llAssociateLayout,
      android.widget.LinearLayout llConsult,
      com.business.opportunities.employees.widget.GradientRoundProgress mprogressBar,
      androidx.recyclerview.widget.RecyclerView recycAddpic,
      com.business.opportunities.customview.myround.RoundImageView rivConsult,
      com.business.opportunities.customview.myround.RoundImageView rivGoods,
      android.widget.RelativeLayout rlConsult,
      android.widget.RelativeLayout rlVideo,
      android.widget.ImageView tvAgree,
      android.widget.TextView tvConsult,
      android.widget.TextView tvSizenum) {
    // The base class keeps the root view and the component. Each view argument is then stored
    // unchanged, and the parameter order must match the order in which the subclass passes its
    // casts.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCase = ImgCase;
    this.ImgCoupon = ImgCoupon;
    this.ImgProduct = ImgProduct;
    this.ImgShop = ImgShop;
    this.LLCase = LLCase;
    this.LLCoupons = LLCoupons;
    this.LLProduct = LLProduct;
    this.LLShop = LLShop;
    this.LLTitle = LLTitle;
    this.TvCase = TvCase;
    this.TvCouponCount = TvCouponCount;
    this.TvProductCount = TvProductCount;
    this.TvShopCount = TvShopCount;
    this.etDynamic = etDynamic;
    this.ivAddvideo = ivAddvideo;
    this.ivBasepic = ivBasepic;
    this.ivInfoPlay = ivInfoPlay;
    this.ivPlay = ivPlay;
    this.ivRemoveVideo = ivRemoveVideo;
    this.llAgree = llAgree;
    this.llAssociateLayout = llAssociateLayout;
    this.llConsult = llConsult;
    this.mprogressBar = mprogressBar;
    this.recycAddpic = recycAddpic;
    this.rivConsult = rivConsult;
    this.rivGoods = rivGoods;
    this.rlConsult = rlConsult;
    this.rlVideo = rlVideo;
    this.tvAgree = tvAgree;
    this.tvConsult = tvConsult;
    this.tvSizenum = tvSizenum;
  }

  /**
   * Inflates under an optional parent. With attachToRoot false the parent only supplies layout
   * params; with true the inflated root is added to it. This uses whatever default component
   * DataBindingUtil holds, which is null unless one was set.
   */
  @NonNull
  public static ActivityDynamicaddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicaddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_dynamicadd through DataBindingUtil and returns
    // the binding made for it, typed as this class.
    return ViewDataBinding.<ActivityDynamicaddBinding>inflateInternal(inflater, R.layout.activity_dynamicadd, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root keeps only the layout attributes it
   * declares itself.
   */
  @NonNull
  public static ActivityDynamicaddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicaddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Fixes the parent to null and attachToRoot to false, which gives the same result as the
    // one-argument overload.
    return ViewDataBinding.<ActivityDynamicaddBinding>inflateInternal(inflater, R.layout.activity_dynamicadd, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The view must be the
   * root of activity_dynamicadd.
   */
  public static ActivityDynamicaddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicaddBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or creates the binding for this view under the given layout id. The
    // cast narrows the general ViewDataBinding it returns, so the view has to come from this
    // layout.
    return (ActivityDynamicaddBinding)bind(component, view, R.layout.activity_dynamicadd);
  }
}
