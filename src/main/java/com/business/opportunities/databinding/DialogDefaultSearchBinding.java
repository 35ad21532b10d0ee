/*
 * Exposes the four views of the dialog_default_search layout as final fields: an EditText, two
 * ImageViews and a TextView. Callers can read and wire these views directly. The static factories
 * either inflate the layout and build the binding in one step, or bind to a view tree already
 * inflated from it. Both routes go through the concrete subclass, which finds the views and passes
 * them to the constructor in a fixed order.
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

public abstract class DialogDefaultSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText EtKeywords;

  @NonNull
  public final android.widget.ImageView ImgClose;

  @NonNull
  public final android.widget.ImageView ImgSearch;

  @NonNull
  public final android.widget.TextView TvClear;

  /**
   * The view parameters arrive in the same order as the array slots the subclass reads, 1 to 4.
   * Each one is annotated non-null.
   */
  protected DialogDefaultSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText EtKeywords,
      android.widget.ImageView ImgClose,
      android.widget.ImageView ImgSearch,
      android.widget.TextView TvClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EtKeywords = EtKeywords;
    this.ImgClose = ImgClose;
    this.ImgSearch = ImgSearch;
    this.TvClear = TvClear;
  }

  @NonNull
  public static DialogDefaultSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component and attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDefaultSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_default_search and returns the binding for its root, with
    // the generic type fixed to this class.
    return ViewDataBinding.<DialogDefaultSearchBinding>inflateInternal(inflater, R.layout.dialog_default_search, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDefaultSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDefaultSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root stays detached and has no parent-derived layout params.
    return ViewDataBinding.<DialogDefaultSearchBinding>inflateInternal(inflater, R.layout.dialog_default_search, null, false, component);
  }

  public static DialogDefaultSearchBinding bind(@NonNull View view) {
    // Uses the default component, so a plain bind(view) behaves like the two-argument form with
    // that component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDefaultSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of dialog_default_search.
    return (DialogDefaultSearchBinding)bind(component, view, R.layout.dialog_default_search);
  }
}
