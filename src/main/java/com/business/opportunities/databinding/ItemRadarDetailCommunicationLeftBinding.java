/*
 * Declares the binding type for the item_radar_detail_communication_left layout and its static
 * creation methods. The layout exposes no views with ids, so the class holds no fields and the
 * constructor only forwards to ViewDataBinding. The inflate overloads call inflateInternal with
 * R.layout.item_radar_detail_communication_left. The bind overloads call the library's bind with
 * that same id, and any overload without a component uses DataBindingUtil.getDefaultComponent().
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

public abstract class ItemRadarDetailCommunicationLeftBinding extends ViewDataBinding {
  /**
   * Only the component, root and local field count are passed, since the layout has no named
   * views.
   */
  protected ItemRadarDetailCommunicationLeftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRadarDetailCommunicationLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is supplied, and the caller decides whether root also receives the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadarDetailCommunicationLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding tied to the newly inflated root of this layout.
    return ViewDataBinding.<ItemRadarDetailCommunicationLeftBinding>inflateInternal(inflater, R.layout.item_radar_detail_communication_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRadarDetailCommunicationLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadarDetailCommunicationLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRadarDetailCommunicationLeftBinding>inflateInternal(inflater, R.layout.item_radar_detail_communication_left, null, false, component);
  }

  public static ItemRadarDetailCommunicationLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRadarDetailCommunicationLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root for the cast to hold.
    return (ItemRadarDetailCommunicationLeftBinding)bind(component, view, R.layout.item_radar_detail_communication_left);
  }
}
