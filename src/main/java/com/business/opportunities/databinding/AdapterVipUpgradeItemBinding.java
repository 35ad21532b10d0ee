/*
 * Exposes an ImageView and four TextViews of the VIP upgrade item layout as final fields and
 * supplies static factories to inflate that layout or bind an existing view. The factories without
 * a component argument pass DataBindingUtil's default component and defer to the deprecated
 * overloads. Those overloads call the library's inflateInternal or bind with the layout id.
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

public abstract class AdapterVipUpgradeItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivMore;

  @NonNull
  public final android.widget.TextView tvNumber;

  @NonNull
  public final android.widget.TextView tvGmv;

  @NonNull
  public final android.widget.TextView tvIntegral;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Views are assigned by position in the order ivMore, tvNumber, tvGmv, tvIntegral, tvTitle, so
   * the caller's casts must follow the same order.
   */
  protected AdapterVipUpgradeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivMore,
      android.widget.TextView tvNumber,
      android.widget.TextView tvGmv,
      android.widget.TextView tvIntegral,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.tvNumber = tvNumber;
    this.tvGmv = tvGmv;
    this.tvIntegral = tvIntegral;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AdapterVipUpgradeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterVipUpgradeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root is used only for layout
    // parameters.
    return ViewDataBinding.<AdapterVipUpgradeItemBinding>inflateInternal(inflater, R.layout.adapter_vip_upgrade_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterVipUpgradeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterVipUpgradeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached tree without parent layout parameters.
    return ViewDataBinding.<AdapterVipUpgradeItemBinding>inflateInternal(inflater, R.layout.adapter_vip_upgrade_item, null, false, component);
  }

  public static AdapterVipUpgradeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterVipUpgradeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view is the root of this layout.
    return (AdapterVipUpgradeItemBinding)bind(component, view, R.layout.adapter_vip_upgrade_item);
  }
}
