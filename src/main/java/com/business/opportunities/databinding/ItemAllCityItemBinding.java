/*
 * Wraps the item_all_city_item layout, whose only bound view is a name TextView. The inflate and
 * bind overloads all resolve through the library with R.layout.item_all_city_item, and the
 * overloads without a component pass the default one.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public abstract class ItemAllCityItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView TvName;

  /**
   * Takes a single view; in the concrete subclass this TextView is also the layout root.
   */
  protected ItemAllCityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvName = TvName;
  }

  @NonNull
  public static ItemAllCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call, so the layout id here decides which binding class the
    // library creates.
    return ViewDataBinding.<ItemAllCityItemBinding>inflateInternal(inflater, R.layout.item_all_city_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAllCityItemBinding>inflateInternal(inflater, R.layout.item_all_city_item, null, false, component);
  }

  public static ItemAllCityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllCityItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_all_city_item, because the lookup
    // is keyed on that layout id.
    return (ItemAllCityItemBinding)bind(component, view, R.layout.item_all_city_item);
  }
}
