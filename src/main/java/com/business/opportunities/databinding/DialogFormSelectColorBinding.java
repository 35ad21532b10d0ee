/*
 * Gives typed access to the three views of the dialog_form_select_color layout: two TextViews and
 * a TouchColorSelectView. They are stored in final fields set by the protected constructor. The
 * static factories either inflate that layout and build the binding, or bind to a tree already
 * inflated from it. The concrete subclass finds the three views and supplies them in a fixed
 * order.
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

public abstract class DialogFormSelectColorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView TvCancel;

  @NonNull
  public final android.widget.TextView TvDone;

  @NonNull
  public final com.wj.editimg.view.TouchColorSelectView colorSelectView;

  /**
   * Views arrive in slot order: TvCancel, TvDone, then colorSelectView. All three are annotated
   * non-null.
   */
  protected DialogFormSelectColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TvCancel,
      android.widget.TextView TvDone,
      com.wj.editimg.view.TouchColorSelectView colorSelectView) {
    // The base state, namely the component, root and local field count, is set before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.TvCancel = TvCancel;
    this.TvDone = TvDone;
    this.colorSelectView = colorSelectView;
  }

  @NonNull
  public static DialogFormSelectColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, so callers do not need to choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFormSelectColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id dialog_form_select_color selects the resource. The library returns the
    // matching binding subclass.
    return ViewDataBinding.<DialogFormSelectColorBinding>inflateInternal(inflater, R.layout.dialog_form_select_color, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFormSelectColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFormSelectColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving the root detached for the caller to place.
    return ViewDataBinding.<DialogFormSelectColorBinding>inflateInternal(inflater, R.layout.dialog_form_select_color, null, false, component);
  }

  public static DialogFormSelectColorBinding bind(@NonNull View view) {
    // Delegates with the default component, the same one the inflate overloads pass.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFormSelectColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of dialog_form_select_color.
    return (DialogFormSelectColorBinding)bind(component, view, R.layout.dialog_form_select_color);
  }
}
