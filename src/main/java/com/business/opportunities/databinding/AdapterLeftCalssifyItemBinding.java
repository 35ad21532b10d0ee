/*
 * Exposes a FrameLayout, a TextView and a plain View from the adapter_left_calssify_item layout,
 * and creates the binding either by inflating that layout or by wrapping a view already inflated
 * from it. All factories end in a ViewDataBinding helper with the layout id fixed, and the
 * overloads without a component use DataBindingUtil's default one.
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

public abstract class AdapterLeftCalssifyItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout fl;

  @NonNull
  public final android.widget.TextView tv;

  /**
   * Typed as a plain View, so only View methods such as setVisibility or setBackground apply
   * without a cast.
   */
  @NonNull
  public final android.view.View vLine;

  /**
   * The three views arrive in field-name order; the subclass takes them from its mapped binding
   * array and must keep this order.
   */
  protected AdapterLeftCalssifyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout fl,
      android.widget.TextView tv,
      android.view.View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
    this.tv = tv;
    this.vLine = vLine;
  }

  @NonNull
  public static AdapterLeftCalssifyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLeftCalssifyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root, when given, only lends layout parameters and the caller adds
    // the view.
    return ViewDataBinding.<AdapterLeftCalssifyItemBinding>inflateInternal(inflater, R.layout.adapter_left_calssify_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterLeftCalssifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLeftCalssifyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root element's layout_ attributes are dropped.
    return ViewDataBinding.<AdapterLeftCalssifyItemBinding>inflateInternal(inflater, R.layout.adapter_left_calssify_item, null, false, component);
  }

  public static AdapterLeftCalssifyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterLeftCalssifyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of this same layout.
    return (AdapterLeftCalssifyItemBinding)bind(component, view, R.layout.adapter_left_calssify_item);
  }
}
