/*
 * Declares the view references for layout_card_style_1_1 and the static factories that inflate
 * that layout or attach to a view already inflated from it. Every inflate and bind path ends in
 * ViewDataBinding with R.layout.layout_card_style_1_1 fixed. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through the
 * protected constructor. The field named layout is the nested binding of the included content
 * layout, not a plain view.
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

public abstract class LayoutCardStyle11Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgSwitchStyle;

  @NonNull
  public final android.widget.ImageView ImgTopBg;

  /**
   * This is the child binding for the included content, so its views are reached through it rather
   * than through this class.
   */
  @NonNull
  public final com.business.opportunities.databinding.LayoutCardStyle1ContentBinding layout;

  /**
   * The parameters are positional: a subclass must pass views in exactly this order, because each
   * one is assigned to its field one to one.
   */
  protected LayoutCardStyle11Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgSwitchStyle,
      android.widget.ImageView ImgTopBg,
      com.business.opportunities.databinding.LayoutCardStyle1ContentBinding layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgSwitchStyle = ImgSwitchStyle;
    this.ImgTopBg = ImgTopBg;
    this.layout = layout;
  }

  @NonNull
  public static LayoutCardStyle11Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardStyle11Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; in either case root supplies
    // the layout parameters.
    return ViewDataBinding.<LayoutCardStyle11Binding>inflateInternal(inflater, R.layout.layout_card_style_1_1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCardStyle11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardStyle11Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is detached and gets no parent layout parameters.
    return ViewDataBinding.<LayoutCardStyle11Binding>inflateInternal(inflater, R.layout.layout_card_style_1_1, null, false, component);
  }

  public static LayoutCardStyle11Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCardStyle11Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view came from layout_card_style_1_1, because the layout id passed
    // here decides which binding class is built.
    return (LayoutCardStyle11Binding)bind(component, view, R.layout.layout_card_style_1_1);
  }
}
