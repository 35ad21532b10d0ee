/*
 * Wraps the activity_select_link layout so callers reach its EditText, ImageView and
 * EmptyRecyclerView through final fields instead of repeated view lookups. The inflate overloads
 * build the tree from R.layout.activity_select_link, and the bind overloads attach to a tree that
 * already exists. Both paths use DataBindingUtil's default component unless one is given.
 * ActivitySelectLinkBindingImpl supplies the concrete object and fills the three fields through
 * the protected constructor.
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

public abstract class ActivitySelectLinkBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText editSearch;

  @NonNull
  public final android.widget.ImageView ivSearch;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView recyclerView;

  /**
   * The parameter order must match the casts of bindings[1] to bindings[3] in
   * ActivitySelectLinkBindingImpl. The three views have different types, so a mismatched order
   * would fail at those casts.
   */
  protected ActivitySelectLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText editSearch,
      android.widget.ImageView ivSearch,
      com.business.opportunities.customview.EmptyRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivitySelectLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only matters when root is non-null. The returned binding wraps the inflated
    // layout root, whether or not that root was added to root.
    return ViewDataBinding.<ActivitySelectLinkBinding>inflateInternal(inflater, R.layout.activity_select_link, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form, with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivitySelectLinkBinding>inflateInternal(inflater, R.layout.activity_select_link, null, false, component);
  }

  public static ActivitySelectLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the shared bind result, so view must come from activity_select_link.
    return (ActivitySelectLinkBinding)bind(component, view, R.layout.activity_select_link);
  }
}
