/*
 * Gives typed access to the item_radar_detail_transaction_records layout, which exposes no child
 * views as fields. Every factory ends in one of two ViewDataBinding entry points: inflateInternal
 * for new views, or bind for existing ones. Both always get this layout id, and the shorter
 * overloads pass DataBindingUtil.getDefaultComponent() as the component.
 * ItemRadarDetailTransactionRecordsBindingImpl extends this class and maps the views.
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

public abstract class ItemRadarDetailTransactionRecordsBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; _localFieldCount is how many observable fields are tracked,
   * and the subclass passes 0.
   */
  protected ItemRadarDetailTransactionRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRadarDetailTransactionRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadarDetailTransactionRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params for the inflated view, and attachToRoot decides
    // whether the view is added to root.
    return ViewDataBinding.<ItemRadarDetailTransactionRecordsBinding>inflateInternal(inflater, R.layout.item_radar_detail_transaction_records, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRadarDetailTransactionRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadarDetailTransactionRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ItemRadarDetailTransactionRecordsBinding>inflateInternal(inflater, R.layout.item_radar_detail_transaction_records, null, false, component);
  }

  public static ItemRadarDetailTransactionRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRadarDetailTransactionRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding that ViewDataBinding.bind finds for view, which should be the root of
    // this layout.
    return (ItemRadarDetailTransactionRecordsBinding)bind(component, view, R.layout.item_radar_detail_transaction_records);
  }
}
