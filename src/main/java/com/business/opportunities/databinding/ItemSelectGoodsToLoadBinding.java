/*
 * Abstract binding for the item_select_goods_to_load layout. It holds one bindable
 * SelectGoodsEntity variable, bean, and offers static factories. All inflate overloads end in
 * inflateInternal with that layout id, either with the default component from DataBindingUtil or
 * with one the caller gives. bind attaches to a view that already exists. A subclass provides
 * setBean and the work of pushing the bean into the views.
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

public abstract class ItemSelectGoodsToLoadBinding extends ViewDataBinding {
  @Bindable
  protected com.business.opportunities.entity.SelectGoodsEntity mBean;

  protected ItemSelectGoodsToLoadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable com.business.opportunities.entity.SelectGoodsEntity bean);

  @Nullable
  public com.business.opportunities.entity.SelectGoodsEntity getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSelectGoodsToLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component registered as default with DataBindingUtil and passes it to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectGoodsToLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed unchanged to inflateInternal, so root may be null when the
    // caller adds the view later.
    return ViewDataBinding.<ItemSelectGoodsToLoadBinding>inflateInternal(inflater, R.layout.item_select_goods_to_load, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectGoodsToLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectGoodsToLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ItemSelectGoodsToLoadBinding>inflateInternal(inflater, R.layout.item_select_goods_to_load, null, false, component);
  }

  public static ItemSelectGoodsToLoadBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectGoodsToLoadBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view against item_select_goods_to_load and casts it to
    // this type.
    return (ItemSelectGoodsToLoadBinding)bind(component, view, R.layout.item_select_goods_to_load);
  }
}
