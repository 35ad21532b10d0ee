/*
 * Gives typed access to the two text views of the layout_clues_detail_item_info_source_item layout
 * and provides static inflate and bind methods that produce a binding for it. The concrete
 * subclass built by ViewDataBinding fills TvDetail and TvRecordTime once, through the protected
 * constructor. The non-deprecated overloads add DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated ones.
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

public abstract class LayoutCluesDetailItemInfoSourceItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView TvDetail;

  @NonNull
  public final android.widget.TextView TvRecordTime;

  /**
   * The fields are final and assigned only here, so a binding always points at the views it was
   * built with.
   */
  protected LayoutCluesDetailItemInfoSourceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TvDetail,
      android.widget.TextView TvRecordTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvDetail = TvDetail;
    this.TvRecordTime = TvRecordTime;
  }

  @NonNull
  public static LayoutCluesDetailItemInfoSourceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCluesDetailItemInfoSourceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the source-item layout resource under root, adding the tree to root only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutCluesDetailItemInfoSourceItemBinding>inflateInternal(inflater, R.layout.layout_clues_detail_item_info_source_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCluesDetailItemInfoSourceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCluesDetailItemInfoSourceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the root has no parent, and its layout parameters are not
    // applied until it is added to a container.
    return ViewDataBinding.<LayoutCluesDetailItemInfoSourceItemBinding>inflateInternal(inflater, R.layout.layout_clues_detail_item_info_source_item, null, false, component);
  }

  public static LayoutCluesDetailItemInfoSourceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCluesDetailItemInfoSourceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCluesDetailItemInfoSourceItemBinding)bind(component, view, R.layout.layout_clues_detail_item_info_source_item);
  }
}
