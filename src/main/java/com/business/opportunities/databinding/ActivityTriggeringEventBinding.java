/*
 * Gives typed access to the two views of the activity_triggering_event layout, an ImageView and an
 * EmptyRecyclerView. It also offers static ways to get an instance, either by inflating that
 * layout or by binding to a view tree already inflated from it. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_triggering_event.
 * ActivityTriggeringEventBindingImpl finds the views and passes them to the constructor here, so
 * the fields are set once and never reassigned.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.EmptyRecyclerView;

public abstract class ActivityTriggeringEventBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final EmptyRecyclerView RvEvent;

  /**
   * Receives views the subclass has already found. _localFieldCount goes to the base class to size
   * its observable-field tracking; the shown subclass passes zero.
   */
  protected ActivityTriggeringEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgEmpty, EmptyRecyclerView RvEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.RvEvent = RvEvent;
  }

  @NonNull
  public static ActivityTriggeringEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root. With
    // attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTriggeringEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityTriggeringEventBinding>inflateInternal(inflater, R.layout.activity_triggering_event, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTriggeringEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTriggeringEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the returned root view is unattached until the caller adds it
    // somewhere.
    return ViewDataBinding.<ActivityTriggeringEventBinding>inflateInternal(inflater, R.layout.activity_triggering_event, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityTriggeringEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTriggeringEventBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind result is cast straight to this type, so view should be the root of an
    // activity_triggering_event tree.
    return (ActivityTriggeringEventBinding)bind(bindingComponent, view, R.layout.activity_triggering_event);
  }
}
