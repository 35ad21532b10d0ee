/*
 * Holds the single label TextView of the item_measuretype layout and provides static inflate and
 * bind methods that pass this layout's id and a binding component to ViewDataBinding. It has no
 * bindable variables, so callers set the label text directly.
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

public abstract class ItemMeasuretypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView TvLabel;

  /**
   * The label is the only view argument, and the concrete binding supplies it from its own
   * mapping.
   */
  protected ItemMeasuretypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvLabel = TvLabel;
  }

  /**
   * Uses the default component. When attachToRoot is true, the views are added to root.
   */
  @NonNull
  public static ItemMeasuretypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeasuretypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMeasuretypeBinding>inflateInternal(inflater, R.layout.item_measuretype, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemMeasuretypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeasuretypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMeasuretypeBinding>inflateInternal(inflater, R.layout.item_measuretype, null, false, component);
  }

  /**
   * Binds a view already inflated from item_measuretype, using the default component.
   */
  public static ItemMeasuretypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view that comes from this layout.
   */
  @Deprecated
  public static ItemMeasuretypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMeasuretypeBinding)bind(component, view, R.layout.item_measuretype);
  }
}
