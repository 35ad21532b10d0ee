/*
 * Declares the single TvName TextView handle for the item_information_classification layout and
 * the factories around it. inflate builds a new view tree through ViewDataBinding.inflateInternal,
 * while bind wraps an existing tree through ViewDataBinding.bind; overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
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

public abstract class ItemInformationClassificationBinding extends ViewDataBinding {
  /**
   * Final, and set once from the view mapped for Tv_name.
   */
  @NonNull
  public final android.widget.TextView TvName;

  protected ItemInformationClassificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvName = TvName;
  }

  @NonNull
  public static ItemInformationClassificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the new view to root, and false
    // only borrows its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInformationClassificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInformationClassificationBinding>inflateInternal(inflater, R.layout.item_information_classification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInformationClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInformationClassificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent null and attach false: the returned view has no parent.
    return ViewDataBinding.<ItemInformationClassificationBinding>inflateInternal(inflater, R.layout.item_information_classification, null, false, component);
  }

  public static ItemInformationClassificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInformationClassificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view; the result is cast to
    // this type.
    return (ItemInformationClassificationBinding)bind(component, view, R.layout.item_information_classification);
  }
}
