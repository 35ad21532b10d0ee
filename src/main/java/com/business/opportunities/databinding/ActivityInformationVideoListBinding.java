/*
 * Holds typed references to the views with ids in the activity_information_video_list layout, and
 * provides static methods to inflate that layout or bind to a view already inflated from it. The
 * layout combines a DrawerLayout, a NestedScrollView panel with several EmptyRecyclerView lists,
 * an XTabLayout, a SmartRefreshLayout, a title layout and four total counters. Every inflate and
 * bind overload calls a ViewDataBinding helper with R.layout.activity_information_video_list, and
 * the runtime then creates the concrete subclass. That subclass finds the views and passes all of
 * them to the protected constructor, whose final fields keep them for the binding's lifetime.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.androidkun.xtablayout.XTabLayout;
import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.DataTip_Layout;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityInformationVideoListBinding extends ViewDataBinding {
  /**
   * A FrameLayout, not an ImageView like the other Img fields, so code that treats it as an image
   * must account for its type.
   */
  @NonNull
  public final FrameLayout ImgCreate;

  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final ImageView ImgFilter;

  @NonNull
  public final ImageView ImgSearch;

  @NonNull
  public final ImageView ImgSetting;

  @NonNull
  public final ImageView ImgTip;

  @NonNull
  public final NestedScrollView LLRight;

  @NonNull
  public final DataTip_Layout LLTip;

  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final EmptyRecyclerView RvClassify1;

  @NonNull
  public final EmptyRecyclerView RvClassify2;

  @NonNull
  public final EmptyRecyclerView RvClassify3;

  @NonNull
  public final EmptyRecyclerView RvInformationVideo;

  @NonNull
  public final EmptyRecyclerView RvShare;

  @NonNull
  public final NestedScrollView ScInformation;

  @NonNull
  public final SmartRefreshLayout Srf;

  @NonNull
  public final XTabLayout TabInformation;

  @NonNull
  public final TextView TvClueTotal;

  @NonNull
  public final TextView TvPraiseTotal;

  @NonNull
  public final TextView TvPublishTotal;

  @NonNull
  public final TextView TvViewTotal;

  /**
   * The DrawerLayout is typed so callers can open or close its drawers directly without a cast.
   */
  @NonNull
  public final DrawerLayout drawer;
  /**
   * Declared with fully qualified types, but these are the same TextView class as the other text
   * fields.
   */
  @NonNull
  public final android.widget.TextView TvBack;

  @NonNull
  public final android.widget.TextView TvTitle;


  /**
   * The parameter list is long and positional, so the subclass must pass views in exactly this
   * order; a swapped pair of the same type, such as two EmptyRecyclerView arguments, would still
   * compile but bind the wrong view.
   */
  protected ActivityInformationVideoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout ImgCreate, ImageView ImgEmpty, ImageView ImgFilter,
      ImageView ImgSearch, ImageView ImgSetting, ImageView ImgTip, NestedScrollView LLRight,
      DataTip_Layout LLTip, BaseTitle_Layout LLTitle, EmptyRecyclerView RvClassify1,
      EmptyRecyclerView RvClassify2, EmptyRecyclerView RvClassify3,
      EmptyRecyclerView RvInformationVideo, EmptyRecyclerView RvShare,
      NestedScrollView ScInformation, SmartRefreshLayout Srf, XTabLayout TabInformation,
      TextView TvClueTotal, TextView TvPraiseTotal, TextView TvPublishTotal, TextView TvViewTotal,
      DrawerLayout drawer, android.widget.TextView TvBack, android.widget.TextView TvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The assignment order differs from the parameter order, which is harmless: Java only requires
    // each final field to be assigned once before the constructor returns.
    this.TvBack = TvBack;
    this.TvTitle = TvTitle;
    this.ImgCreate = ImgCreate;
    this.ImgEmpty = ImgEmpty;
    this.ImgFilter = ImgFilter;
    this.ImgSearch = ImgSearch;
    this.ImgSetting = ImgSetting;
    this.ImgTip = ImgTip;
    this.LLRight = LLRight;
    this.LLTip = LLTip;
    this.LLTitle = LLTitle;
    this.RvClassify1 = RvClassify1;
    this.RvClassify2 = RvClassify2;
    this.RvClassify3 = RvClassify3;
    this.RvInformationVideo = RvInformationVideo;
    this.RvShare = RvShare;
    this.ScInformation = ScInformation;
    this.Srf = Srf;
    this.TabInformation = TabInformation;
    this.TvClueTotal = TvClueTotal;
    this.TvPraiseTotal = TvPraiseTotal;
    this.TvPublishTotal = TvPublishTotal;
    this.TvViewTotal = TvViewTotal;
    this.drawer = drawer;
  }

  @NonNull
  public static ActivityInformationVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component lets the deprecated overload remain the single place this
    // shape of call inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInformationVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInformationVideoListBinding>inflateInternal(inflater, R.layout.activity_information_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInformationVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInformationVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root view, which the caller must place in the
    // hierarchy.
    return ViewDataBinding.<ActivityInformationVideoListBinding>inflateInternal(inflater, R.layout.activity_information_video_list, null, false, component);
  }

  public static ActivityInformationVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInformationVideoListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a root inflated from activity_information_video_list, since the
    // runtime chooses the binding class by that layout id.
    return (ActivityInformationVideoListBinding)bind(component, view, R.layout.activity_information_video_list);
  }
}
