/*
 * Gives typed access to the item_malladdrule layout: one ImageView, ivDelete, and three TextViews,
 * ivName1, ivName2 and ivPercentage. Despite their prefix, these three are TextViews, not images.
 * Instances come either from the inflate overloads, which build the view tree from the layout, or
 * from the bind overloads, which wrap a tree built elsewhere. The overloads without a component
 * pass DataBindingUtil's default component along. A concrete subclass supplies the four views to
 * the constructor in declared order.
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

public abstract class ItemMalladdruleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivDelete;

  @NonNull
  public final android.widget.TextView ivName1;

  @NonNull
  public final android.widget.TextView ivName2;

  @NonNull
  public final android.widget.TextView ivPercentage;

  /**
   * The three TextView parameters share a type, so their order is the only thing that keeps each
   * field pointing at the right view.
   */
  protected ItemMalladdruleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivDelete,
      android.widget.TextView ivName1,
      android.widget.TextView ivName2,
      android.widget.TextView ivPercentage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivName1 = ivName1;
    this.ivName2 = ivName2;
    this.ivPercentage = ivPercentage;
  }

  /**
   * Inflates item_malladdrule using root for layout parameters, and adds the tree to root only
   * when attachToRoot is true.
   */
  @NonNull
  public static ItemMalladdruleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMalladdruleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMalladdruleBinding>inflateInternal(inflater, R.layout.item_malladdrule, root, attachToRoot, component);
  }

  /**
   * With a null parent, the returned tree is detached and has no parent layout parameters until
   * the caller adds it.
   */
  @NonNull
  public static ItemMalladdruleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMalladdruleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMalladdruleBinding>inflateInternal(inflater, R.layout.item_malladdrule, null, false, component);
  }

  /**
   * Wraps an existing view. The cast in the two-argument form assumes the view came from
   * item_malladdrule.
   */
  public static ItemMalladdruleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMalladdruleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMalladdruleBinding)bind(component, view, R.layout.item_malladdrule);
  }
}
