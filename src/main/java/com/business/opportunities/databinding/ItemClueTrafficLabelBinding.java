/*
 * Base binding for item_clue_traffic_label, exposing a count TextView and a label TextView and
 * holding a bindable SmartLabelList bean. Concrete subclasses supply setBean, and getBean returns
 * whatever mBean currently holds. The static inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call ViewDataBinding with
 * the layout resource id.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.entity.TrafficPageListEntity;

public abstract class ItemClueTrafficLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView TvCount;

  @NonNull
  public final TextView TvLabel;

  @Bindable
  protected TrafficPageListEntity.DataBean.ListBean.SmartLabelList mBean;

  /**
   * The two TextViews arrive in the order count, label, and are fixed for the life of the binding.
   */
  protected ItemClueTrafficLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TvCount, TextView TvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvCount = TvCount;
    this.TvLabel = TvLabel;
  }

  /**
   * The method is abstract, so each concrete binding decides how a new bean is stored and which
   * views get marked for rebinding.
   */
  public abstract void setBean(@Nullable TrafficPageListEntity.DataBean.ListBean.SmartLabelList Bean);

  @Nullable
  public TrafficPageListEntity.DataBean.ListBean.SmartLabelList getBean() {
    // Before any bean has been stored, this returns null.
    return mBean;
  }

  @NonNull
  public static ItemClueTrafficLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // With attachToRoot false, viewGroup supplies only layout parameters and the row is not added
    // to it.
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClueTrafficLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClueTrafficLabelBinding>inflateInternal(inflater, R.layout.item_clue_traffic_label, viewGroup, attachToRoot, component);
  }

  @NonNull
  public static ItemClueTrafficLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClueTrafficLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the row is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemClueTrafficLabelBinding>inflateInternal(inflater, R.layout.item_clue_traffic_label, null, false, component);
  }

  public static ItemClueTrafficLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClueTrafficLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_clue_traffic_label, and the result is cast to this type.
    return (ItemClueTrafficLabelBinding)bind(component, view, R.layout.item_clue_traffic_label);
  }
}
