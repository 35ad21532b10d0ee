/*
 * Exposes the outer layout_card_style_5 card: two image views, plus layout, which is the binding
 * of the included layout_card_style_5_content section. Every factory names
 * R.layout.layout_card_style_5, and LayoutCardStyle5BindingImpl fills the fields. The shape
 * matches the style 4 card, but layout has a different type, so code written for
 * LayoutCardStyle4Binding cannot take this binding.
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

public abstract class LayoutCardStyle5Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgSwitchStyle;

  @NonNull
  public final android.widget.ImageView ImgTopBg;

  /**
   * The binding of the included section, typed for style 5. Its views, such as layout.TvAddress,
   * are reached through it.
   */
  @NonNull
  public final com.business.opportunities.databinding.LayoutCardStyle5ContentBinding layout;

  /**
   * The Impl passes 1, the one observable slot it uses for layout.
   */
  protected LayoutCardStyle5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgSwitchStyle,
      android.widget.ImageView ImgTopBg,
      com.business.opportunities.databinding.LayoutCardStyle5ContentBinding layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgSwitchStyle = ImgSwitchStyle;
    this.ImgTopBg = ImgTopBg;
    this.layout = layout;
  }

  @NonNull
  public static LayoutCardStyle5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With the default component. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardStyle5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths use R.layout.layout_card_style_5, so the included section is always
    // inflated along with the card.
    return ViewDataBinding.<LayoutCardStyle5Binding>inflateInternal(inflater, R.layout.layout_card_style_5, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCardStyle5Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardStyle5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCardStyle5Binding>inflateInternal(inflater, R.layout.layout_card_style_5, null, false, component);
  }

  public static LayoutCardStyle5Binding bind(@NonNull View view) {
    // Only for a view inflated from layout_card_style_5, which already contains the included
    // section.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCardStyle5Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCardStyle5Binding)bind(component, view, R.layout.layout_card_style_5);
  }
}
