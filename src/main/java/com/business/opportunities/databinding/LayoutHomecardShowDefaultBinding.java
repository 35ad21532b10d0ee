/*
 * Declares typed handles for the default home card layout and the static entry points that create
 * them. inflate builds the view tree from layout_homecard_show_default, and bind wraps a tree that
 * already exists. Both go through the binding library, which builds the implementation whose
 * constructor supplies every view below. Callers read the public final fields directly. Each field
 * is set once in the constructor and never replaced.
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

public abstract class LayoutHomecardShowDefaultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout FlVideo;

  @NonNull
  public final android.widget.ImageView ImgIcon;

  @NonNull
  public final android.widget.LinearLayout LLAudio;

  @NonNull
  public final android.widget.LinearLayout LLBottom;

  @NonNull
  public final android.widget.LinearLayout LLContent;

  @NonNull
  public final android.widget.LinearLayout LLMore;

  /**
   * RvData, RvIcon and RvImg are EmptyRecyclerView, while RvInformation is a plain RecyclerView.
   * Changing a view's type means changing the field, the constructor parameter and the cast in the
   * implementation together.
   */
  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvIcon;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvImg;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView RvInformation;

  @NonNull
  public final android.widget.TextView TvCount;

  @NonNull
  public final android.widget.TextView TvPersonCount;

  @NonNull
  public final android.widget.TextView TvTitle;

  @NonNull
  public final android.widget.TextView TvType;

  @NonNull
  public final android.widget.TextView expandTextView;

  @NonNull
  public final android.widget.ImageView ivAudio;

  @NonNull
  public final android.widget.ImageView ivVideo;

  @NonNull
  public final android.widget.LinearLayout llAudio;

  @NonNull
  public final android.widget.LinearLayout llMyResumeInfo;

  @NonNull
  public final android.widget.ImageView rivRadioAvatar;

  @NonNull
  public final android.widget.TextView tvSecond;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable local fields. The
   * view parameters must arrive in exactly this order, and the implementation's casts follow it.
   */
  protected LayoutHomecardShowDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout FlVideo,
      android.widget.ImageView ImgIcon,
      android.widget.LinearLayout LLAudio,
      android.widget.LinearLayout LLBottom,
      android.widget.LinearLayout LLContent,
      android.widget.LinearLayout LLMore,
      com.business.opportunities.customview.EmptyRecyclerView RvData,
      com.business.opportunities.customview.EmptyRecyclerView RvIcon,
      com.business.opportunities.customview.EmptyRecyclerView RvImg,
      androidx.recyclerview.widget.RecyclerView RvInformation,
      android.widget.TextView TvCount,
      android.widget.TextView TvPersonCount,
      android.widget.TextView TvTitle,
      android.widget.TextView TvType,
      android.widget.TextView expandTextView,
      android.widget.ImageView ivAudio,
      android.widget.ImageView ivVideo,
      android.widget.LinearLayout llAudio,
      android.widget.LinearLayout llMyResumeInfo,
      android.widget.ImageView rivRadioAvatar,
      android.widget.TextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FlVideo = FlVideo;
    this.ImgIcon = ImgIcon;
    this.LLAudio = LLAudio;
    this.LLBottom = LLBottom;
    this.LLContent = LLContent;
    this.LLMore = LLMore;
    this.RvData = RvData;
    this.RvIcon = RvIcon;
    this.RvImg = RvImg;
    this.RvInformation = RvInformation;
    this.TvCount = TvCount;
    this.TvPersonCount = TvPersonCount;
    this.TvTitle = TvTitle;
    this.TvType = TvType;
    this.expandTextView = expandTextView;
    this.ivAudio = ivAudio;
    this.ivVideo = ivVideo;
    this.llAudio = llAudio;
    this.llMyResumeInfo = llMyResumeInfo;
    this.rivRadioAvatar = rivRadioAvatar;
    this.tvSecond = tvSecond;
  }

  /**
   * Uses the default binding component. root supplies the layout params for the inflated root, and
   * with attachToRoot true it also becomes that root's parent.
   */
  @NonNull
  public static LayoutHomecardShowDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomecardShowDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the binding library which layout to inflate and which binding class to
    // build for it.
    return ViewDataBinding.<LayoutHomecardShowDefaultBinding>inflateInternal(inflater, R.layout.layout_homecard_show_default, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomecardShowDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomecardShowDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the inflated root gets no layout params from a container until it is
    // added to one.
    return ViewDataBinding.<LayoutHomecardShowDefaultBinding>inflateInternal(inflater, R.layout.layout_homecard_show_default, null, false, component);
  }

  /**
   * Expects a view tree inflated from layout_homecard_show_default and uses the default component.
   */
  public static LayoutHomecardShowDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomecardShowDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library builds the binding registered for this layout id.
    return (LayoutHomecardShowDefaultBinding)bind(component, view, R.layout.layout_homecard_show_default);
  }
}
