/*
 * Exposes the single title TextView of the item_add_partner_store_person row as a public final
 * field, set once through the protected constructor by a concrete subclass. Static inflate
 * overloads create the tree from R.layout.item_add_partner_store_person, under an optional parent
 * or detached, and the bind overloads wrap an existing view. The short overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * ViewDataBinding's inflateInternal or bind.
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

public abstract class ItemAddPartnerStorePersonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView TvTitle;

  /**
   * The subclass passes the view it found at slot 1, so TvTitle is assigned once and stays fixed.
   */
  protected ItemAddPartnerStorePersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvTitle = TvTitle;
  }

  @NonNull
  public static ItemAddPartnerStorePersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent supplies layout parameters; attachToRoot decides whether the new root is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddPartnerStorePersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddPartnerStorePersonBinding>inflateInternal(inflater, R.layout.item_add_partner_store_person, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddPartnerStorePersonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddPartnerStorePersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the root comes back without parent layout parameters.
    return ViewDataBinding.<ItemAddPartnerStorePersonBinding>inflateInternal(inflater, R.layout.item_add_partner_store_person, null, false, component);
  }

  public static ItemAddPartnerStorePersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddPartnerStorePersonBinding bind(@NonNull View view, @Nullable Object component) {
    // Selects the binding class by layout id and casts the result to
    // ItemAddPartnerStorePersonBinding.
    return (ItemAddPartnerStorePersonBinding)bind(component, view, R.layout.item_add_partner_store_person);
  }
}
