/*
 * Exposes the views of the item_default_bottom_check layout as public final fields and offers
 * static inflate and bind entry points that return its binding. Every overload without a component
 * fetches DataBindingUtil's default component and forwards to its deprecated twin. That twin hands
 * the layout id to ViewDataBinding. A concrete subclass supplies the views through the protected
 * constructor.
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

public abstract class ItemDefaultBottomCheckBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView TvBottom;

  /**
   * A plain android.view.View rather than a text widget; the layout gives it no text or image.
   */
  @NonNull
  public final android.view.View View;

  /**
   * Parameter order must follow the slot order the subclass casts from its bindings array.
   * Swapping two views of the same type would compile but bind the wrong widgets.
   */
  protected ItemDefaultBottomCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TvBottom,
      android.view.View View) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvBottom = TvBottom;
    this.View = View;
  }

  @NonNull
  public static ItemDefaultBottomCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDefaultBottomCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the parent only supplies layout params, following
    // LayoutInflater's contract. The caller must still add the view to a container.
    return ViewDataBinding.<ItemDefaultBottomCheckBinding>inflateInternal(inflater, R.layout.item_default_bottom_check, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDefaultBottomCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDefaultBottomCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root gets no layout params from a container
    // and is never attached.
    return ViewDataBinding.<ItemDefaultBottomCheckBinding>inflateInternal(inflater, R.layout.item_default_bottom_check, null, false, component);
  }

  public static ItemDefaultBottomCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDefaultBottomCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already held by the view, or builds one for this layout; the cast
    // assumes the view really is this layout's root.
    return (ItemDefaultBottomCheckBinding)bind(component, view, R.layout.item_default_bottom_check);
  }
}
