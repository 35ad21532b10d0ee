/*
 * Gives typed access to the single RecyclerView in the pop_look_bitmap layout, which callers then
 * set up with their own adapter and layout manager. Instances come from inflate or bind; the
 * overloads without a component argument pass DataBindingUtil's default component to the ones that
 * take one, which give ViewDataBinding the layout id.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;

public abstract class PopLookBitmapBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected PopLookBitmapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // The base class is initialized before recyclerView is stored, and the field is never
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * attachToRoot true adds the layout to root; false uses root only for layout params, and root
   * may be null.
   */
  @NonNull
  public static PopLookBitmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PopLookBitmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopLookBitmapBinding>inflateInternal(inflater, R.layout.pop_look_bitmap, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets container layout params only when added to one.
   */
  @NonNull
  public static PopLookBitmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PopLookBitmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Matches the three-argument path with root null and attachToRoot false.
    return ViewDataBinding.<PopLookBitmapBinding>inflateInternal(inflater, R.layout.pop_look_bitmap, null, false, component);
  }

  /**
   * The view must be the root of an already inflated pop_look_bitmap layout, because the layout id
   * below selects the binding class.
   */
  public static PopLookBitmapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PopLookBitmapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the base bind to this layout's
    // type.
    return (PopLookBitmapBinding)bind(component, view, R.layout.pop_look_bitmap);
  }
}
