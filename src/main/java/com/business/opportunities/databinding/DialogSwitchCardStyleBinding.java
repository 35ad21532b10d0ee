/*
 * Exposes the close ImageView and the RvCardStyle RecyclerView of the dialog_switch_card_style
 * layout as typed fields. Callers obtain an instance through the static inflate or bind methods,
 * which go through ViewDataBinding with this layout's id. A subclass constructor then fills the
 * fields once.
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

public abstract class DialogSwitchCardStyleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView RvCardStyle;

  /**
   * The views arrive already located, so the fields never change after construction;
   * _localFieldCount goes straight to the base class.
   */
  protected DialogSwitchCardStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgClose,
      androidx.recyclerview.widget.RecyclerView RvCardStyle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgClose = ImgClose;
    this.RvCardStyle = RvCardStyle;
  }

  @NonNull
  public static DialogSwitchCardStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSwitchCardStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the two-argument variant below, both using
    // R.layout.dialog_switch_card_style.
    return ViewDataBinding.<DialogSwitchCardStyleBinding>inflateInternal(inflater, R.layout.dialog_switch_card_style, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSwitchCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSwitchCardStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and unattached; the caller decides where the returned root view is
    // placed.
    return ViewDataBinding.<DialogSwitchCardStyleBinding>inflateInternal(inflater, R.layout.dialog_switch_card_style, null, false, component);
  }

  public static DialogSwitchCardStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSwitchCardStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated root of this layout to its binding without inflating again.
    return (DialogSwitchCardStyleBinding)bind(component, view, R.layout.dialog_switch_card_style);
  }
}
