/*
 * Wraps item_radar_detail_label_add, whose only id'd view is a SuperTextView exposed as TvLabel.
 * The static inflate and bind overloads all end in ViewDataBinding calls keyed by this layout id,
 * which return the concrete subclass. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). TvLabel is final and is set once by the constructor.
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

public abstract class ItemRadarDetailLabelAddBinding extends ViewDataBinding {
  @NonNull
  public final com.coorchice.library.SuperTextView TvLabel;

  /**
   * The one view argument comes from the subclass after it finds the view by id.
   */
  protected ItemRadarDetailLabelAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.coorchice.library.SuperTextView TvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvLabel = TvLabel;
  }

  @NonNull
  public static ItemRadarDetailLabelAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the row to root. False uses root only for layout parameters, and root
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadarDetailLabelAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRadarDetailLabelAddBinding>inflateInternal(inflater, R.layout.item_radar_detail_label_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRadarDetailLabelAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout_ attributes are not applied against
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadarDetailLabelAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRadarDetailLabelAddBinding>inflateInternal(inflater, R.layout.item_radar_detail_label_add, null, false, component);
  }

  public static ItemRadarDetailLabelAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRadarDetailLabelAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Only works for a view from item_radar_detail_label_add. Because the returned binding's class
    // depends on the layout id, this cast holds.
    return (ItemRadarDetailLabelAddBinding)bind(component, view, R.layout.item_radar_detail_label_add);
  }
}
