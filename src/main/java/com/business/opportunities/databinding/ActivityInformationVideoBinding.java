/*
 * Gives typed access to the seven views with ids in the activity_information_video layout, and
 * static methods that inflate it or bind to an already inflated copy. Every overload reaches a
 * ViewDataBinding helper keyed by R.layout.activity_information_video. The runtime then creates
 * the concrete subclass, which passes the located views to the protected constructor. The views
 * are kept in final fields, so each reference is fixed once the binding exists.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.DataTip_Layout;
import com.business.opportunities.customview.EmptyRecyclerView;

public abstract class ActivityInformationVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgTip;

  @NonNull
  public final DataTip_Layout LLTip;

  @NonNull
  public final EmptyRecyclerView RvInformationVideo;

  @NonNull
  public final TextView TvClueTotal;

  @NonNull
  public final TextView TvPraiseTotal;

  @NonNull
  public final TextView TvPublishTotal;

  @NonNull
  public final TextView TvViewTotal;

  /**
   * Each final field must be assigned exactly once. The subclass passes 0 for _localFieldCount
   * because it observes no fields.
   */
  protected ActivityInformationVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgTip, DataTip_Layout LLTip,
      EmptyRecyclerView RvInformationVideo, TextView TvClueTotal, TextView TvPraiseTotal,
      TextView TvPublishTotal, TextView TvViewTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgTip = ImgTip;
    this.LLTip = LLTip;
    this.RvInformationVideo = RvInformationVideo;
    this.TvClueTotal = TvClueTotal;
    this.TvPraiseTotal = TvPraiseTotal;
    this.TvPublishTotal = TvPublishTotal;
    this.TvViewTotal = TvViewTotal;
  }

  @NonNull
  public static ActivityInformationVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is added here so that callers without a component share the deprecated
    // overload's inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInformationVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInformationVideoBinding>inflateInternal(inflater, R.layout.activity_information_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInformationVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInformationVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view is returned unattached, and the caller adds it to a hierarchy, for example
    // with setContentView.
    return ViewDataBinding.<ActivityInformationVideoBinding>inflateInternal(inflater, R.layout.activity_information_video, null, false, component);
  }

  public static ActivityInformationVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInformationVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view's layout tag must belong to activity_information_video, because the runtime builds
    // the binding from that layout id.
    return (ActivityInformationVideoBinding)bind(component, view, R.layout.activity_information_video);
  }
}
