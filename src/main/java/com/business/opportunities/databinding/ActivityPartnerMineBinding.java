/*
 * Declares the typed view fields for R.layout.activity_partner_mine and the static entry points
 * that build them. Every inflate overload ends in inflateInternal with that layout id, and bind
 * wraps a view that already exists. Both return the concrete binding that fills these fields. The
 * overloads without a component fall back to DataBindingUtil's default component.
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

public abstract class ActivityPartnerMineBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, so it points at the same view for
   * the binding's whole life.
   */
  @NonNull
  public final android.widget.ImageView ivNodata;

  @NonNull
  public final android.widget.ImageView ivSearch;

  @NonNull
  public final com.business.opportunities.customview.EmptyRecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout srl;

  /**
   * Views arrive in the order the concrete binding passes them, which must match this parameter
   * list.
   */
  protected ActivityPartnerMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivNodata,
      android.widget.ImageView ivSearch,
      com.business.opportunities.customview.EmptyRecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNodata = ivNodata;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.srl = srl;
  }

  @NonNull
  public static ActivityPartnerMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnerMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root, if given, only supplies layout parameters and the view is
    // not added to it.
    return ViewDataBinding.<ActivityPartnerMineBinding>inflateInternal(inflater, R.layout.activity_partner_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartnerMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnerMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityPartnerMineBinding>inflateInternal(inflater, R.layout.activity_partner_mine, null, false, component);
  }

  public static ActivityPartnerMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartnerMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result to this type.
    return (ActivityPartnerMineBinding)bind(component, view, R.layout.activity_partner_mine);
  }
}
