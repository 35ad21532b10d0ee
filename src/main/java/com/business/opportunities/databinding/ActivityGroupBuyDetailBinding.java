/*
 * Gives typed access to the eight views with ids in the activity_group_buy_detail layout, and
 * static entry points that either inflate that layout or attach to a view already inflated from
 * it. Every inflate and bind overload ends in a ViewDataBinding helper called with
 * R.layout.activity_group_buy_detail. The data binding runtime then builds the concrete subclass,
 * which finds the views and passes them to the protected constructor. The fields are final and set
 * once, so a caller can hold them for the binding's whole life.
 */
package com.business.opportunities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.business.opportunities.R;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.coorchice.library.SuperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityGroupBuyDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final SuperTextView stvAdd;

  @NonNull
  public final SuperTextView stvRemove;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSelect;

  /**
   * Each final field must be assigned exactly once here. _localFieldCount is the number of
   * observable fields the subclass watches, and the subclass passes 0.
   */
  protected ActivityGroupBuyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNodata, ImageView ivSearch, EmptyRecyclerView recyclerView, SmartRefreshLayout srl,
      SuperTextView stvAdd, SuperTextView stvRemove, TextView tvHint, TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNodata = ivNodata;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.srl = srl;
    this.stvAdd = stvAdd;
    this.stvRemove = stvRemove;
    this.tvHint = tvHint;
    this.tvSelect = tvSelect;
  }

  @NonNull
  public static ActivityGroupBuyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component supply DataBindingUtil.getDefaultComponent(), so they all
    // share one inflating path per argument shape.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupBuyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupBuyDetailBinding>inflateInternal(inflater, R.layout.activity_group_buy_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupBuyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupBuyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached, and the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<ActivityGroupBuyDetailBinding>inflateInternal(inflater, R.layout.activity_group_buy_detail, null, false, component);
  }

  public static ActivityGroupBuyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupBuyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from activity_group_buy_detail, because the
    // runtime picks the binding class by that layout id.
    return (ActivityGroupBuyDetailBinding)bind(component, view, R.layout.activity_group_buy_detail);
  }
}
