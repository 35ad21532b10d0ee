/*
 * Abstract binding for the item_share_card_select layout. It exposes a TextView TvName and an
 * ImageView TvRes as public final fields, for callers to fill directly because the layout has no
 * bindable variables. The static inflate overloads end in inflateInternal with that layout id.
 * bind attaches to a view that already exists. A subclass finds the two views by id and passes
 * them to the constructor.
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

public abstract class ItemShareCardSelectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView TvName;

  /**
   * TvRes is an ImageView despite its prefix. Callers set an image on it, not text.
   */
  @NonNull
  public final android.widget.ImageView TvRes;

  /**
   * Takes the TextView before the ImageView, matching slots 1 and 2 in the subclass.
   */
  protected ItemShareCardSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TvName,
      android.widget.ImageView TvRes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvName = TvName;
    this.TvRes = TvRes;
  }

  @NonNull
  public static ItemShareCardSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareCardSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_share_card_select under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<ItemShareCardSelectBinding>inflateInternal(inflater, R.layout.item_share_card_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareCardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareCardSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller adds the root view itself.
    return ViewDataBinding.<ItemShareCardSelectBinding>inflateInternal(inflater, R.layout.item_share_card_select, null, false, component);
  }

  public static ItemShareCardSelectBinding bind(@NonNull View view) {
    // Binds a view that already exists with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareCardSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for view against item_share_card_select and casts it to this type.
    return (ItemShareCardSelectBinding)bind(component, view, R.layout.item_share_card_select);
  }
}
