/*
 * Wraps the item_member_scale layout, exposing its single TextView as TvText together with static
 * factories that inflate the layout or bind an existing view. Every factory ends in
 * ViewDataBinding with the fixed layout id, so the concrete subclass is what fills TvText.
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

public abstract class ItemMemberScaleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView TvText;

  /**
   * TvText is assigned once here and never changes. The count tells the base class how many
   * observable fields to watch.
   */
  protected ItemMemberScaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvText = TvText;
  }

  @NonNull
  public static ItemMemberScaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, root is used only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberScaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMemberScaleBinding>inflateInternal(inflater, R.layout.item_member_scale, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberScaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemMemberScaleBinding>inflateInternal(inflater, R.layout.item_member_scale, null, false, component);
  }

  public static ItemMemberScaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberScaleBinding bind(@NonNull View view, @Nullable Object component) {
    // Turns an already inflated item_member_scale view into this type. The layout id selects the
    // concrete class.
    return (ItemMemberScaleBinding)bind(component, view, R.layout.item_member_scale);
  }
}
