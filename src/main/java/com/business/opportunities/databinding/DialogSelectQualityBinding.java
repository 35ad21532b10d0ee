/*
 * Exposes two views of the dialog_select_quality layout: the RadioGroup RgQuality and a plain View
 * named The. Both are final and assigned once by the constructor. The static inflate overloads
 * create the tree from that layout, and the bind overloads wrap an existing view. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class DialogSelectQualityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RadioGroup RgQuality;

  @NonNull
  public final android.view.View The;

  /**
   * The subclass passes these views cast from bindings slots 1 and 2, in this order.
   */
  protected DialogSelectQualityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RadioGroup RgQuality,
      android.view.View The) {
    // _localFieldCount is 0 here, because the subclass observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.RgQuality = RgQuality;
    this.The = The;
  }

  @NonNull
  public static DialogSelectQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The tree is added to root only when attachToRoot is true.
    return ViewDataBinding.<DialogSelectQualityBinding>inflateInternal(inflater, R.layout.dialog_select_quality, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<DialogSelectQualityBinding>inflateInternal(inflater, R.layout.dialog_select_quality, null, false, component);
  }

  public static DialogSelectQualityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectQualityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to DialogSelectQualityBinding holds only when view was inflated from
    // dialog_select_quality.
    return (DialogSelectQualityBinding)bind(component, view, R.layout.dialog_select_quality);
  }
}
