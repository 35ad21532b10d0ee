/*
 * Gives typed access to the view tree inflated from R.layout.layout_clues_detail_item_info through
 * ten public final view fields. Every inflate overload ends in ViewDataBinding.inflateInternal and
 * every bind overload in ViewDataBinding.bind, always with that layout id. The concrete instance,
 * such as LayoutCluesDetailItemInfoBindingImpl, hands in the views it located by id, so the fields
 * are set once and stay fixed. The field set matches LayoutCluesDetailHeaderBinding exactly, so
 * that layout and this one must carry the same ids with the same view types.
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

public abstract class LayoutCluesDetailItemInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImgAddCallOn;

  /**
   * Taken from slot 2 of the Impl's mapped array, the view with id R.id.Img_card_bm.
   */
  @NonNull
  public final android.widget.ImageView ImgCardBm;

  @NonNull
  public final android.widget.ImageView ImgCardZm;

  @NonNull
  public final android.widget.ImageView ImgUserIcon;

  /**
   * Comes from slot 5, the view with id R.id.RvCallOn, which the Impl casts to RecyclerView.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView RvCallOn;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView RvItemInfo;

  /**
   * Must be a com.business.opportunities.customview.EmptyRecyclerView in the layout, because the
   * Impl casts the view with id R.id.Rv_label to that class.
   */
  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvLabel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView RvSource;

  @NonNull
  public final android.widget.TextView TvName;

  @NonNull
  public final android.widget.TextView TvUserinfo;

  /**
   * Argument order mirrors slots 1 to 10 in LayoutCluesDetailItemInfoBindingImpl; views of the
   * same type would swap fields without any compile error if the order changed.
   */
  protected LayoutCluesDetailItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImgAddCallOn,
      android.widget.ImageView ImgCardBm,
      android.widget.ImageView ImgCardZm,
      android.widget.ImageView ImgUserIcon,
      androidx.recyclerview.widget.RecyclerView RvCallOn,
      androidx.recyclerview.widget.RecyclerView RvItemInfo,
      com.business.opportunities.customview.EmptyRecyclerView RvLabel,
      androidx.recyclerview.widget.RecyclerView RvSource,
      android.widget.TextView TvName,
      android.widget.TextView TvUserinfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAddCallOn = ImgAddCallOn;
    this.ImgCardBm = ImgCardBm;
    this.ImgCardZm = ImgCardZm;
    this.ImgUserIcon = ImgUserIcon;
    this.RvCallOn = RvCallOn;
    this.RvItemInfo = RvItemInfo;
    this.RvLabel = RvLabel;
    this.RvSource = RvSource;
    this.TvName = TvName;
    this.TvUserinfo = TvUserinfo;
  }

  @NonNull
  public static LayoutCluesDetailItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil, so only the inflater, parent and attach
    // flag are needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCluesDetailItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, a non-null root only lends layout
    // params to the inflated root.
    return ViewDataBinding.<LayoutCluesDetailItemInfoBinding>inflateInternal(inflater, R.layout.layout_clues_detail_item_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCluesDetailItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCluesDetailItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the returned root carries no parent layout params.
    return ViewDataBinding.<LayoutCluesDetailItemInfoBinding>inflateInternal(inflater, R.layout.layout_clues_detail_item_info, null, false, component);
  }

  public static LayoutCluesDetailItemInfoBinding bind(@NonNull View view) {
    // Same default-component routing as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCluesDetailItemInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of an R.layout.layout_clues_detail_item_info tree.
    return (LayoutCluesDetailItemInfoBinding)bind(component, view, R.layout.layout_clues_detail_item_info);
  }
}
