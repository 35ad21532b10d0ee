/*
 * Gives typed access to eleven views of the fragment_main_marketing layout: a message-count frame,
 * five ImageViews, two lists, a PreloadSmartRefreshLayout and two tip text views. The constructor
 * stores each one in a final field. The static inflate overloads add the default component when it
 * is missing and call inflateInternal, while bind checks an existing view against
 * R.layout.fragment_main_marketing, so all paths return the concrete subclass under this type.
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

public abstract class FragmentMainMarketingBinding extends ViewDataBinding {
  /**
   * FrMsgCount comes first in the constructor, although in the view scan it is the last id, slot
   * 11.
   */
  @NonNull
  public final android.widget.FrameLayout FrMsgCount;

  @NonNull
  public final android.widget.ImageView ImgEar;

  @NonNull
  public final android.widget.ImageView ImgFilter;

  @NonNull
  public final android.widget.ImageView ImgSearch;

  @NonNull
  public final android.widget.ImageView ImgSetting;

  @NonNull
  public final android.widget.ImageView ImgView;

  /**
   * RvData is an EmptyRecyclerView and RvHeader a plain RecyclerView, so the two lists are set up
   * through different APIs.
   */
  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView RvHeader;

  /**
   * Srf is typed as the project's PreloadSmartRefreshLayout, not the library's SmartRefreshLayout
   * used by the other bindings here.
   */
  @NonNull
  public final com.business.opportunities.widget.PreloadSmartRefreshLayout Srf;

  /**
   * TvNewMsgTip is a SuperTextView while TvNewOrderTip is a plain TextView, so the two tips take
   * different setters.
   */
  @NonNull
  public final com.coorchice.library.SuperTextView TvNewMsgTip;

  @NonNull
  public final android.widget.TextView TvNewOrderTip;

  /**
   * The five ImageView parameters share a type, so their order must match the field meaning; a
   * swap compiles but assigns the wrong view.
   */
  protected FragmentMainMarketingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout FrMsgCount,
      android.widget.ImageView ImgEar,
      android.widget.ImageView ImgFilter,
      android.widget.ImageView ImgSearch,
      android.widget.ImageView ImgSetting,
      android.widget.ImageView ImgView,
      com.business.opportunities.customview.EmptyRecyclerView RvData,
      androidx.recyclerview.widget.RecyclerView RvHeader,
      com.business.opportunities.widget.PreloadSmartRefreshLayout Srf,
      com.coorchice.library.SuperTextView TvNewMsgTip,
      android.widget.TextView TvNewOrderTip) {
    // _localFieldCount is the number of observable fields the base class tracks, set by the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.FrMsgCount = FrMsgCount;
    this.ImgEar = ImgEar;
    this.ImgFilter = ImgFilter;
    this.ImgSearch = ImgSearch;
    this.ImgSetting = ImgSetting;
    this.ImgView = ImgView;
    this.RvData = RvData;
    this.RvHeader = RvHeader;
    this.Srf = Srf;
    this.TvNewMsgTip = TvNewMsgTip;
    this.TvNewOrderTip = TvNewOrderTip;
  }

  @NonNull
  public static FragmentMainMarketingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMarketingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only gives layout parameters; with true, the tree is also
    // added to root.
    return ViewDataBinding.<FragmentMainMarketingBinding>inflateInternal(inflater, R.layout.fragment_main_marketing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainMarketingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root view has no layout parameters until the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMarketingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned tree is detached and carries no parent layout parameters.
    return ViewDataBinding.<FragmentMainMarketingBinding>inflateInternal(inflater, R.layout.fragment_main_marketing, null, false, component);
  }

  public static FragmentMainMarketingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainMarketingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if view is the root of an inflated fragment_main_marketing layout.
    return (FragmentMainMarketingBinding)bind(component, view, R.layout.fragment_main_marketing);
  }
}
