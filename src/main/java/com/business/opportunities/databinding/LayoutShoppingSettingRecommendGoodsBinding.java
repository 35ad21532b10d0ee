/*
 * Gives typed access to the 22 id-bearing views of layout_shopping_setting_recommend_goods as
 * public fields. These include four Banner widgets, several LinearLayouts and ImageViews, a
 * RecyclerView subclass and text views. The static inflate and bind methods pass this layout id to
 * ViewDataBinding, which inflates or wraps the tree and builds the concrete subclass that fills
 * these fields through the protected constructor. The field list is identical to the
 * recommend-video binding, but the layout id differs, so the two types are not interchangeable for
 * the same tree. No data variables exist, so the binding only holds references.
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
 * Abstract so that the subclass matched to the layout id performs the lookup, while callers use
 * only this type.
 */
public abstract class LayoutShoppingSettingRecommendGoodsBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so callers must cast it before using any method of a more specific
   * view type.
   */
  @NonNull
  public final android.view.View FrVideo;

  @NonNull
  public final android.widget.ImageView ImgClear;

  @NonNull
  public final android.widget.ImageView ImgClear2;

  @NonNull
  public final android.widget.ImageView ImgClear3;

  @NonNull
  public final android.widget.ImageView ImgCover;

  @NonNull
  public final android.widget.ImageView ImgDel;

  @NonNull
  public final android.widget.ImageView ImgMove;

  @NonNull
  public final android.widget.LinearLayout LLBanner;

  @NonNull
  public final android.widget.LinearLayout LLNoBanner;

  @NonNull
  public final android.widget.LinearLayout LLNoBanner1;

  @NonNull
  public final android.widget.LinearLayout LLNoBanner2;

  @NonNull
  public final android.widget.LinearLayout LLNoBanner3;

  @NonNull
  public final android.widget.LinearLayout LLNoVideo;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  @NonNull
  public final android.widget.TextView TvRecommend;

  @NonNull
  public final com.coorchice.library.SuperTextView TvSpanCount;

  /**
   * The first of four Banner fields, banner to banner3, each holding a different view by id, so
   * each must be configured on its own.
   */
  @NonNull
  public final com.geek.banner.Banner banner;

  @NonNull
  public final com.geek.banner.Banner banner1;

  @NonNull
  public final com.geek.banner.Banner banner2;

  @NonNull
  public final com.geek.banner.Banner banner3;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvTitle1;

  /**
   * All 22 view arguments must stay in this order, because the subclass supplies them from fixed
   * array slots. ImgClear2 and ImgClear3 share a type, so swapping them would compile and silently
   * exchange the two views.
   */
  protected LayoutShoppingSettingRecommendGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View FrVideo,
      android.widget.ImageView ImgClear,
      android.widget.ImageView ImgClear2,
      android.widget.ImageView ImgClear3,
      android.widget.ImageView ImgCover,
      android.widget.ImageView ImgDel,
      android.widget.ImageView ImgMove,
      android.widget.LinearLayout LLBanner,
      android.widget.LinearLayout LLNoBanner,
      android.widget.LinearLayout LLNoBanner1,
      android.widget.LinearLayout LLNoBanner2,
      android.widget.LinearLayout LLNoBanner3,
      android.widget.LinearLayout LLNoVideo,
      com.business.opportunities.customview.EmptyRecyclerView RvData,
      android.widget.TextView TvRecommend,
      com.coorchice.library.SuperTextView TvSpanCount,
      com.geek.banner.Banner banner,
      com.geek.banner.Banner banner1,
      com.geek.banner.Banner banner2,
      com.geek.banner.Banner banner3,
      android.widget.TextView tvTitle,
      android.widget.TextView tvTitle1) {
    // The subclass always passes zero here, since no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.FrVideo = FrVideo;
    this.ImgClear = ImgClear;
    this.ImgClear2 = ImgClear2;
    this.ImgClear3 = ImgClear3;
    this.ImgCover = ImgCover;
    this.ImgDel = ImgDel;
    this.ImgMove = ImgMove;
    this.LLBanner = LLBanner;
    this.LLNoBanner = LLNoBanner;
    this.LLNoBanner1 = LLNoBanner1;
    this.LLNoBanner2 = LLNoBanner2;
    this.LLNoBanner3 = LLNoBanner3;
    this.LLNoVideo = LLNoVideo;
    this.RvData = RvData;
    this.TvRecommend = TvRecommend;
    this.TvSpanCount = TvSpanCount;
    this.banner = banner;
    this.banner1 = banner1;
    this.banner2 = banner2;
    this.banner3 = banner3;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent contributes only layout
   * params, and the caller attaches the root.
   */
  @NonNull
  public static LayoutShoppingSettingRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShoppingSettingRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutShoppingSettingRecommendGoodsBinding>inflateInternal(inflater, R.layout.layout_shopping_setting_recommend_goods, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no container-derived layout params until it is added.
   */
  @NonNull
  public static LayoutShoppingSettingRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Retained for callers that still supply an explicit component; the component is passed through
   * unchanged.
   */
  @NonNull
  @Deprecated
  public static LayoutShoppingSettingRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutShoppingSettingRecommendGoodsBinding>inflateInternal(inflater, R.layout.layout_shopping_setting_recommend_goods, null, false, component);
  }

  /**
   * Wraps an already inflated tree from this layout rather than creating a new one.
   */
  public static LayoutShoppingSettingRecommendGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShoppingSettingRecommendGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutShoppingSettingRecommendGoodsBinding)bind(component, view, R.layout.layout_shopping_setting_recommend_goods);
  }
}
