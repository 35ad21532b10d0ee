/*
 * Gives typed access to the activity_poster_create layout: the FlPoster FrameLayout, the four
 * TextViews TvCode, TvDownload, TvShare and TvText, the llBottomview LinearLayout, the rlSaveview
 * RelativeLayout and viewLine. viewLine is typed as a plain View. Instances come only from the
 * static inflate and bind overloads, which pass R.layout.activity_poster_create to
 * ViewDataBinding. The concrete subclass then calls the protected constructor with the eight views
 * in field order, and the final fields keep those references for the life of the binding.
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

/**
 * Abstract with a protected constructor, so instances come through inflate or bind.
 */
public abstract class ActivityPosterCreateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout FlPoster;

  @NonNull
  public final android.widget.TextView TvCode;

  @NonNull
  public final android.widget.TextView TvDownload;

  @NonNull
  public final android.widget.TextView TvShare;

  @NonNull
  public final android.widget.TextView TvText;

  @NonNull
  public final android.widget.LinearLayout llBottomview;

  @NonNull
  public final android.widget.RelativeLayout rlSaveview;

  /**
   * Declared as android.view.View, so only the base View API is available on it without a cast.
   */
  @NonNull
  public final android.view.View viewLine;

  /**
   * The parameter order follows the fields, not the view slot numbers used elsewhere; a subclass
   * must pass views in exactly this order.
   */
  protected ActivityPosterCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout FlPoster,
      android.widget.TextView TvCode,
      android.widget.TextView TvDownload,
      android.widget.TextView TvShare,
      android.widget.TextView TvText,
      android.widget.LinearLayout llBottomview,
      android.widget.RelativeLayout rlSaveview,
      android.view.View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FlPoster = FlPoster;
    this.TvCode = TvCode;
    this.TvDownload = TvDownload;
    this.TvShare = TvShare;
    this.TvText = TvText;
    this.llBottomview = llBottomview;
    this.rlSaveview = rlSaveview;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityPosterCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so it is the same as the four-argument call with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPosterCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // One of the two inflateInternal calls that every inflate overload ends in; both name
    // R.layout.activity_poster_create.
    return ViewDataBinding.<ActivityPosterCreateBinding>inflateInternal(inflater, R.layout.activity_poster_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPosterCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPosterCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false attachToRoot make a detached tree with no parent's layout params.
    return ViewDataBinding.<ActivityPosterCreateBinding>inflateInternal(inflater, R.layout.activity_poster_create, null, false, component);
  }

  public static ActivityPosterCreateBinding bind(@NonNull View view) {
    // Wraps an already inflated view, which should be the root of an activity_poster_create
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPosterCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding for the layout id, so the result is
    // cast down here.
    return (ActivityPosterCreateBinding)bind(component, view, R.layout.activity_poster_create);
  }
}
