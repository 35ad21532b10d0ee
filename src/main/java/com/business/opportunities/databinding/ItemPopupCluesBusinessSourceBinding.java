/*
 * Declares the two views of the item_popup_clues_business_source layout, a RadioButton and a
 * TextView, along with the static entry points that create a binding for it. Every inflate
 * overload ends in inflateInternal with that layout id, and every bind overload ends in the
 * library's bind with the same id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The view fields are final and are set once by the
 * constructor, which a subclass calls with views it has already found in the layout.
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

public abstract class ItemPopupCluesBusinessSourceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RadioButton RbSource;

  @NonNull
  public final android.widget.TextView TvName;

  /**
   * The view parameters must arrive in the same order the subclass casts them from its bindings
   * array.
   */
  protected ItemPopupCluesBusinessSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RadioButton RbSource,
      android.widget.TextView TvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RbSource = RbSource;
    this.TvName = TvName;
  }

  @NonNull
  public static ItemPopupCluesBusinessSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopupCluesBusinessSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopupCluesBusinessSourceBinding>inflateInternal(inflater, R.layout.item_popup_clues_business_source, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopupCluesBusinessSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopupCluesBusinessSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view that has no parent layout
    // parameters.
    return ViewDataBinding.<ItemPopupCluesBusinessSourceBinding>inflateInternal(inflater, R.layout.item_popup_clues_business_source, null, false, component);
  }

  public static ItemPopupCluesBusinessSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopupCluesBusinessSourceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this layout, so that the library returns the
    // matching subclass.
    return (ItemPopupCluesBusinessSourceBinding)bind(component, view, R.layout.item_popup_clues_business_source);
  }
}
