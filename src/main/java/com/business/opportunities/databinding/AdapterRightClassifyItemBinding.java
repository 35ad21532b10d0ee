/*
 * Exposes a RecyclerView and a TextView from the right-classify item layout as final fields, plus
 * static factories that inflate that layout or bind an existing view to it. Each factory reaches
 * the library's inflateInternal or bind with the same layout id. The forms without a component
 * argument fill in DataBindingUtil's default component.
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

public abstract class AdapterRightClassifyItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tv;

  /**
   * The views arrive in this order, recyclerView then tv, and are assigned by position, so the
   * caller's casts must follow the same order.
   */
  protected AdapterRightClassifyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tv = tv;
  }

  @NonNull
  public static AdapterRightClassifyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRightClassifyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view is
    // left detached.
    return ViewDataBinding.<AdapterRightClassifyItemBinding>inflateInternal(inflater, R.layout.adapter_right_classify_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterRightClassifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRightClassifyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a tree with no parent layout parameters.
    return ViewDataBinding.<AdapterRightClassifyItemBinding>inflateInternal(inflater, R.layout.adapter_right_classify_item, null, false, component);
  }

  public static AdapterRightClassifyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterRightClassifyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds when the view is the root of a tree inflated from this layout.
    return (AdapterRightClassifyItemBinding)bind(component, view, R.layout.adapter_right_classify_item);
  }
}
