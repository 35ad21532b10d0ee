/*
 * Gives typed access to the view tree inflated from R.layout.layout_clues_detail_item_info_num by
 * holding two TextViews and one plain View in public final fields. Every static inflate and bind
 * overload hands that layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * concrete subclass passes the located views into the protected constructor, which sets each field
 * exactly once.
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

public abstract class LayoutCluesDetailItemInfoNumBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView TvContact;

  @NonNull
  public final android.widget.TextView TvItemInfoTitle;

  /**
   * A field named view of type android.view.View; the static bind method's parameter of the same
   * name is a separate local and does not touch it.
   */
  @NonNull
  public final android.view.View view;

  /**
   * Subclasses pass the observed-field count as _localFieldCount and the three views in this
   * order; both TextViews share a type, so a swap would compile and mix up TvContact and
   * TvItemInfoTitle.
   */
  protected LayoutCluesDetailItemInfoNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TvContact,
      android.widget.TextView TvItemInfoTitle,
      android.view.View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvContact = TvContact;
    this.TvItemInfoTitle = TvItemInfoTitle;
    this.view = view;
  }

  @NonNull
  public static LayoutCluesDetailItemInfoNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil, keeping the common call free of a
    // component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCluesDetailItemInfoNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false and a non-null root, root only
    // supplies layout params.
    return ViewDataBinding.<LayoutCluesDetailItemInfoNumBinding>inflateInternal(inflater, R.layout.layout_clues_detail_item_info_num, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCluesDetailItemInfoNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCluesDetailItemInfoNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<LayoutCluesDetailItemInfoNumBinding>inflateInternal(inflater, R.layout.layout_clues_detail_item_info_num, null, false, component);
  }

  public static LayoutCluesDetailItemInfoNumBinding bind(@NonNull View view) {
    // Routes through the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCluesDetailItemInfoNumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an R.layout.layout_clues_detail_item_info_num tree,
    // since only the layout id selects the binding.
    return (LayoutCluesDetailItemInfoNumBinding)bind(component, view, R.layout.layout_clues_detail_item_info_num);
  }
}
