/*
 * Exposes the edit icon and the two text views of the layout_clues_detail_item_info_record_item
 * layout as public final fields, along with static inflate and bind entry points. Every entry
 * point reaches the ViewDataBinding library with this layout's resource id. Those without a
 * component argument first supply DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutCluesDetailItemInfoRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgEdit;

  @NonNull
  public final android.widget.TextView TvDetail;

  @NonNull
  public final android.widget.TextView TvRecordTime;

  /**
   * The views arrive already cast by the concrete subclass in the order ImgEdit, TvDetail,
   * TvRecordTime; this constructor only stores them.
   */
  protected LayoutCluesDetailItemInfoRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgEdit,
      android.widget.TextView TvDetail,
      android.widget.TextView TvRecordTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEdit = ImgEdit;
    this.TvDetail = TvDetail;
    this.TvRecordTime = TvRecordTime;
  }

  @NonNull
  public static LayoutCluesDetailItemInfoRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCluesDetailItemInfoRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root as a
    // child; otherwise root only supplies layout parameters.
    return ViewDataBinding.<LayoutCluesDetailItemInfoRecordItemBinding>inflateInternal(inflater, R.layout.layout_clues_detail_item_info_record_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCluesDetailItemInfoRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCluesDetailItemInfoRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because the parent is null, the root element's layout parameters are not applied until a
    // caller adds the view to a container.
    return ViewDataBinding.<LayoutCluesDetailItemInfoRecordItemBinding>inflateInternal(inflater, R.layout.layout_clues_detail_item_info_record_item, null, false, component);
  }

  public static LayoutCluesDetailItemInfoRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCluesDetailItemInfoRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the binding found for the view is of a different
    // class.
    return (LayoutCluesDetailItemInfoRecordItemBinding)bind(component, view, R.layout.layout_clues_detail_item_info_record_item);
  }
}
