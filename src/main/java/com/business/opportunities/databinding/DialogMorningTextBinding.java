/*
 * Exposes the EditText and SuperTextView of the dialog_morning_text layout, along with static
 * inflate and bind factories. All inflate forms reach inflateInternal with that layout id, and all
 * bind forms reach ViewDataBinding.bind. Forms without a component supply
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

public abstract class DialogMorningTextBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText EtKeywords;

  @NonNull
  public final com.coorchice.library.SuperTextView TvEnsure;

  /**
   * The subclass passes bindings[1] and bindings[2] in this order.
   */
  protected DialogMorningTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText EtKeywords,
      com.coorchice.library.SuperTextView TvEnsure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EtKeywords = EtKeywords;
    this.TvEnsure = TvEnsure;
  }

  @NonNull
  public static DialogMorningTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMorningTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root may still be given to size the view without adding it.
    return ViewDataBinding.<DialogMorningTextBinding>inflateInternal(inflater, R.layout.dialog_morning_text, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMorningTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMorningTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Root is null and nothing is attached, so the returned view has no parent.
    return ViewDataBinding.<DialogMorningTextBinding>inflateInternal(inflater, R.layout.dialog_morning_text, null, false, component);
  }

  public static DialogMorningTextBinding bind(@NonNull View view) {
    // Uses the default component, and the view must be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMorningTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type, which holds only for views of this layout.
    return (DialogMorningTextBinding)bind(component, view, R.layout.dialog_morning_text);
  }
}
