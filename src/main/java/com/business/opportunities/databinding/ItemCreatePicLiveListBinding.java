/*
 * Declares the seven views of the item_create_pic_live_list layout: a RoundImageView for the cover
 * and six TextViews. It provides the factories that produce a binding for this layout. The inflate
 * overloads call ViewDataBinding.inflateInternal with the layout id, either under a parent or
 * detached, and the bind overloads cast what ViewDataBinding.bind returns for an existing view.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemCreatePicLiveListBinding extends ViewDataBinding {
  /**
   * Uses the app's RoundImageView type, so the view with this role in the layout must be of that
   * class or a subclass.
   */
  @NonNull
  public final com.business.opportunities.customview.myround.RoundImageView ImgCover;

  @NonNull
  public final android.widget.TextView TvAnalysis;

  @NonNull
  public final android.widget.TextView TvShare;

  @NonNull
  public final android.widget.TextView TvShareCount;

  @NonNull
  public final android.widget.TextView TvTime;

  @NonNull
  public final android.widget.TextView TvTitle;

  @NonNull
  public final android.widget.TextView TvViewCount;

  /**
   * Parameters arrive in the fixed order ImgCover, TvAnalysis, TvShare, TvShareCount, TvTime,
   * TvTitle, TvViewCount, and a subclass must pass its views in exactly this order.
   */
  protected ItemCreatePicLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.business.opportunities.customview.myround.RoundImageView ImgCover,
      android.widget.TextView TvAnalysis,
      android.widget.TextView TvShare,
      android.widget.TextView TvShareCount,
      android.widget.TextView TvTime,
      android.widget.TextView TvTitle,
      android.widget.TextView TvViewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCover = ImgCover;
    this.TvAnalysis = TvAnalysis;
    this.TvShare = TvShare;
    this.TvShareCount = TvShareCount;
    this.TvTime = TvTime;
    this.TvTitle = TvTitle;
    this.TvViewCount = TvViewCount;
  }

  @NonNull
  public static ItemCreatePicLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreatePicLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated view to root only when attachToRoot is true, and returns the binding in
    // either case.
    return ViewDataBinding.<ItemCreatePicLiveListBinding>inflateInternal(inflater, R.layout.item_create_pic_live_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreatePicLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreatePicLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: the null parent means no layout parameters are taken from a parent.
    return ViewDataBinding.<ItemCreatePicLiveListBinding>inflateInternal(inflater, R.layout.item_create_pic_live_list, null, false, component);
  }

  public static ItemCreatePicLiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreatePicLiveListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_create_pic_live_list.
    return (ItemCreatePicLiveListBinding)bind(component, view, R.layout.item_create_pic_live_list);
  }
}
