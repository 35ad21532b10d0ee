/*
 * Gives typed handles to the item_data_dynamic row: a head portrait image plus text views for
 * creation time, name and user IP. No bindable variable is declared, so callers fill the public
 * fields themselves. The static inflate and bind methods hand R.layout.item_data_dynamic to
 * ViewDataBinding, and the overloads without a component use the default one. The concrete
 * subclass supplies the four views in a fixed order.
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

public abstract class ItemDataDynamicBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgHeadPortrait;

  @NonNull
  public final android.widget.TextView TvGmtCreate;

  @NonNull
  public final android.widget.TextView TvName;

  @NonNull
  public final android.widget.TextView TvUserIp;

  /**
   * The order image, creation time, name, IP must match the subclass's slots 1 to 4.
   */
  protected ItemDataDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgHeadPortrait,
      android.widget.TextView TvGmtCreate,
      android.widget.TextView TvName,
      android.widget.TextView TvUserIp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgHeadPortrait = ImgHeadPortrait;
    this.TvGmtCreate = TvGmtCreate;
    this.TvName = TvName;
    this.TvUserIp = TvUserIp;
  }

  @NonNull
  public static ItemDataDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDataDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so the layout id is named once.
    return ViewDataBinding.<ItemDataDynamicBinding>inflateInternal(inflater, R.layout.item_data_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDataDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDataDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false leave the view detached with no parent layout params.
    return ViewDataBinding.<ItemDataDynamicBinding>inflateInternal(inflater, R.layout.item_data_dynamic, null, false, component);
  }

  public static ItemDataDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDataDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root for the cast to work.
    return (ItemDataDynamicBinding)bind(component, view, R.layout.item_data_dynamic);
  }
}
