/*
 * Gives typed access to the item_shopmanager_with_cost_setting layout: the EtSupplierPrice
 * EditText plus one bindable variable holding a ShopCommodityShopDetailListEntity.DataBean.
 * Callers get an instance from the static inflate or bind factories, then pass the row's bean to
 * setBean. The subclass stores it in mBean and schedules a refresh of the views bound to it, while
 * getBean just returns whatever was set last.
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

public abstract class ItemShopmanagerWithCostSettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText EtSupplierPrice;

  /**
   * Only the subclass's setBean writes it, and executeBindings reads it. It is null until a bean
   * is set.
   */
  @Bindable
  protected com.business.opportunities.entity.ShopCommodityShopDetailListEntity.DataBean mBean;

  protected ItemShopmanagerWithCostSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText EtSupplierPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EtSupplierPrice = EtSupplierPrice;
  }

  /**
   * Implementations store the bean, mark it dirty and request a rebind. Null is allowed; the bound
   * values then fall back to null strings and zero prices.
   */
  public abstract void setBean(@Nullable com.business.opportunities.entity.ShopCommodityShopDetailListEntity.DataBean bean);

  @Nullable
  public com.business.opportunities.entity.ShopCommodityShopDetailListEntity.DataBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemShopmanagerWithCostSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, so binding adapters that need a component instance
    // get whatever was installed globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopmanagerWithCostSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ItemShopmanagerWithCostSettingBinding>inflateInternal(inflater, R.layout.item_shopmanager_with_cost_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopmanagerWithCostSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopmanagerWithCostSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemShopmanagerWithCostSettingBinding>inflateInternal(inflater, R.layout.item_shopmanager_with_cost_setting, null, false, component);
  }

  public static ItemShopmanagerWithCostSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopmanagerWithCostSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout, because the layout id picks the implementation class
    // that is cast to here.
    return (ItemShopmanagerWithCostSettingBinding)bind(component, view, R.layout.item_shopmanager_with_cost_setting);
  }
}
