/*
 * Exposes the avatar, the header container and six text views of layout_spread_data_channel as
 * final fields, with static factories that either inflate that layout or attach to a view already
 * built from it. All paths reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_spread_data_channel. The concrete subclass finds the views and passes them to
 * the protected constructor. No data variables exist, so callers set text and images directly on
 * these fields.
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

public abstract class LayoutSpreadDataChannelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgAvatar;

  @NonNull
  public final android.widget.LinearLayout LLHeader;

  @NonNull
  public final android.widget.TextView TvFansCount;

  @NonNull
  public final android.widget.TextView TvMediaName;

  @NonNull
  public final android.widget.TextView TvMediaType;

  @NonNull
  public final android.widget.TextView TvPublishCount;

  @NonNull
  public final android.widget.TextView TvShowCount;

  @NonNull
  public final android.widget.TextView TvViewCount;

  /**
   * The eight views arrive in the same order in which the subclass reads slots 1 to 8. This list
   * and that cast list must change together, or a view lands in the wrong field or fails its cast.
   */
  protected LayoutSpreadDataChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgAvatar,
      android.widget.LinearLayout LLHeader,
      android.widget.TextView TvFansCount,
      android.widget.TextView TvMediaName,
      android.widget.TextView TvMediaType,
      android.widget.TextView TvPublishCount,
      android.widget.TextView TvShowCount,
      android.widget.TextView TvViewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAvatar = ImgAvatar;
    this.LLHeader = LLHeader;
    this.TvFansCount = TvFansCount;
    this.TvMediaName = TvMediaName;
    this.TvMediaType = TvMediaType;
    this.TvPublishCount = TvPublishCount;
    this.TvShowCount = TvShowCount;
    this.TvViewCount = TvViewCount;
  }

  @NonNull
  public static LayoutSpreadDataChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Picks up the default DataBindingComponent that DataBindingUtil holds at call time.
    // attachToRoot true requires a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSpreadDataChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSpreadDataChannelBinding>inflateInternal(inflater, R.layout.layout_spread_data_channel, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSpreadDataChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSpreadDataChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached and gets no parent
    // layout params.
    return ViewDataBinding.<LayoutSpreadDataChannelBinding>inflateInternal(inflater, R.layout.layout_spread_data_channel, null, false, component);
  }

  public static LayoutSpreadDataChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSpreadDataChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from layout_spread_data_channel yields this type through the cast.
    return (LayoutSpreadDataChannelBinding)bind(component, view, R.layout.layout_spread_data_channel);
  }
}
