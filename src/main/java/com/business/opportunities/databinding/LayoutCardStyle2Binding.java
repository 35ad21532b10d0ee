/*
 * Declares typed references to seven views of layout_card_style_2 (four ImageViews and three
 * TextViews), plus static factories that inflate that layout or attach to a view already inflated
 * from it. Each inflate and bind overload ends in ViewDataBinding with
 * R.layout.layout_card_style_2 fixed. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent(). A subclass resolves the views and passes them to the
 * protected constructor, which stores each one in a final field.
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

public abstract class LayoutCardStyle2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgAvatar;

  @NonNull
  public final android.widget.ImageView ImgSwitchStyle;

  @NonNull
  public final android.widget.TextView TvMobile;

  @NonNull
  public final android.widget.TextView TvName;

  @NonNull
  public final android.widget.TextView TvPosition;

  /**
   * Unlike the other fields, ivFirmLogo1 and ivFirmLogo2 use a lower-case prefix, and they match
   * their view ids exactly.
   */
  @NonNull
  public final android.widget.ImageView ivFirmLogo1;

  @NonNull
  public final android.widget.ImageView ivFirmLogo2;

  /**
   * The order must match the subclass's casts: two ImageViews, three TextViews, then two
   * ImageViews.
   */
  protected LayoutCardStyle2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgAvatar,
      android.widget.ImageView ImgSwitchStyle,
      android.widget.TextView TvMobile,
      android.widget.TextView TvName,
      android.widget.TextView TvPosition,
      android.widget.ImageView ivFirmLogo1,
      android.widget.ImageView ivFirmLogo2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAvatar = ImgAvatar;
    this.ImgSwitchStyle = ImgSwitchStyle;
    this.TvMobile = TvMobile;
    this.TvName = TvName;
    this.TvPosition = TvPosition;
    this.ivFirmLogo1 = ivFirmLogo1;
    this.ivFirmLogo2 = ivFirmLogo2;
  }

  @NonNull
  public static LayoutCardStyle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardStyle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root.
    return ViewDataBinding.<LayoutCardStyle2Binding>inflateInternal(inflater, R.layout.layout_card_style_2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCardStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardStyle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<LayoutCardStyle2Binding>inflateInternal(inflater, R.layout.layout_card_style_2, null, false, component);
  }

  public static LayoutCardStyle2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCardStyle2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from layout_card_style_2.
    return (LayoutCardStyle2Binding)bind(component, view, R.layout.layout_card_style_2);
  }
}
