/*
 * Typed access to the activity_spread_data_publish_pic_video layout through four public final
 * views (an ImageView, the title layout, an EmptyRecyclerView and a SmartRefreshLayout), plus
 * static inflate and bind factories. The factories hand
 * R.layout.activity_spread_data_publish_pic_video to ViewDataBinding, which builds the Impl. The
 * Impl casts the mapped views and passes them to the protected constructor, after which callers
 * use the fields directly. Overloads without a component add
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivitySpreadDataPublishPicVideoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView Empty;

  @NonNull
  public final com.business.opportunities.customview.BaseTitle_Layout LLTitle;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvPicVideo;

  /**
   * SmartRefreshLayout from slot 4 of the mapped array, the last of the four view slots.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  /**
   * Parameter order follows the Impl's slots: Empty 1, LLTitle 2, RvPicVideo 3 and Srf 4.
   */
  protected ActivitySpreadDataPublishPicVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView Empty,
      com.business.opportunities.customview.BaseTitle_Layout LLTitle,
      com.business.opportunities.customview.EmptyRecyclerView RvPicVideo,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Empty = Empty;
    this.LLTitle = LLTitle;
    this.RvPicVideo = RvPicVideo;
    this.Srf = Srf;
  }

  @NonNull
  public static ActivitySpreadDataPublishPicVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpreadDataPublishPicVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpreadDataPublishPicVideoBinding>inflateInternal(inflater, R.layout.activity_spread_data_publish_pic_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpreadDataPublishPicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpreadDataPublishPicVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivitySpreadDataPublishPicVideoBinding>inflateInternal(inflater, R.layout.activity_spread_data_publish_pic_video, null, false, component);
  }

  public static ActivitySpreadDataPublishPicVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpreadDataPublishPicVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySpreadDataPublishPicVideoBinding)bind(component, view, R.layout.activity_spread_data_publish_pic_video);
  }
}
