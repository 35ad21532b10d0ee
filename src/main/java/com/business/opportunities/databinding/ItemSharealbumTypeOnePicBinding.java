/*
 * Keeps typed references to the views of the item_sharealbum_type_one_pic layout, with static
 * factories that inflate it or wrap an existing view. It declares the same fields, in the same
 * order, as the more-pic item binding, but every factory targets
 * R.layout.item_sharealbum_type_one_pic. All factories end in ViewDataBinding, which builds the
 * concrete subclass; that subclass fills the fields once through the protected constructor. The
 * included bottom section is reachable only through the nested binding in layout. There are no
 * bindable variables, so content is set through the fields.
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
 * Fields are named after view ids with the underscores removed. For example, ImgVideoCover is
 * filled from the view with id Img_videoCover.
 */
public abstract class ItemSharealbumTypeOnePicBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View FrCover3;

  @NonNull
  public final android.view.View FrMore;

  @NonNull
  public final android.view.View FrVideo;

  @NonNull
  public final android.widget.ImageView ImgCover;

  @NonNull
  public final android.widget.ImageView ImgCover1;

  @NonNull
  public final android.widget.ImageView ImgCover2;

  @NonNull
  public final android.widget.ImageView ImgCover3;

  @NonNull
  public final android.widget.ImageView ImgOne;

  @NonNull
  public final android.widget.ImageView ImgShare;

  @NonNull
  public final android.widget.ImageView ImgThree;

  @NonNull
  public final android.widget.ImageView ImgTwo;

  @NonNull
  public final android.widget.ImageView ImgVideo;

  @NonNull
  public final android.widget.ImageView ImgVideoCover;

  @NonNull
  public final android.widget.LinearLayout LLContent;

  /**
   * RvImg, TvCover and TvType are typed to EmptyRecyclerView, RoundImageView and
   * ExpandableTextView. The one-pic layout must declare those exact classes, or the subclass casts
   * fail at creation.
   */
  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvImg;

  @NonNull
  public final com.business.opportunities.customview.myround.RoundImageView TvCover;

  @NonNull
  public final android.widget.TextView TvDel;

  @NonNull
  public final android.widget.TextView TvMore;

  @NonNull
  public final android.widget.TextView TvShare;

  @NonNull
  public final android.widget.TextView TvTime;

  @NonNull
  public final android.widget.TextView TvTitle;

  @NonNull
  public final cn.carbs.android.expandabletextview.library.ExpandableTextView TvType;

  @NonNull
  public final android.widget.ImageView iv;

  @NonNull
  public final android.widget.ImageView ivOnepic;

  @NonNull
  public final android.widget.ImageView ivPlay;

  /**
   * Nested binding of the included item_sharealbum_type_bottom section; its own fields reach the
   * bottom views.
   */
  @NonNull
  public final com.business.opportunities.databinding.ItemSharealbumTypeBottomBinding layout;

  @NonNull
  public final android.widget.TextView tv;

  @NonNull
  public final android.widget.TextView tv1;

  /**
   * Fields are assigned only here, from views the subclass has already located. _localFieldCount
   * is 1 here, covering the included binding.
   */
  protected ItemSharealbumTypeOnePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View FrCover3,
      android.view.View FrMore,
      android.view.View FrVideo,
      android.widget.ImageView ImgCover,
      android.widget.ImageView ImgCover1,
      android.widget.ImageView ImgCover2,
      android.widget.ImageView ImgCover3,
      android.widget.ImageView ImgOne,
      android.widget.ImageView ImgShare,
      android.widget.ImageView ImgThree,
      android.widget.ImageView ImgTwo,
      android.widget.ImageView ImgVideo,
      android.widget.ImageView ImgVideoCover,
      android.widget.LinearLayout LLContent,
      com.business.opportunities.customview.EmptyRecyclerView RvImg,
      com.business.opportunities.customview.myround.RoundImageView TvCover,
      android.widget.TextView TvDel,
      android.widget.TextView TvMore,
      android.widget.TextView TvShare,
      android.widget.TextView TvTime,
      android.widget.TextView TvTitle,
      cn.carbs.android.expandabletextview.library.ExpandableTextView TvType,
      android.widget.ImageView iv,
      android.widget.ImageView ivOnepic,
      android.widget.ImageView ivPlay,
      com.business.opportunities.databinding.ItemSharealbumTypeBottomBinding layout,
      android.widget.TextView tv,
      android.widget.TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FrCover3 = FrCover3;
    this.FrMore = FrMore;
    this.FrVideo = FrVideo;
    this.ImgCover = ImgCover;
    this.ImgCover1 = ImgCover1;
    this.ImgCover2 = ImgCover2;
    this.ImgCover3 = ImgCover3;
    this.ImgOne = ImgOne;
    this.ImgShare = ImgShare;
    this.ImgThree = ImgThree;
    this.ImgTwo = ImgTwo;
    this.ImgVideo = ImgVideo;
    this.ImgVideoCover = ImgVideoCover;
    this.LLContent = LLContent;
    this.RvImg = RvImg;
    this.TvCover = TvCover;
    this.TvDel = TvDel;
    this.TvMore = TvMore;
    this.TvShare = TvShare;
    this.TvTime = TvTime;
    this.TvTitle = TvTitle;
    this.TvType = TvType;
    this.iv = iv;
    this.ivOnepic = ivOnepic;
    this.ivPlay = ivPlay;
    this.layout = layout;
    this.tv = tv;
    this.tv1 = tv1;
  }

  /**
   * Pass the parent with attachToRoot false to get correct layout parameters without adding the
   * view, as list items require.
   */
  @NonNull
  public static ItemSharealbumTypeOnePicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSharealbumTypeOnePicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_sharealbum_type_one_pic and lets the library build the matching
    // subclass.
    return ViewDataBinding.<ItemSharealbumTypeOnePicBinding>inflateInternal(inflater, R.layout.item_sharealbum_type_one_pic, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root keeps no parent-derived layout parameters and is not attached.
   */
  @NonNull
  public static ItemSharealbumTypeOnePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSharealbumTypeOnePicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSharealbumTypeOnePicBinding>inflateInternal(inflater, R.layout.item_sharealbum_type_one_pic, null, false, component);
  }

  /**
   * Use on a view already inflated from item_sharealbum_type_one_pic.
   */
  public static ItemSharealbumTypeOnePicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSharealbumTypeOnePicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding returned for this layout id.
    return (ItemSharealbumTypeOnePicBinding)bind(component, view, R.layout.item_sharealbum_type_one_pic);
  }
}
