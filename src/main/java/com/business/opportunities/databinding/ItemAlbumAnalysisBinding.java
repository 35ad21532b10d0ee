/*
 * Exposes the seven views of the item_album_analysis layout as final fields: a cover image, a like
 * row with its text, and name, view-count, download-count and view-time texts. It also offers
 * static ways to inflate or bind that layout. All inflate overloads reach inflateInternal with
 * R.layout.item_album_analysis. The bind overloads reach ViewDataBinding.bind with the same id and
 * cast the result. Overloads that omit the component pass DataBindingUtil.getDefaultComponent().
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public abstract class ItemAlbumAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgCover;

  @NonNull
  public final LinearLayout LLLike;

  @NonNull
  public final TextView TvDownCount;

  @NonNull
  public final TextView TvLike;

  @NonNull
  public final TextView TvName;

  @NonNull
  public final TextView TvViewCount;

  @NonNull
  public final TextView TvViewTime;

  /**
   * Fields are assigned in parameter order, and five parameters share the type TextView. A
   * subclass that passes views in the wrong order still compiles, but would, for example, put the
   * download-count view in TvLike.
   */
  protected ItemAlbumAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgCover, LinearLayout LLLike, TextView TvDownCount, TextView TvLike,
      TextView TvName, TextView TvViewCount, TextView TvViewTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCover = ImgCover;
    this.LLLike = LLLike;
    this.TvDownCount = TvDownCount;
    this.TvLike = TvLike;
    this.TvName = TvName;
    this.TvViewCount = TvViewCount;
    this.TvViewTime = TvViewTime;
  }

  @NonNull
  public static ItemAlbumAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Here root supplies layout parameters, and attachToRoot decides whether the new view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumAnalysisBinding>inflateInternal(inflater, R.layout.item_album_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlbumAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and returns an unattached root view; its layout parameters stay
    // unset until the caller adds it to a container.
    return ViewDataBinding.<ItemAlbumAnalysisBinding>inflateInternal(inflater, R.layout.item_album_analysis, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_album_analysis rather than creating one; the view must
   * be that layout's root.
   */
  public static ItemAlbumAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlbumAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAlbumAnalysisBinding)bind(component, view, R.layout.item_album_analysis);
  }
}
