/*
 * Gives typed access to six TextViews of the form_number_item layout: description, hint, necessary
 * marker, negative, unit name and title. Static inflate overloads build the tree from the layout
 * resource, and bind overloads wrap one already inflated from it. The overloads without a
 * component take DataBindingUtil's default component and forward to the deprecated overloads,
 * which pass the layout id to ViewDataBinding. All view fields are final and assigned once by the
 * constructor, so a held binding always refers to the same views.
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

public abstract class FormNumberItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView TvDescription;

  @NonNull
  public final android.widget.TextView TvHint;

  @NonNull
  public final android.widget.TextView TvNecessary;

  @NonNull
  public final android.widget.TextView TvNegative;

  @NonNull
  public final android.widget.TextView TvUnitName;

  @NonNull
  public final android.widget.TextView formTitle;

  /**
   * Receives the six TextViews from a subclass in a fixed order, with the local field count passed
   * to ViewDataBinding.
   */
  protected FormNumberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TvDescription,
      android.widget.TextView TvHint,
      android.widget.TextView TvNecessary,
      android.widget.TextView TvNegative,
      android.widget.TextView TvUnitName,
      android.widget.TextView formTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvDescription = TvDescription;
    this.TvHint = TvHint;
    this.TvNecessary = TvNecessary;
    this.TvNegative = TvNegative;
    this.TvUnitName = TvUnitName;
    this.formTitle = formTitle;
  }

  @NonNull
  public static FormNumberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormNumberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root only provides layout parameters; true adds the tree to root.
    return ViewDataBinding.<FormNumberItemBinding>inflateInternal(inflater, R.layout.form_number_item, root, attachToRoot, component);
  }

  @NonNull
  public static FormNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormNumberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<FormNumberItemBinding>inflateInternal(inflater, R.layout.form_number_item, null, false, component);
  }

  public static FormNumberItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormNumberItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from form_number_item for the cast to this type
    // to hold.
    return (FormNumberItemBinding)bind(component, view, R.layout.form_number_item);
  }
}
