/*
 * Exposes an ImageView and two TextViews of the adapter_look_bitmap_goods_item layout and creates
 * the binding by inflating that layout or by wrapping a view already inflated from it. All
 * factories call a ViewDataBinding helper with the layout id fixed, and the overloads without a
 * component use DataBindingUtil's default.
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

public abstract class AdapterLookBitmapGoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iv;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The two TextViews share a type, so their order here, tvPrice before tvTitle, must match the
   * subclass's arguments or the fields would be silently swapped.
   */
  protected AdapterLookBitmapGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView iv,
      android.widget.TextView tvPrice,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AdapterLookBitmapGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLookBitmapGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root, when given, only lends layout parameters and the caller must
    // add the view.
    return ViewDataBinding.<AdapterLookBitmapGoodsItemBinding>inflateInternal(inflater, R.layout.adapter_look_bitmap_goods_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterLookBitmapGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLookBitmapGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root element's layout_ attributes are dropped.
    return ViewDataBinding.<AdapterLookBitmapGoodsItemBinding>inflateInternal(inflater, R.layout.adapter_look_bitmap_goods_item, null, false, component);
  }

  public static AdapterLookBitmapGoodsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterLookBitmapGoodsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of this same layout.
    return (AdapterLookBitmapGoodsItemBinding)bind(component, view, R.layout.adapter_look_bitmap_goods_item);
  }
}
