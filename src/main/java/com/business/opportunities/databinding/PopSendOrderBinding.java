/*
 * Exposes the views of the pop_send_order layout: a RoundImageView, two TextViews and a
 * FrameLayout. Static methods inflate that layout or bind an existing view of it. The plain
 * overloads supply DataBindingUtil's default component and delegate to deprecated overloads, which
 * pass the layout id to ViewDataBinding.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.myround.RoundImageView;

public abstract class PopSendOrderBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView iv;

  /**
   * Holds a FrameLayout handed in by the subclass. The other bindings here keep their root view
   * private, but this one is a public field.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive already found and cast by the subclass; the parameters are sorted by field name,
   * so a subclass must keep this order, and swapping tvState and tvTitle would still compile.
   */
  protected PopSendOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView iv, FrameLayout rootView, TextView tvState, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.rootView = rootView;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopSendOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates using the given parent for layout params; attachToRoot decides whether the view is
    // also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopSendOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopSendOrderBinding>inflateInternal(inflater, R.layout.pop_send_order, root, attachToRoot, component);
  }

  @NonNull
  public static PopSendOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopSendOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopSendOrderBinding>inflateInternal(inflater, R.layout.pop_send_order, null, false, component);
  }

  public static PopSendOrderBinding bind(@NonNull View view) {
    // Wraps an already inflated pop_send_order view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopSendOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopSendOrderBinding)bind(component, view, R.layout.pop_send_order);
  }
}
