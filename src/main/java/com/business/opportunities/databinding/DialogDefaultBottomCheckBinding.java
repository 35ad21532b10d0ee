/*
 * Gives typed access to the two views of the dialog_default_bottom_check layout, a LinearLayout
 * and an EmptyRecyclerView, held in final fields that are set once at construction. The static
 * inflate methods build the view tree and its binding together. The bind methods attach a binding
 * to a tree already inflated from that layout. Every path ends in a concrete subclass, which finds
 * the views and passes them to the protected constructor.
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

public abstract class DialogDefaultBottomCheckBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout LLCancel;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  /**
   * Only a subclass calls this, after it has found the views. The local field count tells the base
   * class how many observable fields it must track.
   */
  protected DialogDefaultBottomCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout LLCancel,
      com.business.opportunities.customview.EmptyRecyclerView RvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLCancel = LLCancel;
    this.RvData = RvData;
  }

  @NonNull
  public static DialogDefaultBottomCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, so a caller that never set one gets the same binding as with
    // the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDefaultBottomCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which resource is inflated. The library then picks the concrete binding
    // class for that id.
    return ViewDataBinding.<DialogDefaultBottomCheckBinding>inflateInternal(inflater, R.layout.dialog_default_bottom_check, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDefaultBottomCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDefaultBottomCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached. Its layout params
    // are not resolved from a container, so the caller must attach it.
    return ViewDataBinding.<DialogDefaultBottomCheckBinding>inflateInternal(inflater, R.layout.dialog_default_bottom_check, null, false, component);
  }

  public static DialogDefaultBottomCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDefaultBottomCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of dialog_default_bottom_check.
    return (DialogDefaultBottomCheckBinding)bind(component, view, R.layout.dialog_default_bottom_check);
  }
}
