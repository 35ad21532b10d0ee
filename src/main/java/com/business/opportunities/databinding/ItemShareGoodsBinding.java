/*
 * Exposes the four typed views of the goods share item layout and static factories that create the
 * binding. Every inflate path ends in inflateInternal with R.layout.item_share_goods, either with
 * the default DataBindingComponent or one supplied by the caller. bind wraps a view that was
 * inflated elsewhere. No variables are declared, so callers set view content through the public
 * fields directly.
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

public abstract class ItemShareGoodsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgCover;

  @NonNull
  public final android.widget.TextView TvPrice;

  @NonNull
  public final android.widget.TextView TvTitle;

  /**
   * Typed as ImageView, not as a CompoundButton, so it has no checked state of its own.
   */
  @NonNull
  public final android.widget.ImageView ckGoods;

  protected ItemShareGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgCover,
      android.widget.TextView TvPrice,
      android.widget.TextView TvTitle,
      android.widget.ImageView ckGoods) {
    // The superclass constructor must run first; the view references are stored after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCover = ImgCover;
    this.TvPrice = TvPrice;
    this.TvTitle = TvTitle;
    this.ckGoods = ckGoods;
  }

  @NonNull
  public static ItemShareGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Short form that supplies the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A root with attachToRoot false is used only for layout params; with true the new view is
    // added to it.
    return ViewDataBinding.<ItemShareGoodsBinding>inflateInternal(inflater, R.layout.item_share_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemShareGoodsBinding>inflateInternal(inflater, R.layout.item_share_goods, null, false, component);
  }

  public static ItemShareGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of an item_share_goods layout, as the cast to ItemShareGoodsBinding
    // depends on it.
    return (ItemShareGoodsBinding)bind(component, view, R.layout.item_share_goods);
  }
}
