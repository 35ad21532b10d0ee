/*
 * Exposes the single TextView of item_mini_navigationbar_list as tvContent, together with the
 * static factories. The inflate overloads create the layout and bind wraps an already inflated
 * view. All of them pass the fixed layout id to ViewDataBinding, so the concrete class fills
 * tvContent.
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

public abstract class ItemMiniNavigationbarListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * The framework supplies the view it already found in the layout, and it is stored once in the
   * final field.
   */
  protected ItemMiniNavigationbarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemMiniNavigationbarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot false the row is sized for root but not added
    // to it, as list adapters require.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMiniNavigationbarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMiniNavigationbarListBinding>inflateInternal(inflater, R.layout.item_mini_navigationbar_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMiniNavigationbarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMiniNavigationbarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the root view has no parent and is not attached.
    return ViewDataBinding.<ItemMiniNavigationbarListBinding>inflateInternal(inflater, R.layout.item_mini_navigationbar_list, null, false, component);
  }

  public static ItemMiniNavigationbarListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMiniNavigationbarListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result. The layout id selects which concrete binding is created.
    return (ItemMiniNavigationbarListBinding)bind(component, view, R.layout.item_mini_navigationbar_list);
  }
}
