/*
 * Gives typed access to the view tree inflated from R.layout.layout_card_style_6 by holding three
 * of its views in public final fields. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. The concrete
 * subclass that comes back, such as LayoutCardStyle6BindingImpl, hands the located views to the
 * protected constructor. The fields never change after construction.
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

public abstract class LayoutCardStyle6Binding extends ViewDataBinding {
  @NonNull
  public final android.view.View GlideUtils;

  @NonNull
  public final android.widget.ImageView ImgAvatar;

  @NonNull
  public final android.widget.ImageView ImgSwitchStyle;

  /**
   * Subclasses pass _localFieldCount as the number of observed fields the base class should track;
   * LayoutCardStyle6BindingImpl passes 0 because it observes nothing.
   */
  protected LayoutCardStyle6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View GlideUtils,
      android.widget.ImageView ImgAvatar,
      android.widget.ImageView ImgSwitchStyle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.GlideUtils = GlideUtils;
    this.ImgAvatar = ImgAvatar;
    this.ImgSwitchStyle = ImgSwitchStyle;
  }

  @NonNull
  public static LayoutCardStyle6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in whatever component was registered through DataBindingUtil, so callers who never set
    // one get the same result as passing it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardStyle6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added under root and the returned binding still
    // describes the inflated layout; with a non-null root and false, root only supplies layout
    // params.
    return ViewDataBinding.<LayoutCardStyle6Binding>inflateInternal(inflater, R.layout.layout_card_style_6, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCardStyle6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardStyle6Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the tree detached, so the layout root's params
    // are not resolved against any parent.
    return ViewDataBinding.<LayoutCardStyle6Binding>inflateInternal(inflater, R.layout.layout_card_style_6, null, false, component);
  }

  public static LayoutCardStyle6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCardStyle6Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree built from R.layout.layout_card_style_6, because the
    // result is cast to this type without a check.
    return (LayoutCardStyle6Binding)bind(component, view, R.layout.layout_card_style_6);
  }
}
