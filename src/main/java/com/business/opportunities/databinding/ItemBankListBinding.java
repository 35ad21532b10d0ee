/*
 * Gives a ViewDataBinding for the item_bank_list layout with one exposed TextView, TvBankName. The
 * inflate overloads create the view tree, and the bind overloads wrap an existing one. All of them
 * reach ViewDataBinding with this layout id, and the shorter forms pass DataBindingUtil's default
 * component. TvBankName is assigned once and never replaced.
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

public abstract class ItemBankListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView TvBankName;

  /**
   * The single view parameter is filled by the subclass from slot 1 of its bindings array.
   */
  protected ItemBankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TvBankName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvBankName = TvBankName;
  }

  @NonNull
  public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_bank_list. With attachToRoot true, the tree is added to root right away; with
    // false, root only lends its layout parameters.
    return ViewDataBinding.<ItemBankListBinding>inflateInternal(inflater, R.layout.item_bank_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so no layout parameters are resolved for the root.
    return ViewDataBinding.<ItemBankListBinding>inflateInternal(inflater, R.layout.item_bank_list, null, false, component);
  }

  public static ItemBankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBankListBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view from item_bank_list gives a binding that passes this cast.
    return (ItemBankListBinding)bind(component, view, R.layout.item_bank_list);
  }
}
