/*
 * Holds the three views of the dialog_select_poster_text layout: a SuperTextView cancel view and
 * two TextViews, each final and set once in the constructor. The static inflate overloads build
 * the tree from that layout through ViewDataBinding.inflateInternal. The bind overloads wrap a
 * view that has already been inflated. Forms without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class DialogSelectPosterTextBinding extends ViewDataBinding {
  @NonNull
  public final com.coorchice.library.SuperTextView TvCancel;

  @NonNull
  public final android.widget.TextView TvGraffiti;

  @NonNull
  public final android.widget.TextView TvText;

  /**
   * The subclass supplies these views cast from slots 1 to 3 of its bindings array, in this
   * parameter order.
   */
  protected DialogSelectPosterTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.coorchice.library.SuperTextView TvCancel,
      android.widget.TextView TvGraffiti,
      android.widget.TextView TvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvCancel = TvCancel;
    this.TvGraffiti = TvGraffiti;
    this.TvText = TvText;
  }

  @NonNull
  public static DialogSelectPosterTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectPosterTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogSelectPosterTextBinding>inflateInternal(inflater, R.layout.dialog_select_poster_text, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectPosterTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectPosterTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the returned root is not attached, and the caller must add it to a
    // container.
    return ViewDataBinding.<DialogSelectPosterTextBinding>inflateInternal(inflater, R.layout.dialog_select_poster_text, null, false, component);
  }

  public static DialogSelectPosterTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectPosterTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from dialog_select_poster_text, whose id the base
    // bind is given here.
    return (DialogSelectPosterTextBinding)bind(component, view, R.layout.dialog_select_poster_text);
  }
}
