/*
 * Declares the twenty-five views of the activity_live_broadcast layout as public final fields and
 * provides the static inflate and bind entry points for that layout. The four inflate overloads
 * pair up, each shorter one filling in the default component, and both pairs end in
 * inflateInternal with R.layout.activity_live_broadcast; the bind pair ends in the protected bind
 * with the same id. The concrete binding then passes the views to the constructor below, which
 * assigns each field once, so they are set before the binding reaches the caller.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.business.opportunities.R;
import com.business.opportunities.customview.FadingRecyclerView;

public abstract class ActivityLiveBroadcastBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FlTop;

  @NonNull
  public final ImageView ImgBuyCar;

  @NonNull
  public final ImageView ImgClose;

  @NonNull
  public final ImageView ImgLike;

  @NonNull
  public final ImageView ImgShare;

  /**
   * etMsg is typed TextView, so only TextView methods are reachable through it without a cast.
   */
  @NonNull
  public final TextView etMsg;

  @NonNull
  public final ImageView ivBigscreen;

  @NonNull
  public final ImageView ivBottomimage;

  @NonNull
  public final ImageView ivChatswitch;

  @NonNull
  public final LinearLayout llBottomlayout;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llComeperson;

  @NonNull
  public final LinearLayout llLikeshare;

  /**
   * mviewPager and viewpager are two ViewPager fields tied to different view ids, R.id.mviewPager
   * and R.id.viewpager; using one for the other attaches an adapter to the wrong pager.
   */
  @NonNull
  public final ViewPager mviewPager;

  @NonNull
  public final FadingRecyclerView recycChat;

  @NonNull
  public final RelativeLayout rlSeelayout;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RelativeLayout rlViewpager;

  @NonNull
  public final TextView tvLikenum;

  @NonNull
  public final TextView tvPersonnum;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  /**
   * Both video fields are FrameLayouts, so child views can be added to them at run time.
   */
  @NonNull
  public final FrameLayout videoHorizontalCameraContainerR;

  @NonNull
  public final FrameLayout videoHorizontalContainer;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Arguments are matched by position only: seven are ImageViews, five TextViews, four
   * LinearLayouts, three RelativeLayouts, three FrameLayouts and two ViewPagers. Swapping two
   * arguments of the same type still compiles but binds the wrong view.
   */
  protected ActivityLiveBroadcastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout FlTop, ImageView ImgBuyCar, ImageView ImgClose,
      ImageView ImgLike, ImageView ImgShare, TextView etMsg, ImageView ivBigscreen,
      ImageView ivBottomimage, ImageView ivChatswitch, LinearLayout llBottomlayout,
      LinearLayout llChat, LinearLayout llComeperson, LinearLayout llLikeshare,
      ViewPager mviewPager, FadingRecyclerView recycChat, RelativeLayout rlSeelayout,
      RelativeLayout rlVideo, RelativeLayout rlViewpager, TextView tvLikenum, TextView tvPersonnum,
      TextView tvSave, TextView tvShare, FrameLayout videoHorizontalCameraContainerR,
      FrameLayout videoHorizontalContainer, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FlTop = FlTop;
    this.ImgBuyCar = ImgBuyCar;
    this.ImgClose = ImgClose;
    this.ImgLike = ImgLike;
    this.ImgShare = ImgShare;
    this.etMsg = etMsg;
    this.ivBigscreen = ivBigscreen;
    this.ivBottomimage = ivBottomimage;
    this.ivChatswitch = ivChatswitch;
    this.llBottomlayout = llBottomlayout;
    this.llChat = llChat;
    this.llComeperson = llComeperson;
    this.llLikeshare = llLikeshare;
    this.mviewPager = mviewPager;
    this.recycChat = recycChat;
    this.rlSeelayout = rlSeelayout;
    this.rlVideo = rlVideo;
    this.rlViewpager = rlViewpager;
    this.tvLikenum = tvLikenum;
    this.tvPersonnum = tvPersonnum;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.videoHorizontalCameraContainerR = videoHorizontalCameraContainerR;
    this.videoHorizontalContainer = videoHorizontalContainer;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot reach LayoutInflater unchanged: with attachToRoot true the view is
    // added to root and the binding is still returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveBroadcastBinding>inflateInternal(inflater, R.layout.activity_live_broadcast, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to generate layout params from, so the caller must add
    // getRoot() to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveBroadcastBinding>inflateInternal(inflater, R.layout.activity_live_broadcast, null, false, component);
  }

  public static ActivityLiveBroadcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveBroadcastBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLiveBroadcastBinding)bind(component, view, R.layout.activity_live_broadcast);
  }
}
