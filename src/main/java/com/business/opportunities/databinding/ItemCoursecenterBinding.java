/*
 * Gives typed access to six views of the item_coursecenter layout and offers static factories that
 * inflate the layout or bind to an existing view. Besides an image and three text views, it
 * exposes two containers: rlPrice, a RelativeLayout, and rllLayout, a RoundLinearLayout from the
 * app's own view package. All factories go through ViewDataBinding helpers that build the concrete
 * binding for R.layout.item_coursecenter. The fields are final and set once, so each binding stays
 * with a single view tree.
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

public abstract class ItemCoursecenterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgCover;

  @NonNull
  public final android.widget.TextView TvClasstime;

  @NonNull
  public final android.widget.TextView TvPrice;

  @NonNull
  public final android.widget.TextView TvTitle;

  @NonNull
  public final android.widget.RelativeLayout rlPrice;

  @NonNull
  public final com.business.opportunities.customview.myround.RoundLinearLayout rllLayout;

  /**
   * Stores views a subclass has found. The subclass must pass them in this parameter order, which
   * differs from the slot order its id table uses.
   */
  protected ItemCoursecenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgCover,
      android.widget.TextView TvClasstime,
      android.widget.TextView TvPrice,
      android.widget.TextView TvTitle,
      android.widget.RelativeLayout rlPrice,
      com.business.opportunities.customview.myround.RoundLinearLayout rllLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCover = ImgCover;
    this.TvClasstime = TvClasstime;
    this.TvPrice = TvPrice;
    this.TvTitle = TvTitle;
    this.rlPrice = rlPrice;
    this.rllLayout = rllLayout;
  }

  @NonNull
  public static ItemCoursecenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the global default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoursecenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCoursecenterBinding>inflateInternal(inflater, R.layout.item_coursecenter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoursecenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller has to add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoursecenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCoursecenterBinding>inflateInternal(inflater, R.layout.item_coursecenter, null, false, component);
  }

  public static ItemCoursecenterBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoursecenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCoursecenterBinding)bind(component, view, R.layout.item_coursecenter);
  }
}
