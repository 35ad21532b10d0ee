/*
 * Typed holder for the fourteen views of the item_service_detail_right layout, with the same field
 * names and types as the left-hand holder. The static inflate overloads fill in DataBindingUtil's
 * default component and call inflateInternal with this layout's resource id; bind attaches to a
 * view already inflated from that layout. The implementation class passes the concrete views in
 * through the protected constructor, choosing for each field which slot of its mapped array to
 * use.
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

public abstract class ItemServiceDetailRightBinding extends ViewDataBinding {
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
   * Six TextView and four ImageView parameters share types, so a swapped argument in the
   * implementation's super call compiles but binds the wrong view; keep both orders in step.
   */
  protected ItemServiceDetailRightBinding(Object _bindingComponent, View _root,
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
  public static ItemServiceDetailRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceDetailRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_service_detail_right and returns the binding created for it.
    return ViewDataBinding.<ItemServiceDetailRightBinding>inflateInternal(inflater, R.layout.item_service_detail_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceDetailRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceDetailRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller receives a detached view and must add it to a
    // hierarchy itself.
    return ViewDataBinding.<ItemServiceDetailRightBinding>inflateInternal(inflater, R.layout.item_service_detail_right, null, false, component);
  }

  public static ItemServiceDetailRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceDetailRightBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding through the base class by this layout id and casts it to this type.
    return (ItemServiceDetailRightBinding)bind(component, view, R.layout.item_service_detail_right);
  }
}
