/*
 * Gives typed access to three TextViews of the form_signnature_item layout: description, necessary
 * marker and title. Static inflate overloads build the tree from the layout resource, and bind
 * overloads wrap a tree already inflated from it. Overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated versions, which hand the
 * layout id to ViewDataBinding. Fields are final and set once in the constructor, so a held
 * binding always refers to the same views.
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

public abstract class FormSignnatureItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView TvDescription;

  @NonNull
  public final android.widget.TextView TvNecessary;

  @NonNull
  public final android.widget.TextView formTitle;

  /**
   * Receives the three TextViews from a subclass in this order and passes the local field count to
   * ViewDataBinding.
   */
  protected FormSignnatureItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TvDescription,
      android.widget.TextView TvNecessary,
      android.widget.TextView formTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvDescription = TvDescription;
    this.TvNecessary = TvNecessary;
    this.formTitle = formTitle;
  }

  @NonNull
  public static FormSignnatureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormSignnatureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FormSignnatureItemBinding>inflateInternal(inflater, R.layout.form_signnature_item, root, attachToRoot, component);
  }

  @NonNull
  public static FormSignnatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormSignnatureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the returned root detached and without parent layout
    // parameters.
    return ViewDataBinding.<FormSignnatureItemBinding>inflateInternal(inflater, R.layout.form_signnature_item, null, false, component);
  }

  public static FormSignnatureItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormSignnatureItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a form_signnature_item tree, as the result is cast to this binding type.
    return (FormSignnatureItemBinding)bind(component, view, R.layout.form_signnature_item);
  }
}
