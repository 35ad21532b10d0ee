/*
 * Declares the typed view fields for the dialog_all_city layout: two RecyclerViews and two
 * SuperTextViews. It also provides the static factories that inflate or bind that layout. Every
 * factory routes through ViewDataBinding with R.layout.dialog_all_city and returns the concrete
 * subclass. The overloads without a component pass the default component from DataBindingUtil. The
 * fields are final and set once in the constructor, so they always refer to the views of the
 * inflated instance.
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

public abstract class DialogAllCityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView RvCity;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView RvProvice;

  @NonNull
  public final com.coorchice.library.SuperTextView TvCancel;

  @NonNull
  public final com.coorchice.library.SuperTextView TvDone;

  /**
   * The four views arrive in the order the subclass unpacks its slots. RvCity and RvProvice share
   * a type, so their positions must not be swapped.
   */
  protected DialogAllCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView RvCity,
      androidx.recyclerview.widget.RecyclerView RvProvice,
      com.coorchice.library.SuperTextView TvCancel,
      com.coorchice.library.SuperTextView TvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RvCity = RvCity;
    this.RvProvice = RvProvice;
    this.TvCancel = TvCancel;
    this.TvDone = TvDone;
  }

  @NonNull
  public static DialogAllCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves to the component overload below with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAllCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAllCityBinding>inflateInternal(inflater, R.layout.dialog_all_city, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAllCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAllCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attachToRoot leave the new view unattached. Adding it to a container
    // is left to the caller.
    return ViewDataBinding.<DialogAllCityBinding>inflateInternal(inflater, R.layout.dialog_all_city, null, false, component);
  }

  public static DialogAllCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAllCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found from the view together with this layout id, then cast to this type.
    return (DialogAllCityBinding)bind(component, view, R.layout.dialog_all_city);
  }
}
