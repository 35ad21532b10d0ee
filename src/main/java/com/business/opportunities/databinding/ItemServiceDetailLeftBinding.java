/*
 * Typed holder for the fourteen views of the item_service_detail_left layout, among them two round
 * images, four plain images, two linear layouts and six text views. The static inflate overloads
 * resolve DataBindingUtil's default component and call inflateInternal with that layout's resource
 * id, while bind attaches to a view that was already inflated from it. The implementation class
 * feeds the concrete views in through the protected constructor and decides which layout slot
 * fills each field.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.myround.RoundImageView;

public abstract class ItemServiceDetailLeftBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ImgAvatar;

  @NonNull
  public final ImageView ImgEmoji;

  @NonNull
  public final ImageView ImgGifPlay;

  @NonNull
  public final ImageView ImgGoodsCover;

  @NonNull
  public final RoundImageView ImgPicMsg;

  @NonNull
  public final ImageView ImgVipCover;

  @NonNull
  public final LinearLayout LLAudio;

  @NonNull
  public final LinearLayout LLGoods;

  @NonNull
  public final TextView TvGoodsPrice;

  @NonNull
  public final TextView TvGoodsTitle;

  @NonNull
  public final TextView TvMsg;

  @NonNull
  public final TextView TvSendTime;

  @NonNull
  public final TextView TvTime;

  @NonNull
  public final TextView tvOrderNum;

  /**
   * Several parameters share a type, with six TextViews and four ImageViews, so a caller that
   * swaps two arguments still compiles but binds the wrong view; the order here must match the
   * super call in the implementation.
   */
  protected ItemServiceDetailLeftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView ImgAvatar, ImageView ImgEmoji, ImageView ImgGifPlay,
      ImageView ImgGoodsCover, RoundImageView ImgPicMsg, ImageView ImgVipCover,
      LinearLayout LLAudio, LinearLayout LLGoods, TextView TvGoodsPrice, TextView TvGoodsTitle,
      TextView TvMsg, TextView TvSendTime, TextView TvTime, TextView tvOrderNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAvatar = ImgAvatar;
    this.ImgEmoji = ImgEmoji;
    this.ImgGifPlay = ImgGifPlay;
    this.ImgGoodsCover = ImgGoodsCover;
    this.ImgPicMsg = ImgPicMsg;
    this.ImgVipCover = ImgVipCover;
    this.LLAudio = LLAudio;
    this.LLGoods = LLGoods;
    this.TvGoodsPrice = TvGoodsPrice;
    this.TvGoodsTitle = TvGoodsTitle;
    this.TvMsg = TvMsg;
    this.TvSendTime = TvSendTime;
    this.TvTime = TvTime;
    this.tvOrderNum = tvOrderNum;
  }

  @NonNull
  public static ItemServiceDetailLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceDetailLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_service_detail_left and returns the binding created for it.
    return ViewDataBinding.<ItemServiceDetailLeftBinding>inflateInternal(inflater, R.layout.item_service_detail_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceDetailLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceDetailLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a detached view, so no parent supplies its layout
    // parameters.
    return ViewDataBinding.<ItemServiceDetailLeftBinding>inflateInternal(inflater, R.layout.item_service_detail_left, null, false, component);
  }

  public static ItemServiceDetailLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceDetailLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the base class lookup keyed by this layout id and casts the result to this type.
    return (ItemServiceDetailLeftBinding)bind(component, view, R.layout.item_service_detail_left);
  }
}
