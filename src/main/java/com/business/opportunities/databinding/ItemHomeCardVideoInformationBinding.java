/*
 * Declares typed view handles for the video-information card plus static factories. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * item_home_card_video_information layout id, and overloads without a component fill it from
 * DataBindingUtil.getDefaultComponent(). The concrete subclass passes the mapped views into the
 * protected constructor.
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

public abstract class ItemHomeCardVideoInformationBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped tree and final afterwards.
   */
  @NonNull
  public final android.widget.ImageView ImgCover;

  @NonNull
  public final android.widget.TextView TvTitle;

  /**
   * _localFieldCount sizes the base's observed-field tracking; the subclass passes 0.
   */
  protected ItemHomeCardVideoInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgCover,
      android.widget.TextView TvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCover = ImgCover;
    this.TvTitle = TvTitle;
  }

  @NonNull
  public static ItemHomeCardVideoInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params; with true the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCardVideoInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCardVideoInformationBinding>inflateInternal(inflater, R.layout.item_home_card_video_information, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCardVideoInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCardVideoInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false mean the returned root view is detached and has no parent layout
    // params.
    return ViewDataBinding.<ItemHomeCardVideoInformationBinding>inflateInternal(inflater, R.layout.item_home_card_video_information, null, false, component);
  }

  /**
   * Unlike the inflate factories, this carries no NonNull mark.
   */
  public static ItemHomeCardVideoInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCardVideoInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeCardVideoInformationBinding)bind(component, view, R.layout.item_home_card_video_information);
  }
}
