/*
 * Exposes an ImageView and a TextView from the right-classify list item layout as final fields,
 * and offers static factories that inflate that layout or bind an existing view to it. All
 * factories end at the library's inflateInternal or bind with the same layout id. The forms
 * without a component use DataBindingUtil's default component.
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

public abstract class AdapterRightClassifyListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iv;

  @NonNull
  public final android.widget.TextView tv;

  /**
   * The views arrive in field order, iv then tv, and the local field count tells the base class
   * how many observables to track.
   */
  protected AdapterRightClassifyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView iv,
      android.widget.TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tv = tv;
  }

  @NonNull
  public static AdapterRightClassifyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRightClassifyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterRightClassifyListItemBinding>inflateInternal(inflater, R.layout.adapter_right_classify_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterRightClassifyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRightClassifyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent means the inflated root gets no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<AdapterRightClassifyListItemBinding>inflateInternal(inflater, R.layout.adapter_right_classify_list_item, null, false, component);
  }

  public static AdapterRightClassifyListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterRightClassifyListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view is the root of this layout.
    return (AdapterRightClassifyListItemBinding)bind(component, view, R.layout.adapter_right_classify_list_item);
  }
}
