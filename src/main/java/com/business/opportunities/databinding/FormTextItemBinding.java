/*
 * Wraps the inflated form_text_item layout in a typed binding. The binding exposes its one image
 * view and six text views as final fields, so callers reach them without looking them up by id.
 * Every inflate and bind entry point ends in ViewDataBinding with R.layout.form_text_item. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads. The fields are filled once, by the constructor, which a concrete
 * subclass calls after it has located each view.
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

public abstract class FormTextItemBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once in the constructor and never reassigned, so a
   * reference taken from it stays valid for the life of the binding.
   */
  @NonNull
  public final android.widget.ImageView ImgHintRes;

  @NonNull
  public final android.widget.TextView TvDescription;

  @NonNull
  public final android.widget.TextView TvHint;

  @NonNull
  public final android.widget.TextView TvNecessary;

  @NonNull
  public final android.widget.TextView TvRegular;

  @NonNull
  public final android.widget.TextView TvWordLimit;

  @NonNull
  public final android.widget.TextView formTitle;

  protected FormTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgHintRes,
      android.widget.TextView TvDescription,
      android.widget.TextView TvHint,
      android.widget.TextView TvNecessary,
      android.widget.TextView TvRegular,
      android.widget.TextView TvWordLimit,
      android.widget.TextView formTitle) {
    // Java requires the parent constructor to run first; it records the component, the root view
    // and the count of observed fields before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgHintRes = ImgHintRes;
    this.TvDescription = TvDescription;
    this.TvHint = TvHint;
    this.TvNecessary = TvNecessary;
    this.TvRegular = TvRegular;
    this.TvWordLimit = TvWordLimit;
    this.formTitle = formTitle;
  }

  @NonNull
  public static FormTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflater uses the parent's layout parameters for the new root
    // but leaves adding the view to the caller.
    return ViewDataBinding.<FormTextItemBinding>inflateInternal(inflater, R.layout.form_text_item, root, attachToRoot, component);
  }

  @NonNull
  public static FormTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root element's layout_ attributes have no parent to resolve against,
    // and the returned view is not attached anywhere.
    return ViewDataBinding.<FormTextItemBinding>inflateInternal(inflater, R.layout.form_text_item, null, false, component);
  }

  public static FormTextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormTextItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from form_text_item; the layout id passed here is
    // what ties the view to this binding type.
    return (FormTextItemBinding)bind(component, view, R.layout.form_text_item);
  }
}
