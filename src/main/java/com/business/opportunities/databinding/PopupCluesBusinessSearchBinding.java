/*
 * Gives typed access to the single EditText EtKeywords in the popup_clues_business_search layout.
 * Callers get an instance from an inflate overload, which inflates the layout via inflateInternal,
 * or from bind on an existing root view. Leaving out the component argument substitutes
 * DataBindingUtil.getDefaultComponent().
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

public abstract class PopupCluesBusinessSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText EtKeywords;

  /**
   * Only a subclass can construct it, passing the EditText it has already located.
   */
  protected PopupCluesBusinessSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText EtKeywords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EtKeywords = EtKeywords;
  }

  @NonNull
  public static PopupCluesBusinessSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCluesBusinessSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the two-argument deprecated form, and each names the same
    // layout id.
    return ViewDataBinding.<PopupCluesBusinessSearchBinding>inflateInternal(inflater, R.layout.popup_clues_business_search, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCluesBusinessSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCluesBusinessSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupCluesBusinessSearchBinding>inflateInternal(inflater, R.layout.popup_clues_business_search, null, false, component);
  }

  public static PopupCluesBusinessSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCluesBusinessSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so view must be the root of this same layout.
    return (PopupCluesBusinessSearchBinding)bind(component, view, R.layout.popup_clues_business_search);
  }
}
