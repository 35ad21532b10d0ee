/*
 * Gives typed access to a goods row: an image, a LinearLayout container, a delete text, and the
 * name and price texts. It creates instances either by inflating the layout or by binding an
 * existing view of it. The subclass resolves the five views and passes them to the protected
 * constructor, which keeps them in final fields. All factories delegate to ViewDataBinding using
 * this layout's resource id.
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

public abstract class ItemPicAboutGoodsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iv;

  /**
   * This is a child container found by its own id. It is separate from the root, which the
   * subclass holds privately.
   */
  @NonNull
  public final android.widget.LinearLayout llItem;

  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.TextView tvGoodsName;

  @NonNull
  public final android.widget.TextView tvGoodsPrice;

  /**
   * The parameters are ordered by name, and the subclass casts slots 1 to 5 in exactly this order.
   */
  protected ItemPicAboutGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView iv,
      android.widget.LinearLayout llItem,
      android.widget.TextView tvDelete,
      android.widget.TextView tvGoodsName,
      android.widget.TextView tvGoodsPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.llItem = llItem;
    this.tvDelete = tvDelete;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @NonNull
  public static ItemPicAboutGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, which is null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPicAboutGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id and attaches the view to the parent only when attachToRoot is true.
    return ViewDataBinding.<ItemPicAboutGoodsBinding>inflateInternal(inflater, R.layout.item_pic_about_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPicAboutGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the form without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPicAboutGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root's XML layout params take effect only once the caller adds the
    // view to a container.
    return ViewDataBinding.<ItemPicAboutGoodsBinding>inflateInternal(inflater, R.layout.item_pic_about_goods, null, false, component);
  }

  public static ItemPicAboutGoodsBinding bind(@NonNull View view) {
    // Binds a view that already exists, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPicAboutGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (ItemPicAboutGoodsBinding)bind(component, view, R.layout.item_pic_about_goods);
  }
}
