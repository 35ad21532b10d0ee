/*
 * Gives typed access to the activity_select_group_buy_detail layout. The static inflate overloads
 * build the layout from a LayoutInflater, and the bind overloads wrap a view already inflated from
 * it. Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id, and fills in DataBindingUtil.getDefaultComponent() when no component is passed.
 * ActivitySelectGroupBuyDetailBindingImpl builds the concrete object and passes the looked-up
 * views to the protected constructor, which stores them in the two final fields.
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

public abstract class ActivitySelectGroupBuyDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView recyclerView;

  @NonNull
  public final com.coorchice.library.SuperTextView stvSubmit;

  /**
   * Both fields are final and set only here, so a caller sees the same view objects for the whole
   * life of the binding.
   */
  protected ActivitySelectGroupBuyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.business.opportunities.customview.EmptyRecyclerView recyclerView,
      com.coorchice.library.SuperTextView stvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.stvSubmit = stvSubmit;
  }

  @NonNull
  public static ActivitySelectGroupBuyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectGroupBuyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params. With
    // attachToRoot true, the inflated tree is added to root. With a null root, attachToRoot has no
    // effect.
    return ViewDataBinding.<ActivitySelectGroupBuyDetailBinding>inflateInternal(inflater, R.layout.activity_select_group_buy_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectGroupBuyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectGroupBuyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout params and is not attached
    // to anything.
    return ViewDataBinding.<ActivitySelectGroupBuyDetailBinding>inflateInternal(inflater, R.layout.activity_select_group_buy_detail, null, false, component);
  }

  public static ActivitySelectGroupBuyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectGroupBuyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_select_group_buy_detail layout.
    return (ActivitySelectGroupBuyDetailBinding)bind(component, view, R.layout.activity_select_group_buy_detail);
  }
}
