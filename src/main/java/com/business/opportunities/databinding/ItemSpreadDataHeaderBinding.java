/*
 * Gives typed access to the item_spread_data_header layout: an ImageView and two TextViews, set
 * once by the constructor. There are no bindable variables, so callers fill the views directly
 * after getting the binding from one of the static factories. All factories use this layout id,
 * which lets the framework create the right implementation.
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

public abstract class ItemSpreadDataHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgRes;

  @NonNull
  public final android.widget.TextView TvName;

  @NonNull
  public final android.widget.TextView TvNum;

  /**
   * The subclass supplies the views already cast, in slot order ImgRes, TvName, TvNum.
   */
  protected ItemSpreadDataHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgRes,
      android.widget.TextView TvName,
      android.widget.TextView TvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgRes = ImgRes;
    this.TvName = TvName;
    this.TvNum = TvNum;
  }

  @NonNull
  public static ItemSpreadDataHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent for the single-component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpreadDataHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root is the prospective parent; it only becomes the actual parent when attachToRoot is true.
    return ViewDataBinding.<ItemSpreadDataHeaderBinding>inflateInternal(inflater, R.layout.item_spread_data_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpreadDataHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpreadDataHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so adding the root to a container is left to the caller.
    return ViewDataBinding.<ItemSpreadDataHeaderBinding>inflateInternal(inflater, R.layout.item_spread_data_header, null, false, component);
  }

  public static ItemSpreadDataHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpreadDataHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is valid only if view is the root of item_spread_data_header.
    return (ItemSpreadDataHeaderBinding)bind(component, view, R.layout.item_spread_data_header);
  }
}
