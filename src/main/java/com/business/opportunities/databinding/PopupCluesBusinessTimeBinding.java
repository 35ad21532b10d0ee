/*
 * Exposes the FrameLayout and four RadioButtons of the popup_clues_business_time layout as public
 * final fields set once by the subclass constructor. The inflate overloads inflate that layout
 * through inflateInternal, and the bind overloads wrap an existing root. Each overload lacking a
 * component passes DataBindingUtil.getDefaultComponent().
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

public abstract class PopupCluesBusinessTimeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout FrContent;

  /**
   * The subclass fills Rb1 to Rb4 from ids Rb_1 to Rb_4, in that order.
   */
  @NonNull
  public final android.widget.RadioButton Rb1;

  @NonNull
  public final android.widget.RadioButton Rb2;

  @NonNull
  public final android.widget.RadioButton Rb3;

  @NonNull
  public final android.widget.RadioButton Rb4;

  /**
   * Argument order fixes which view each field gets; the subclass passes slots 1 to 5 in this
   * order.
   */
  protected PopupCluesBusinessTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout FrContent,
      android.widget.RadioButton Rb1,
      android.widget.RadioButton Rb2,
      android.widget.RadioButton Rb3,
      android.widget.RadioButton Rb4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FrContent = FrContent;
    this.Rb1 = Rb1;
    this.Rb2 = Rb2;
    this.Rb3 = Rb3;
    this.Rb4 = Rb4;
  }

  @NonNull
  public static PopupCluesBusinessTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCluesBusinessTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PopupCluesBusinessTimeBinding>inflateInternal(inflater, R.layout.popup_clues_business_time, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCluesBusinessTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCluesBusinessTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<PopupCluesBusinessTimeBinding>inflateInternal(inflater, R.layout.popup_clues_business_time, null, false, component);
  }

  public static PopupCluesBusinessTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCluesBusinessTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of this layout.
    return (PopupCluesBusinessTimeBinding)bind(component, view, R.layout.popup_clues_business_time);
  }
}
