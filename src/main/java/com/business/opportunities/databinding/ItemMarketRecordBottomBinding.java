/*
 * Declares the view handles of R.layout.item_market_record_bottom as public final fields: a
 * LinearLayout, an EmptyRecyclerView and four TextViews. The static inflate and bind overloads are
 * the entry points. The ones without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which delegate to
 * ViewDataBinding. Other bindings in this package hold an instance of this type as their included
 * layout.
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

public abstract class ItemMarketRecordBottomBinding extends ViewDataBinding {
  /**
   * Declared first but assigned from the last constructor parameter. Field order and parameter
   * order differ, so match them by name when editing.
   */
  @NonNull
  public final android.widget.TextView TvDetail;

  @NonNull
  public final android.widget.LinearLayout LLUserIcon;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvIcon;

  @NonNull
  public final android.widget.TextView TvShare;

  @NonNull
  public final android.widget.TextView TvSharePath;

  @NonNull
  public final android.widget.TextView TvTime;

  /**
   * The subclass casts bindings[1] through bindings[6] in exactly this parameter order.
   */
  protected ItemMarketRecordBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout LLUserIcon,
      com.business.opportunities.customview.EmptyRecyclerView RvIcon,
      android.widget.TextView TvShare,
      android.widget.TextView TvSharePath,
      android.widget.TextView TvTime,
      android.widget.TextView TvDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLUserIcon = LLUserIcon;
    this.RvIcon = RvIcon;
    this.TvShare = TvShare;
    this.TvSharePath = TvSharePath;
    this.TvTime = TvTime;
    this.TvDetail = TvDetail;
  }

  @NonNull
  public static ItemMarketRecordBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketRecordBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and the returned binding
    // wraps the inflated view.
    return ViewDataBinding.<ItemMarketRecordBottomBinding>inflateInternal(inflater, R.layout.item_market_record_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketRecordBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketRecordBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached and the caller must add it itself.
    return ViewDataBinding.<ItemMarketRecordBottomBinding>inflateInternal(inflater, R.layout.item_market_record_bottom, null, false, component);
  }

  public static ItemMarketRecordBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketRecordBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.item_market_record_bottom.
    return (ItemMarketRecordBottomBinding)bind(component, view, R.layout.item_market_record_bottom);
  }
}
