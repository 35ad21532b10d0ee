/*
 * Holds typed references to the cover image and three text views in item_radar_detail_form. It
 * provides factories that inflate that layout or wrap a view already built from it. All factories
 * reach the concrete subclass through ViewDataBinding and the layout id. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(), and the component-taking ones are
 * deprecated.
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

public abstract class ItemRadarDetailFormBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgCover;

  @NonNull
  public final android.widget.TextView TvFeedback;

  @NonNull
  public final android.widget.TextView TvGmtCreate;

  @NonNull
  public final android.widget.TextView TvTitle;

  /**
   * The subclass passes views located by id in declaration order. The three TextViews share a
   * type, so only argument order decides which field gets which view.
   */
  protected ItemRadarDetailFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgCover,
      android.widget.TextView TvFeedback,
      android.widget.TextView TvGmtCreate,
      android.widget.TextView TvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCover = ImgCover;
    this.TvFeedback = TvFeedback;
    this.TvGmtCreate = TvGmtCreate;
    this.TvTitle = TvTitle;
  }

  @NonNull
  public static ItemRadarDetailFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the new row is also added to root or only
    // measured against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadarDetailFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRadarDetailFormBinding>inflateInternal(inflater, R.layout.item_radar_detail_form, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRadarDetailFormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching. The caller is responsible for placing the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadarDetailFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRadarDetailFormBinding>inflateInternal(inflater, R.layout.item_radar_detail_form, null, false, component);
  }

  public static ItemRadarDetailFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRadarDetailFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_radar_detail_form. The layout id is what makes
    // this cast valid.
    return (ItemRadarDetailFormBinding)bind(component, view, R.layout.item_radar_detail_form);
  }
}
