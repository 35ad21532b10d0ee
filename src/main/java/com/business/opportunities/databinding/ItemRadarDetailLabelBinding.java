/*
 * Binds item_radar_detail_label, a row whose one id'd view is the SuperTextView exposed as
 * TvLabel. Static inflate and bind overloads create or attach the concrete subclass by going
 * through ViewDataBinding with this layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemRadarDetailLabelBinding extends ViewDataBinding {
  @NonNull
  public final com.coorchice.library.SuperTextView TvLabel;

  /**
   * The subclass passes the label view it found by id. The field is final, so it is fixed for the
   * binding's lifetime.
   */
  protected ItemRadarDetailLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.coorchice.library.SuperTextView TvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvLabel = TvLabel;
  }

  @NonNull
  public static ItemRadarDetailLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null. attachToRoot chooses between adding the row to root and using root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadarDetailLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRadarDetailLabelBinding>inflateInternal(inflater, R.layout.item_radar_detail_label, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRadarDetailLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root view still has to be added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadarDetailLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRadarDetailLabelBinding>inflateInternal(inflater, R.layout.item_radar_detail_label, null, false, component);
  }

  public static ItemRadarDetailLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRadarDetailLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_radar_detail_label. The layout id guarantees the subclass that
    // this cast expects.
    return (ItemRadarDetailLabelBinding)bind(component, view, R.layout.item_radar_detail_label);
  }
}
