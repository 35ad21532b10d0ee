/*
 * Declares the binding for a title-only list row: a text view plus an included bottom layout
 * binding. The bean is kept here and set through an abstract setter that the subclass implements.
 * The static inflate and bind methods resolve to item_clairaudient_title. The overloads without a
 * component fill in the default component and delegate to the deprecated variants.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.entity.ClairaudientDataEntity;

public abstract class ItemClairaudientTitleBinding extends ViewDataBinding {
  @NonNull
  public final LayoutItemClairaudientBottomBinding layout;

  @NonNull
  public final TextView TvTitle;

  @Bindable
  protected ClairaudientDataEntity.DataBean.ListBean mBean;

  /**
   * Stores the views the subclass mapped; the local field count goes straight to ViewDataBinding.
   */
  protected ItemClairaudientTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView TvTitle, LayoutItemClairaudientBottomBinding layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvTitle = TvTitle;
    this.layout = layout;
  }

  public abstract void setBean(@Nullable ClairaudientDataEntity.DataBean.ListBean Bean);

  @Nullable
  public ClairaudientDataEntity.DataBean.ListBean getBean() {
    // Returns the bean last passed to setBean, or null before any call.
    return mBean;
  }

  @NonNull
  public static ItemClairaudientTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is a DataBindingComponent passed as Object.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemClairaudientTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemClairaudientTitleBinding>inflateInternal(inflater, R.layout.item_clairaudient_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClairaudientTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is a DataBindingComponent passed as Object.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemClairaudientTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row is inflated detached and without parent layout params.
    return ViewDataBinding.<ItemClairaudientTitleBinding>inflateInternal(inflater, R.layout.item_clairaudient_title, null, false, component);
  }

  public static ItemClairaudientTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is a DataBindingComponent passed as Object.
   */
  @Deprecated
  public static ItemClairaudientTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_clairaudient_title.
    return (ItemClairaudientTitleBinding)bind(component, view, R.layout.item_clairaudient_title);
  }
}
