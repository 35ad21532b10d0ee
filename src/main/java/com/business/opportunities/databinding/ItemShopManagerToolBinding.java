/*
 * Holds the three views of a shop manager tool item, one image and two text views, plus the
 * factory methods that inflate or bind R.layout.item_shop_manager_tool. It declares no bindable
 * variable and no setter, so callers set content directly on ImgRes, TvCount and TvTitle.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;

public abstract class ItemShopManagerToolBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgRes;

  @NonNull
  public final TextView TvCount;

  @NonNull
  public final TextView TvTitle;

  /**
   * Stores the three views it is given and passes the local field count to ViewDataBinding
   * unchanged.
   */
  protected ItemShopManagerToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgRes, TextView TvCount, TextView TvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgRes = ImgRes;
    this.TvCount = TvCount;
    this.TvTitle = TvTitle;
  }

  @NonNull
  public static ItemShopManagerToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default DataBindingComponent; attachToRoot decides whether the item is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopManagerToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopManagerToolBinding>inflateInternal(inflater, R.layout.item_shop_manager_tool, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopManagerToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopManagerToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the returned root.
    return ViewDataBinding.<ItemShopManagerToolBinding>inflateInternal(inflater, R.layout.item_shop_manager_tool, null, false, component);
  }

  public static ItemShopManagerToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopManagerToolBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_shop_manager_tool; the cast assumes it came from
    // that layout.
    return (ItemShopManagerToolBinding)bind(component, view, R.layout.item_shop_manager_tool);
  }
}
