/*
 * Gives typed access to the views of the form_star_item layout: a RecyclerView named RvStar and
 * TextViews for the description, necessary marker and title. Static inflate overloads build the
 * tree from the layout resource, and bind overloads wrap a tree already inflated from it. The
 * overloads without a component take DataBindingUtil's default component and delegate to the
 * deprecated overloads, which pass the layout id to ViewDataBinding. Every view field is final and
 * set once in the constructor.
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

public abstract class FormStarItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView RvStar;

  @NonNull
  public final android.widget.TextView TvDescription;

  @NonNull
  public final android.widget.TextView TvNecessary;

  @NonNull
  public final android.widget.TextView formTitle;

  /**
   * Receives the RecyclerView first and then three TextViews from a subclass; the local field
   * count goes to ViewDataBinding.
   */
  protected FormStarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView RvStar,
      android.widget.TextView TvDescription,
      android.widget.TextView TvNecessary,
      android.widget.TextView formTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RvStar = RvStar;
    this.TvDescription = TvDescription;
    this.TvNecessary = TvNecessary;
    this.formTitle = formTitle;
  }

  @NonNull
  public static FormStarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormStarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root provides only layout parameters and the tree is not added to
    // it.
    return ViewDataBinding.<FormStarItemBinding>inflateInternal(inflater, R.layout.form_star_item, root, attachToRoot, component);
  }

  @NonNull
  public static FormStarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormStarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root comes back detached and without parent layout parameters.
    return ViewDataBinding.<FormStarItemBinding>inflateInternal(inflater, R.layout.form_star_item, null, false, component);
  }

  public static FormStarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormStarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a form_star_item tree, since the result is cast to this
    // binding.
    return (FormStarItemBinding)bind(component, view, R.layout.form_star_item);
  }
}
