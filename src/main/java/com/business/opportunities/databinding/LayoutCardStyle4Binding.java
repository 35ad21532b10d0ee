/*
 * Exposes the outer layout_card_style_4 card: two image views, plus layout, which is the binding
 * of the included layout_card_style_4_content section. Static factories inflate the card or attach
 * to an existing root, always with R.layout.layout_card_style_4. LayoutCardStyle4BindingImpl fills
 * the fields. Callers reach the section's views through layout, for example binding.layout.TvName.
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

public abstract class LayoutCardStyle4Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgSwitchStyle;

  @NonNull
  public final android.widget.ImageView ImgTopBg;

  /**
   * This field holds a binding, not a view. The Impl observes it and runs its pending bindings
   * whenever this card rebinds.
   */
  @NonNull
  public final com.business.opportunities.databinding.LayoutCardStyle4ContentBinding layout;

  /**
   * The Impl passes 1 as _localFieldCount, which reserves the single observable slot it uses for
   * layout.
   */
  protected LayoutCardStyle4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgSwitchStyle,
      android.widget.ImageView ImgTopBg,
      com.business.opportunities.databinding.LayoutCardStyle4ContentBinding layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgSwitchStyle = ImgSwitchStyle;
    this.ImgTopBg = ImgTopBg;
    this.layout = layout;
  }

  @NonNull
  public static LayoutCardStyle4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With the default component. If attachToRoot is false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardStyle4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path uses R.layout.layout_card_style_4, so the included section is inflated
    // with it.
    return ViewDataBinding.<LayoutCardStyle4Binding>inflateInternal(inflater, R.layout.layout_card_style_4, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCardStyle4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardStyle4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCardStyle4Binding>inflateInternal(inflater, R.layout.layout_card_style_4, null, false, component);
  }

  public static LayoutCardStyle4Binding bind(@NonNull View view) {
    // Expects a view inflated from layout_card_style_4, which already contains the included
    // section.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCardStyle4Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCardStyle4Binding)bind(component, view, R.layout.layout_card_style_4);
  }
}
