/*
 * Declares the recycler view, refresh layout, TvAdd text view and no-data image of the
 * activity_name_card_holder layout as final fields, plus static inflate and bind overloads.
 * Inflate overloads end in ViewDataBinding.inflateInternal and bind overloads in
 * ViewDataBinding.bind, both with R.layout.activity_name_card_holder. The library chooses the
 * concrete subclass for that layout, and that subclass passes the found views to the protected
 * constructor.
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

public abstract class ActivityNameCardHolderBinding extends ViewDataBinding {
  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView RvData;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;

  @NonNull
  public final android.widget.TextView TvAdd;

  @NonNull
  public final android.widget.ImageView ivNodata;

  /**
   * The subclass calls this with slots 1 to 4 of its view array in exactly this parameter order.
   * The fields are final, so they cannot be re-pointed after construction.
   */
  protected ActivityNameCardHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.business.opportunities.customview.EmptyRecyclerView RvData,
      com.scwang.smart.refresh.layout.SmartRefreshLayout Srf,
      android.widget.TextView TvAdd,
      android.widget.ImageView ivNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RvData = RvData;
    this.Srf = Srf;
    this.TvAdd = TvAdd;
    this.ivNodata = ivNodata;
  }

  @NonNull
  public static ActivityNameCardHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNameCardHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNameCardHolderBinding>inflateInternal(inflater, R.layout.activity_name_card_holder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNameCardHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNameCardHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNameCardHolderBinding>inflateInternal(inflater, R.layout.activity_name_card_holder, null, false, component);
  }

  public static ActivityNameCardHolderBinding bind(@NonNull View view) {
    // Requires view to be the root of an inflated activity_name_card_holder tree, since any other
    // view cannot be matched to this class by layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNameCardHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNameCardHolderBinding)bind(component, view, R.layout.activity_name_card_holder);
  }
}
