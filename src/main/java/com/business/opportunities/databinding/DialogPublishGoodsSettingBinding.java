/*
 * Declares final handles to the seven LinearLayouts and the title TextView of
 * R.layout.dialog_publish_goods_setting, plus static entry points that inflate or bind that
 * layout. The overloads without a component forward with DataBindingUtil.getDefaultComponent().
 * Their deprecated twins pass the layout id to ViewDataBinding.inflateInternal or to the base
 * bind. A concrete subclass passes the resolved views to the protected constructor, which sets
 * each public field once, and callers reach the views only through those fields.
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

public abstract class DialogPublishGoodsSettingBinding extends ViewDataBinding {
  /**
   * LLBannerOne is one of seven LinearLayout handles, and nothing in this class attaches listeners
   * to any of them or changes their visibility.
   */
  @NonNull
  public final android.widget.LinearLayout LLBannerOne;

  @NonNull
  public final android.widget.LinearLayout LLBannerThree;

  @NonNull
  public final android.widget.LinearLayout LLBannerTwo;

  @NonNull
  public final android.widget.LinearLayout LLBtnVajra;

  @NonNull
  public final android.widget.LinearLayout LLBusinessFreeCourse;

  @NonNull
  public final android.widget.LinearLayout LLBusinessVideo;

  @NonNull
  public final android.widget.LinearLayout LLRecommendGoods;

  /**
   * TvTitle keeps the text set in the layout, because this class never writes to it.
   */
  @NonNull
  public final android.widget.TextView TvTitle;

  /**
   * Views are stored in parameter order without a check. Because seven of the parameters share the
   * LinearLayout type, passing two of them in swapped order would compile but put each view into
   * the other's field.
   */
  protected DialogPublishGoodsSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout LLBannerOne,
      android.widget.LinearLayout LLBannerThree,
      android.widget.LinearLayout LLBannerTwo,
      android.widget.LinearLayout LLBtnVajra,
      android.widget.LinearLayout LLBusinessFreeCourse,
      android.widget.LinearLayout LLBusinessVideo,
      android.widget.LinearLayout LLRecommendGoods,
      android.widget.TextView TvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLBannerOne = LLBannerOne;
    this.LLBannerThree = LLBannerThree;
    this.LLBannerTwo = LLBannerTwo;
    this.LLBtnVajra = LLBtnVajra;
    this.LLBusinessFreeCourse = LLBusinessFreeCourse;
    this.LLBusinessVideo = LLBusinessVideo;
    this.LLRecommendGoods = LLRecommendGoods;
    this.TvTitle = TvTitle;
  }

  /**
   * With a null root the tree gets no parent layout params and attachToRoot is ignored. With a
   * non-null root and attachToRoot true, the tree is added to root.
   */
  @NonNull
  public static DialogPublishGoodsSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPublishGoodsSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_publish_goods_setting and returns the matching
    // binding, cast to this type.
    return ViewDataBinding.<DialogPublishGoodsSettingBinding>inflateInternal(inflater, R.layout.dialog_publish_goods_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place binding.getRoot()
   * itself.
   */
  @NonNull
  public static DialogPublishGoodsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPublishGoodsSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPublishGoodsSettingBinding>inflateInternal(inflater, R.layout.dialog_publish_goods_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_publish_goods_setting, using the default component.
   */
  public static DialogPublishGoodsSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPublishGoodsSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPublishGoodsSettingBinding)bind(component, view, R.layout.dialog_publish_goods_setting);
  }
}
