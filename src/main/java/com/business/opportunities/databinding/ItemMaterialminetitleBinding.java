/*
 * Holds the two text views of the item_materialminetitle layout: a SuperTextView label and a plain
 * TextView. The static inflate and bind methods give this layout's id and a binding component to
 * ViewDataBinding. It declares no bindable variable, so callers set the views directly.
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
import com.coorchice.library.SuperTextView;

public abstract class ItemMaterialminetitleBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView TvLabel;

  @NonNull
  public final TextView tvRedpoint;

  /**
   * The subclass passes its mapping slots 1 and 2 in this order, with 0 observed fields.
   */
  protected ItemMaterialminetitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperTextView TvLabel, TextView tvRedpoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvLabel = TvLabel;
    this.tvRedpoint = tvRedpoint;
  }

  /**
   * Uses the default component. When attachToRoot is true, the inflated views are added to root.
   */
  @NonNull
  public static ItemMaterialminetitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaterialminetitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMaterialminetitleBinding>inflateInternal(inflater, R.layout.item_materialminetitle, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The caller places the returned root view.
   */
  @NonNull
  public static ItemMaterialminetitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaterialminetitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMaterialminetitleBinding>inflateInternal(inflater, R.layout.item_materialminetitle, null, false, component);
  }

  /**
   * Binds a view already inflated from item_materialminetitle, using the default component.
   */
  public static ItemMaterialminetitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view that comes from this layout.
   */
  @Deprecated
  public static ItemMaterialminetitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMaterialminetitleBinding)bind(component, view, R.layout.item_materialminetitle);
  }
}
