/*
 * Gives typed access to the views of the form_mobile_item layout: a LinearLayout named LLSmsCode
 * and TextViews for the description, hint, necessary marker and title. Static inflate overloads
 * build the tree from the layout resource, and bind overloads wrap a tree already inflated from
 * it. The overloads without a component take DataBindingUtil's default component and delegate to
 * the deprecated overloads, which pass the layout id to ViewDataBinding. Each view field is final
 * and set once in the constructor.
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

public abstract class FormMobileItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout LLSmsCode;

  @NonNull
  public final android.widget.TextView TvDescription;

  @NonNull
  public final android.widget.TextView TvHint;

  @NonNull
  public final android.widget.TextView TvNecessary;

  @NonNull
  public final android.widget.TextView formTitle;

  /**
   * Takes views found by a subclass in a fixed order: the LinearLayout first, then four TextViews;
   * the local field count goes to ViewDataBinding.
   */
  protected FormMobileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout LLSmsCode,
      android.widget.TextView TvDescription,
      android.widget.TextView TvHint,
      android.widget.TextView TvNecessary,
      android.widget.TextView formTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLSmsCode = LLSmsCode;
    this.TvDescription = TvDescription;
    this.TvHint = TvHint;
    this.TvNecessary = TvNecessary;
    this.formTitle = formTitle;
  }

  @NonNull
  public static FormMobileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormMobileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root lends only layout parameters and the new view is not added.
    return ViewDataBinding.<FormMobileItemBinding>inflateInternal(inflater, R.layout.form_mobile_item, root, attachToRoot, component);
  }

  @NonNull
  public static FormMobileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormMobileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving the root detached.
    return ViewDataBinding.<FormMobileItemBinding>inflateInternal(inflater, R.layout.form_mobile_item, null, false, component);
  }

  public static FormMobileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormMobileItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a form_mobile_item tree, since the result is cast to this
    // binding.
    return (FormMobileItemBinding)bind(component, view, R.layout.form_mobile_item);
  }
}
