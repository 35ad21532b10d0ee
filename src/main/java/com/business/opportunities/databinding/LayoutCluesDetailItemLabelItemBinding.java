/*
 * Declares typed view handles for the label item layout and the static ways to obtain them. Every
 * inflate overload ends in inflateInternal with R.layout.layout_clues_detail_item_label_item, and
 * bind wraps a view already inflated from that layout. Both paths use the default component when
 * none is given. Subclasses fill the four final fields through the protected constructor.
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

public abstract class LayoutCluesDetailItemLabelItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgDel;

  @NonNull
  public final android.widget.LinearLayout LLAdd;

  @NonNull
  public final android.widget.LinearLayout LLLabel;

  @NonNull
  public final com.coorchice.library.SuperTextView TvLabel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The views are stored
   * exactly as given.
   */
  protected LayoutCluesDetailItemLabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgDel,
      android.widget.LinearLayout LLAdd,
      android.widget.LinearLayout LLLabel,
      com.coorchice.library.SuperTextView TvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgDel = ImgDel;
    this.LLAdd = LLAdd;
    this.LLLabel = LLLabel;
    this.TvLabel = TvLabel;
  }

  @NonNull
  public static LayoutCluesDetailItemLabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component so callers need not supply one. With attachToRoot false, the
    // parent only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCluesDetailItemLabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCluesDetailItemLabelItemBinding>inflateInternal(inflater, R.layout.layout_clues_detail_item_label_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCluesDetailItemLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCluesDetailItemLabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container and is not
    // attached to one.
    return ViewDataBinding.<LayoutCluesDetailItemLabelItemBinding>inflateInternal(inflater, R.layout.layout_clues_detail_item_label_item, null, false, component);
  }

  public static LayoutCluesDetailItemLabelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCluesDetailItemLabelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from this layout, so the binding found
    // for that layout id is of this type.
    return (LayoutCluesDetailItemLabelItemBinding)bind(component, view, R.layout.layout_clues_detail_item_label_item);
  }
}
