/*
 * Gives typed access to the item_main_shop_manager_order_state layout: two TextViews and two plain
 * Views, held in final fields. There are two ways to get an instance. The inflate overloads create
 * a new view tree from the layout. The bind overloads wrap a tree that already exists. The forms
 * without a component fill in DataBindingUtil's default component and delegate, so the
 * component-taking overloads, which are marked deprecated, do the real work. The concrete subclass
 * passes the mapped views to the constructor in the fixed order its parameters declare.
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

public abstract class ItemMainShopManagerOrderStateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView TvCount;

  @NonNull
  public final android.widget.TextView TvState;

  @NonNull
  public final android.view.View viewCenterLine;

  @NonNull
  public final android.view.View viewState;

  /**
   * Argument order matters: TvCount and TvState are both TextViews, as are viewCenterLine and
   * viewState both Views. A swapped pair compiles but crosses the fields.
   */
  protected ItemMainShopManagerOrderStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TvCount,
      android.widget.TextView TvState,
      android.view.View viewCenterLine,
      android.view.View viewState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvCount = TvCount;
    this.TvState = TvState;
    this.viewCenterLine = viewCenterLine;
    this.viewState = viewState;
  }

  /**
   * Inflates into root's layout parameters. The new tree is added to root only if attachToRoot is
   * true.
   */
  @NonNull
  public static ItemMainShopManagerOrderStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainShopManagerOrderStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainShopManagerOrderStateBinding>inflateInternal(inflater, R.layout.item_main_shop_manager_order_state, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is detached and the
   * caller must add it to a parent.
   */
  @NonNull
  public static ItemMainShopManagerOrderStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainShopManagerOrderStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMainShopManagerOrderStateBinding>inflateInternal(inflater, R.layout.item_main_shop_manager_order_state, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. The two-argument form casts the result to this
   * type.
   */
  public static ItemMainShopManagerOrderStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainShopManagerOrderStateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMainShopManagerOrderStateBinding)bind(component, view, R.layout.item_main_shop_manager_order_state);
  }
}
