/*
 * Typed handle for the layout_base_tip view tree, holding final references to four text views. Its
 * static factories inflate the layout or attach to a tree that is already inflated, both through
 * ViewDataBinding's lookup by layout id, and the fields are set once by the constructor.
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

public abstract class LayoutBaseTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView TvTitle;

  @NonNull
  public final android.widget.TextView TvTip;

  @NonNull
  public final android.widget.TextView TvCancel;

  @NonNull
  public final android.widget.TextView TvDone;

  /**
   * The concrete binding passes the four views positionally in this order; changing the order here
   * without changing it there swaps the fields.
   */
  protected LayoutBaseTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TvTitle,
      android.widget.TextView TvTip,
      android.widget.TextView TvCancel,
      android.widget.TextView TvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvTitle = TvTitle;
    this.TvTip = TvTip;
    this.TvCancel = TvCancel;
    this.TvDone = TvDone;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only lends layout parameters to
   * the new top-level view.
   */
  @NonNull
  public static LayoutBaseTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBaseTipBinding>inflateInternal(inflater, R.layout.layout_base_tip, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBaseTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the top-level view gets no container layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutBaseTipBinding>inflateInternal(inflater, R.layout.layout_base_tip, null, false, component);
  }

  public static LayoutBaseTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaseTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding class by layout id, so this cast holds only for a view
    // inflated from layout_base_tip.
    return (LayoutBaseTipBinding)bind(component, view, R.layout.layout_base_tip);
  }
}
