/*
 * Holds the six views of the item_album_analysis_detail layout, which are an avatar, a like icon
 * and name, time, view-count and view-length texts. It supplies the static entry points that
 * inflate or bind that layout. The three-argument and one-argument inflate calls add the default
 * component and delegate to deprecated overloads. Those overloads call inflateInternal with
 * R.layout.item_album_analysis_detail. bind follows the same pattern through ViewDataBinding.bind
 * and a cast to this type.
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
import com.business.opportunities.customview.myround.RoundImageView;

public abstract class ItemAlbumAnalysisDetailBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ImgAvatar;

  @NonNull
  public final ImageView ImgLike;

  @NonNull
  public final TextView TvName;

  @NonNull
  public final TextView TvTime;

  @NonNull
  public final TextView TvViewCount;

  @NonNull
  public final TextView TvViewLength;

  /**
   * Stores the views exactly as given; the parameter order is the contract with the subclass,
   * since four of the parameters are plain TextViews and a swap would not be caught by the
   * compiler.
   */
  protected ItemAlbumAnalysisDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ImgAvatar, ImageView ImgLike, TextView TvName, TextView TvTime,
      TextView TvViewCount, TextView TvViewLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAvatar = ImgAvatar;
    this.ImgLike = ImgLike;
    this.TvName = TvName;
    this.TvTime = TvTime;
    this.TvViewCount = TvViewCount;
    this.TvViewLength = TvViewLength;
  }

  @NonNull
  public static ItemAlbumAnalysisDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes the component as an untyped Object; the non-deprecated overload
   * above supplies DataBindingUtil.getDefaultComponent() and lands here.
   */
  @NonNull
  @Deprecated
  public static ItemAlbumAnalysisDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumAnalysisDetailBinding>inflateInternal(inflater, R.layout.item_album_analysis_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlbumAnalysisDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumAnalysisDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned binding's root has no parent
    // and no layout parameters.
    return ViewDataBinding.<ItemAlbumAnalysisDetailBinding>inflateInternal(inflater, R.layout.item_album_analysis_detail, null, false, component);
  }

  public static ItemAlbumAnalysisDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlbumAnalysisDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_album_analysis_detail, because the library looks the
    // binding up by that layout id before the cast.
    return (ItemAlbumAnalysisDetailBinding)bind(component, view, R.layout.item_album_analysis_detail);
  }
}
