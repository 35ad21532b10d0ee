/*
 * Exposes the four views of the album analysis detail layout as public final fields, and offers
 * static ways to build the binding by inflating that layout or by wrapping a view that is already
 * inflated. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_album_analysis_detail. Both bind overloads go through ViewDataBinding.bind
 * with the same id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the protected
 * constructor, which only stores them after passing the component, root and field count to
 * ViewDataBinding.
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

public abstract class ActivityAlbumAnalysisDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgCover;

  @NonNull
  public final com.business.opportunities.customview.BaseTitle_Layout LLTitle;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  /**
   * The views must be passed in parameter order, because the subclass casts them from fixed slots.
   * _localFieldCount is the number of observable fields ViewDataBinding tracks for change
   * callbacks.
   */
  protected ActivityAlbumAnalysisDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgCover,
      com.business.opportunities.customview.BaseTitle_Layout LLTitle,
      com.business.opportunities.customview.EmptyRecyclerView RvData,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCover = ImgCover;
    this.LLTitle = LLTitle;
    this.RvData = RvData;
    this.Srf = Srf;
  }

  @NonNull
  public static ActivityAlbumAnalysisDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, a non-null root only supplies layout parameters, and the caller
    // adds the returned binding's root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlbumAnalysisDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns null for a layout that is not a binding layout, but this method is
    // annotated @NonNull on the assumption that the layout id is valid.
    return ViewDataBinding.<ActivityAlbumAnalysisDetailBinding>inflateInternal(inflater, R.layout.activity_album_analysis_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlbumAnalysisDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent at all, so the root view gets no parent-derived layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlbumAnalysisDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null with false means nothing is attached and the caller must place the root view.
    return ViewDataBinding.<ActivityAlbumAnalysisDetailBinding>inflateInternal(inflater, R.layout.activity_album_analysis_detail, null, false, component);
  }

  public static ActivityAlbumAnalysisDetailBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component, which can be null if
    // none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlbumAnalysisDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from activity_album_analysis_detail, because the binding
    // is chosen by that layout id.
    return (ActivityAlbumAnalysisDetailBinding)bind(component, view, R.layout.activity_album_analysis_detail);
  }
}
