/*
 * Exposes the views of the layout_share_bottom_more layout as typed public fields, one for each
 * view that has an id there. The static inflate and bind methods pass that layout id to the shared
 * ViewDataBinding machinery, which inflates or looks up the tree and builds the concrete subclass.
 * That subclass fills the fields through the protected constructor. Callers obtain the binding
 * once and then reach views directly instead of searching by id. The binding has no data
 * variables, so it only holds view references.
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

/**
 * Abstract so that the concrete subclass chosen for the layout id does the view lookup, while
 * callers only ever handle this type.
 */
public abstract class LayoutShareBottomMoreBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout LLBottom;

  @NonNull
  public final android.widget.LinearLayout LLUserIcon;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvIcon;

  @NonNull
  public final android.widget.TextView TvForm;

  @NonNull
  public final android.widget.TextView TvName;

  @NonNull
  public final com.coorchice.library.SuperTextView TvRecord;

  @NonNull
  public final android.widget.TextView TvShare;

  @NonNull
  public final android.widget.TextView TvShareCount;

  @NonNull
  public final android.widget.TextView TvTime;

  @NonNull
  public final android.widget.TextView TvViewCount;

  @NonNull
  public final android.widget.TextView TvVisitorCount;

  /**
   * Each argument must be the view found for the matching id, in exactly this order. The subclass
   * passes them by array slot, so swapping two parameters of the same type would still compile but
   * would cross the fields.
   */
  protected LayoutShareBottomMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout LLBottom,
      android.widget.LinearLayout LLUserIcon,
      com.business.opportunities.customview.EmptyRecyclerView RvIcon,
      android.widget.TextView TvForm,
      android.widget.TextView TvName,
      com.coorchice.library.SuperTextView TvRecord,
      android.widget.TextView TvShare,
      android.widget.TextView TvShareCount,
      android.widget.TextView TvTime,
      android.widget.TextView TvViewCount,
      android.widget.TextView TvVisitorCount) {
    // The subclass passes zero here, because the binding watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLBottom = LLBottom;
    this.LLUserIcon = LLUserIcon;
    this.RvIcon = RvIcon;
    this.TvForm = TvForm;
    this.TvName = TvName;
    this.TvRecord = TvRecord;
    this.TvShare = TvShare;
    this.TvShareCount = TvShareCount;
    this.TvTime = TvTime;
    this.TvViewCount = TvViewCount;
    this.TvVisitorCount = TvVisitorCount;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, the parent only supplies
   * layout params, and the caller must add the returned root view itself.
   */
  @NonNull
  public static LayoutShareBottomMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareBottomMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutShareBottomMoreBinding>inflateInternal(inflater, R.layout.layout_share_bottom_more, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view gets no layout params from a container until it is added
   * somewhere.
   */
  @NonNull
  public static LayoutShareBottomMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareBottomMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutShareBottomMoreBinding>inflateInternal(inflater, R.layout.layout_share_bottom_more, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new tree.
   */
  public static LayoutShareBottomMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShareBottomMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutShareBottomMoreBinding)bind(component, view, R.layout.layout_share_bottom_more);
  }
}
