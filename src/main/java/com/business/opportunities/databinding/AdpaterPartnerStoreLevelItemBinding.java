/*
 * Exposes an ImageView and two TextViews from the partner store level item layout as final fields,
 * with static factories that inflate that layout or bind an existing view. The forms without a
 * component supply DataBindingUtil's default and forward to the deprecated overloads. Those
 * overloads call the library with this layout's id.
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

public abstract class AdpaterPartnerStoreLevelItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivMore;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Views are assigned by position in the order ivMore, tvCount, tvName, so the caller's casts
   * must follow the same order.
   */
  protected AdpaterPartnerStoreLevelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivMore,
      android.widget.TextView tvCount,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @NonNull
  public static AdpaterPartnerStoreLevelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as passing the default component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdpaterPartnerStoreLevelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters; with true, the tree is added
    // to it.
    return ViewDataBinding.<AdpaterPartnerStoreLevelItemBinding>inflateInternal(inflater, R.layout.adpater_partner_store_level_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdpaterPartnerStoreLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdpaterPartnerStoreLevelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent yields a detached tree without parent layout parameters.
    return ViewDataBinding.<AdpaterPartnerStoreLevelItemBinding>inflateInternal(inflater, R.layout.adpater_partner_store_level_item, null, false, component);
  }

  public static AdpaterPartnerStoreLevelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdpaterPartnerStoreLevelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view is the root of this layout.
    return (AdpaterPartnerStoreLevelItemBinding)bind(component, view, R.layout.adpater_partner_store_level_item);
  }
}
